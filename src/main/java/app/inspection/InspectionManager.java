/*
 * Holds the app-wide state of the inspection screens as one shared instance: the signed-in user,
 * the current inspection, complaint and meeting, the lists the screens show, and the paths of the
 * last captured photo and video. Capture methods create the target file under the app's external
 * files directory, store its path in photoPath or videoPath, and hand a FileProvider URI to the
 * camera app. Later calls such as getPhotoFile, compressVideo, getVideoDuration and
 * deleteVideoFile read that same path, so they depend on a capture having run first.
 * uploadMediaToMinio sends a media file to a MinIO bucket, confirms it with a size check, marks
 * the media synced, deletes the local copy and posts the running upload count through a
 * SyncRepository. The other methods build request headers with device details, build the
 * navigation menu by role, check connectivity and running services, store string preferences, and
 * show toasts, dialogs and previews.
 */
package app.inspection;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.db.Database;
import com.calralio.riims.inspection.models.DeviceInfo;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.NavMenu;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.inspection.DateOfInspection;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.calralio.riims.inspection.models.userinfo.UserInfo;
import com.calralio.riims.inspection.videocompressor.VideoCompressionHelper;
import com.calralio.riims.util.MySharedPreference;
import com.google.gson.Gson;
import com.calralio.riims.R;

import io.minio.MinioClient;
import io.minio.ObjectStat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import api.AppSession;

import repository.SyncRepository;

import app.storage.AppUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InspectionManager {
    /**
     * Created by the first getInstance call and then shared by every caller, so the instance
     * fields below are app-wide state that one screen can leave behind for another.
     */
    private static InspectionManager instance;
    /**
     * Made here with new rather than by the framework, and used only for its configuration
     * getters; createRepository replaces this reference with a fresh instance each time it runs.
     */
    private static BaseActivity baseActivity = new BaseActivity();
    /**
     * Read once when the class loads; being static final, they keep these values even after
     * createRepository swaps baseActivity.
     */
    private static final String secretKey = baseActivity.getAlgorithmSecretKey(), ivKey = baseActivity.getAlgorithmIVKey();
    public static final String dbEncryptionPass = baseActivity.getDBEncpass();
    private final Context appContext;
    /**
     * deviceId stays "0" until a caller assigns it, and getDeviceInfo copies it into every
     * DeviceInfo, so request headers carry that value until then.
     */
    public String loadingText = "Loading", deviceId = "0";
    public int loadingTextId;
    public Boolean isUploading = false, isDownloading = false, isSubmitting = false, isCancelled = false;
    public Boolean syncEnabled = true, syncFlag,autoSync=true;
    public static String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    public static String USER_ID_KEY = "USER_ID";
    public static String ROLE_ID_KEY = "ROLE_ID";
    public static String ROLE_KEY = "ROLE";
    public static String DISE_CODE_KEY = "DISECODE";
    public static String STAFF_NAME_KEY = "STAFFNAME";
    /**
     * videoRequestCode is the code captureVideo sends with its camera intent, while capturePhoto
     * takes its code from the caller. uploadCount grows by one per confirmed upload and is never
     * reset in this class.
     */
    public int photoRequestCode = 111, galleryRequestCode = 112, uploadCount;
    /**
     * Static copy of uploadCount, refreshed after each confirmed upload so it can be read without
     * the instance.
     */
    public static int lastUploadCount = 0;
    public static boolean debugEnabled = true;
    public String photoPath = "", policyUrl = "https://portal.example/policies.html";
    public int retryCount, videoRequestCode = 101, pageSize, pageLimit = 10, userLevel = 2, submittedCount = 0, syncedCount = 0;
    public static int counterH = 0, counterI = 0, counterJ = 0, counterK = 0;
    /** Sync counters: unsynced records found by the scans and totals shown by the sync service. */
    public static int unsyncedCount, totalUnsyncedCount, unsyncedInspectionCount, unsyncedComplaintCount, unsyncedMeetingCount, syncTotalCount, inspectionCount, meetingCount;
    /**
     * Read from baseActivity when the instance is built. Of these, uploadMediaToMinio uses only
     * minioBucket; it reads the access key, secret and region again from baseActivity when it
     * builds each client.
     */
    public String videoPath = "", compressedVideoPath = "", sdcAccessKey = baseActivity.getSDCAccessKey(), sdcSecretKey = baseActivity.getSDCSecretKey(), sdcRegion = baseActivity.getSDCRegion(), minioBucket = baseActivity.getMinioBucketForInspections();
    /**
     * minioClient and uploadSuccess are overwritten by each upload, so after a call they hold the
     * state of the most recent upload only; uploadSuccess starts false.
     */
    MinioClient minioClient = null;
    Boolean uploadSuccess = false;
    ArrayList<String> selectedMediaPaths = new ArrayList<>(), mediaUrls = new ArrayList<>();
    public Boolean isPermissionGranted = false;
    public UserInfo userInfo = new UserInfo();
    public Complaints complaint = new Complaints();
    public Meetings meetings = new Meetings();
    public Inspection currentInspection = new Inspection();

    ArrayList<NavMenu> navMenus = new ArrayList<>();
    public ArrayList<Complaints> complaintsList = new ArrayList<>();
    public Config config = new Config();
    public ArrayList<Meetings> meetingsList = new ArrayList<>();
    public ArrayList<Media> mediaList = new ArrayList<>();
    public void showToast(Activity c, String message) {
        Toast.makeText(c, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Lists filled by other screens for display; nothing in this class reads or clears them.
     */
    public ArrayList<DateOfInspection> inspectionDates = new ArrayList<>();
    public ArrayList<Inspection> scheduledInspections = new ArrayList<>();
    public ArrayList<Inspection> completedInspections = new ArrayList<>();
    public ArrayList<Inspection> inProgressInspections = new ArrayList<>();


    private InspectionManager(Context context) {
        appContext = context;
    }

    /**
     * Returns the shared instance, creating it on the first call; the context given then is kept,
     * and contexts passed on later calls are ignored.
     */
    public static InspectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new InspectionManager(context);
        }
        return instance;
    }

    /*
    Logs an error message when debugging is enabled
     */
    public static void logError(String filterString, String message) {
        // The empty-string concatenation turns a null tag or message into the text "null" before
        // it reaches Log.e.
        if (debugEnabled) {
            Log.e("" + filterString, "" + message);
        }
    }

    /*
    Uploads the media file to the MinIO bucket; the media counts as synced when the
    stored object is at least as large as the uploaded data, and the local file is then deleted
     */
    public synchronized Observable<Media> uploadMediaToMinio(Media media, String imgType, MySharedPreference mySharedPreference) {
        Log.d("inmedia", "uploadtominio1");


        // The work sits inside flatMap, so nothing runs until someone subscribes, and it then runs
        // on whatever scheduler the subscriber picks; the synchronized keyword only guards
        // building this chain.
        return Observable.just(media)
                .flatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media media) {
                        File file = new File(media.getMediaPath());
                        //if media file exists in the local storage of the device
                        if (file.exists()) {
                            try {
                                Log.d("file size ", "File size   " + Integer.parseInt(String.valueOf(file.length() / 1024)));
                                // A new client is built for every upload from the base URL stored
                                // under MINIOBASEURL; if construction throws, the media comes back
                                // unchanged with its synced flag untouched.
                                minioClient = new MinioClient(mySharedPreference.getPref("MINIOBASEURL"), baseActivity.getSDCAccessKey(), baseActivity.getSDCSecretKey(), baseActivity.getSDCRegion());
                                Log.e("MINIO URL","..." + mySharedPreference.getPref("MINIOBASEURL"));
                            } catch (Exception e1) {
                                uploadSuccess = false;
                                Log.d("inmedia123", "uploadtominio1 " + e1.getMessage());
                                e1.printStackTrace();
                                return Observable.just(media);
                            }
                            // From Android P up the file is uploaded as it is, from its path;
                            // below P it is decoded and re-encoded as JPEG, and those bytes are
                            // uploaded instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                try {
                                    Log.e("inmedia123if", "type " + imgType + "/" + file.getName());
                                    Log.e("MINIO BUCKET","..." + minioBucket);
                                    // The object name is imgType, a slash, then the local file
                                    // name, so imgType "IMG" and file 42_123456.jpg give
                                    // IMG/42_123456.jpg; uploading the same name again replaces
                                    // that object.
                                    minioClient.putObject(minioBucket, imgType + "/" + file.getName(), media.getMediaPath());
                                } catch (Exception e1) {
                                    uploadSuccess = false;
                                    Log.d("inmedia123", "uploadtominio1 ex " + e1.getMessage());
                                    e1.printStackTrace();
                                    return Observable.just(media);
                                } finally {
                                    try {
                                        ObjectStat objectStat = minioClient.statObject(minioBucket, imgType + "/" + file.getName());
                                        Log.d("ObjectStat", new Gson().toJson(objectStat));
                                        Log.d("ObjectStat", new Gson().toJson(file));
                                        Log.d("ObjectStat", new Gson().toJson(media));
                                        // The upload counts only when the stored object is at
                                        // least as long as the local file: a 500 KB file with a
                                        // 500 KB object passes, while a 300 KB object fails.
                                        if (objectStat.length() >= file.length()) {
                                            uploadSuccess = true;
                                        } else {
                                            uploadSuccess = false;
                                        }
                                    } catch (Exception e2) {
                                        uploadSuccess = false;
                                        Log.d("inmedia123", "uploadtominio1");
                                        e2.printStackTrace();
                                        return Observable.just(media);
                                    }
                                }
                            } else {
                                // Starts as the file length but is replaced by the JPEG byte count
                                // once encoding succeeds, and that byte count is what the stat
                                // check compares with.
                                long uploadedLength = file.length();
                                try {
                                    Log.e("inmedia123else", "type " + imgType + "/" + file.getName());

                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    // Quality 60 of 100 can make the upload much smaller than the
                                    // file: if a 2 MB photo encodes to 400 KB, uploadedLength
                                    // becomes 400 KB and a 400 KB stored object passes the check
                                    // below.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
                                    byte[] bb = bytes.toByteArray();
                                    uploadedLength = bb.length;
                                    InputStream inputStream = new ByteArrayInputStream(bb);
                                    // The stream wraps the whole byte array, so available()
                                    // returns its full length and serves as the object size.
                                    minioClient.putObject(minioBucket, imgType + "/" + file.getName(), inputStream, inputStream.available(), "application/octet-stream");
                                    bytes.close();
                                } catch (Exception e1) {
                                    uploadSuccess = false;
                                    Log.d("inmedia123", "uploadtominio1 ex " + e1.getMessage());
                                    e1.printStackTrace();
                                    return Observable.just(media);
                                } finally {
                                    try {
                                        // Same size rule as the Android P branch, but here the
                                        // upload is a recompressed JPEG, so the stored object is
                                        // compared with the size of the uploaded bytes rather
                                        // than the local file.
                                        ObjectStat objectStat = minioClient.statObject(minioBucket, imgType + "/" + file.getName());
                                        Log.d("ObjectStat", new Gson().toJson(objectStat));
                                        Log.d("ObjectStat", new Gson().toJson(file));
                                        Log.d("ObjectStat", new Gson().toJson(media));
                                        if (objectStat.length() >= uploadedLength) {
                                            uploadSuccess = true;
                                        } else {
                                            uploadSuccess = false;
                                        }
                                    } catch (Exception e2) {
                                        uploadSuccess = false;
                                        Log.d("inmedia123", "uploadtominio1");
                                        e2.printStackTrace();
                                        return Observable.just(media);
                                    }
                                }
                            }
                            // Reached only when neither catch returned: the flag records the size
                            // check's result, and only a true result goes on to count the upload
                            // and delete the file.
                            media.setSynced(uploadSuccess);
                            if (uploadSuccess != null && uploadSuccess) {
                                uploadCount++;
                                lastUploadCount = uploadCount;
                                // Emits the new count once; onNext keeps it and onComplete posts
                                // it to the syncCount of a newly created SyncRepository on the
                                // main thread. Errors are ignored.
                                Observable.just(uploadCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
                                    Integer lastCount = 0;

                                    @Override
                                    public void onComplete() {
                                        createRepository(appContext).syncCount.postValue(lastCount);
                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        lastCount = integer;
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                                // The local copy is deleted only after a confirmed upload, so a
                                // failed upload leaves the file in place.
                                if (!(media.getMediaPath() == null || media.getMediaPath().isEmpty())) {
                                    File file1 = new File(media.getMediaPath());
                                    if (file1.exists()) {
                                        file1.delete();
                                    }
                                }
                            }
                        } else {
                            // A media whose local file is missing is marked synced without any
                            // network call; a confirmed upload deletes its file, so a later pass
                            // over the same media ends here.
                            media.setSynced(true);
                        }

                        return Observable.just(media);
                    }
                });
    }


    /*
      Compresses the recorded video into a new file while showing a progress dialog.
      On success the original video is deleted and videoPath points to the compressed file.
       */
    public void compressVideo(Activity a) {
        // The dialog is created here but shown only when the helper calls onStart, and it is
        // dismissed in onSuccess or onFailure.
        ProgressDialog dialog = new ProgressDialog(a);
        dialog.setTitle("Compressing video please wait");
        // The compressed file goes in the COMPRESSEDVIDEO folder of the app's external files
        // directory, named from the app name, the current time in milliseconds and the
        // videoextension string; compressedVideoPath is set before compression starts, so it is
        // set even if compression fails.
        File compressedMovie = createMediaFile("COMPRESSEDVIDEO", a.getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_" + a.getString(R.string.videoextension), a);
        compressedVideoPath = compressedMovie.getAbsolutePath();
        VideoCompressionHelper.compress(videoPath, compressedVideoPath, new VideoCompressionHelper.CompressionCallback() {
            @Override
            public void onStart() {
                dialog.show();
                Log.e("compress ", "on start :)");
            }

            @Override
            public void onSuccess() {
                Log.e("compress ", "onSuccess :)");
                dialog.dismiss();
                // After success the uncompressed recording is removed and videoPath moves to the
                // compressed file, so getVideoDuration and deleteVideoFile then act on the
                // compressed video; after failure videoPath still points at the original.
                File f = new File(videoPath);
                f.delete();
                videoPath = compressedVideoPath;
            }

            @Override
            public void onProgress(float v) {
                Log.e("compress ", "onProgress :)");
            }

            @Override
            public void onFailure() {
                dialog.dismiss();
                Log.e("compress ", "onFail :)");
            }
        });
    }

    /**
     * photoPath first holds just the file name: user id, an underscore, the time in milliseconds
     * and the extension string, so user 42 at 123456 ms gives 42_123456 followed by the extension.
     * It is then replaced by the full path in the PHOTOID folder, and the result reaches the
     * fragment's onActivityResult under requestCode.
     */
    public void capturePhoto(Activity context, Fragment fragment, int requestCode) {
        photoPath = userInfo.getUserId() + "" + "_" + System.currentTimeMillis() + context.getString(R.string.extension);
        File photoFile = createMediaFile("PHOTOID", photoPath, context);
        photoPath = photoFile.getAbsolutePath();
        Intent photoCaptureIntent;
        photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into photoFile through this URI; the authority must match the
        // FileProvider declared for the app, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(context, "com.ssa.axom.android" + ".fileprovider", photoFile);
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        fragment.startActivityForResult(photoCaptureIntent, requestCode);
    }

    /**
     * Reads photoPath from the last capturePhoto call, so it belongs after the camera has
     * returned; AppUtils compresses and saves the image at that path before the File is returned.
     */
    public File getPhotoFile(Activity activity) {
        File photo = new File(photoPath);
        new AppUtils(activity);
        AppUtils.compressAndSaveImage(photoPath, activity);
        return photo;
    }


    /**
     * Returns a File under the app-specific external directory for type without creating the file
     * itself; the directory is made if absent, and a failed mkdirs is only logged.
     */
    public File createMediaFile(String type, String fileName, Activity activity) {
        File mediaStorageDir = activity.getExternalFilesDir(type);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("ImageSaver", "Error creating directory " + mediaStorageDir);
            }
        }
        File mediaFile = new File(mediaStorageDir, fileName);
        return mediaFile;
    }

    /**
     * Removes the file at videoPath if it exists; videoPath itself is left unchanged, so it still
     * names the removed file.
     */
    public void deleteVideoFile() {
        File f = new File(videoPath);
        try {
            if (f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the call name, matched without regard to case, to its service code, so "Login" and
     * "LOGIN" give the same code; a name not listed leaves service_code as an empty string.
     */
    public HashMap<String, String> buildRequestHeaders(String url) {
        HashMap<String, String> header = new HashMap<>();
        String servicecode = "";
        if (url.equalsIgnoreCase("login")) {
            servicecode = "RDM000120000000";
        } else if (url.equalsIgnoreCase("inspectionlist")) {
            servicecode = "RDM000210000001";
        } else if (url.equalsIgnoreCase("schoolcompleteinspections")) {
            servicecode = "RD001720000000";
        } else if (url.equalsIgnoreCase("submitinspection")) {
            servicecode = "RDM000220000000";
        } else if (url.equalsIgnoreCase("config")) {
            servicecode = "RDM000110000011";
        }
        else if (url.equalsIgnoreCase("meetingslist")){
            servicecode = "RDM000310000001";
        }
        else if (url.equalsIgnoreCase("complaintslist")){
            servicecode = "RDM000410000001";
        }
        else if (url.equalsIgnoreCase("submitcomplaint")){
            servicecode = "RDM000420000001";
        }
        else if (url.equalsIgnoreCase("submitmeeting")){
            servicecode = "RDM000320000001";
        }
        else if (url.equalsIgnoreCase("submitinspection")){
            servicecode = "RDM000220000000";
        }
        header.put("service_code", servicecode);
        header.put("service_version_no", "v1");
        header.put("Request_channel", "Mobile");
        // Request_date carries only the day from getCurrentDate, and mobile carries the DeviceInfo
        // serialised to JSON by Gson.
        header.put("Request_date", getCurrentDate());
        header.put("mobile", new Gson().toJson(getDeviceInfo(appContext)));
        header.put("Build_Version", "");
        header.put("Build_Info", "");
        header.put("Content_type", "json");
        // User_ID is added when userInfo is set, and an exception from getUserId only leaves it
        // out; Authorization is added only when the access token is not null.
        if (InspectionManager.getInstance(appContext).userInfo != null) {
            try {
                header.put("User_ID", String.valueOf(InspectionManager.getInstance(appContext).userInfo.getUserId()));
            } catch (Exception e) {

            }
            if (InspectionManager.getInstance(appContext).userInfo.getAccessToken() != null) {
                header.put("Authorization", String.valueOf(InspectionManager.getInstance(appContext).userInfo.getAccessToken()));
            }
        }
        return header;
    }


    /**
     * The XXX pattern appends the zone offset with a colon, such as +05:30, or Z when the offset
     * is zero.
     */
    public String getIsoTimestamp() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        return sdf.format(c.getTime());
    }


    /**
     * Day only, in yyyy-MM-dd form, from the device's current time in its default zone.
     */
    public String getCurrentDate() {


        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(c.getTime());
    }

    /**
     * Fills DeviceInfo from android.os.Build fields and the ANDROID_ID secure setting;
     * Version_Codebase is fixed at 1 and Device_id comes from the deviceId field.
     */
    public DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setVersion_Release(android.os.Build.VERSION.RELEASE);
        deviceInfo.setFINGERPRINT(android.os.Build.FINGERPRINT);
        deviceInfo.setHOST(android.os.Build.HOST);
        deviceInfo.setBRAND(android.os.Build.BRAND);
        deviceInfo.setBOARD(android.os.Build.BOARD);
        deviceInfo.setVERSION_SDK(android.os.Build.VERSION.SDK);
        deviceInfo.setVERSION_INCREMENTAL(android.os.Build.VERSION.INCREMENTAL);
        deviceInfo.setVersion_Codebase(1);
        deviceInfo.setUSER(android.os.Build.USER);
        deviceInfo.setANDROID_ID(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        deviceInfo.setTYPE(android.os.Build.TYPE);
        deviceInfo.setDevice_Make(android.os.Build.MANUFACTURER);
        deviceInfo.setID(android.os.Build.ID);
        deviceInfo.setDevice_Model(android.os.Build.MODEL);
        deviceInfo.setDevice_id(deviceId);
        deviceInfo.setSERIAL(Build.USER);
        return deviceInfo;
    }

    /**
     * Reads the duration of the file at videoPath, in milliseconds, from its metadata; a recording
     * stopped at the 30-second limit captureVideo sets returns about 30000.
     */
    public long getVideoDuration() {
        File f = new File(videoPath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(appContext, Uri.fromFile(f));
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /*
     Builds the navigation menu; school and staff users get fewer entries
     */
    public ArrayList<NavMenu> buildNavMenu() {
        if (!navMenus.isEmpty()) {
            navMenus.clear();
        }
        navMenus.add(new NavMenu(appContext.getString(R.string.dashboard), R.drawable.dashboard));
        navMenus.add(new NavMenu(appContext.getString(R.string.scheduled_inspections), R.drawable.scheduled_inspections_dashboard));
        navMenus.add(new NavMenu(appContext.getString(R.string.completed_inspections), R.drawable.completed_inspections_dashboard));
        navMenus.add(new NavMenu(appContext.getString(R.string.inprogress_inspections), R.drawable.in_progress_inspections_dashboard));
        // && binds before ||, so each role id is paired with its own role name, and the names are
        // compared without regard to case.
        if( getInstance(appContext).userInfo.getRoleId() == 1 &&getInstance(appContext).userInfo.getRoleName().equalsIgnoreCase("SCHOOL") ||
            (getInstance(appContext).userInfo.getRoleId() == 2 &&getInstance(appContext).userInfo.getRoleName().equalsIgnoreCase("STAFF"))){

        }else{
                navMenus.add(new NavMenu(appContext.getString(R.string.inprogress_inspections), R.drawable.in_progress_inspections_dashboard));
                navMenus.add(new NavMenu(appContext.getString(R.string.pending_inspections), R.drawable.incompleted_inspections_dashboard));


        }

        navMenus.add(new NavMenu(appContext.getString(R.string.privacy), R.drawable.privacy_policy));
        navMenus.add(new NavMenu(appContext.getString(R.string.logout), R.drawable.logout_dashboard));
        return navMenus;
    }

    public Uri getFileUri(Context c, File file) {
        return FileProvider.getUriForFile(c, "com.ssa.axom.android" + ".fileprovider", file);
    }

    /**
     * Each call builds a new Retrofit service on the base URL of a new BaseActivity, stores that
     * BaseActivity in the static field, and returns a new SyncRepository over the service and the
     * Database for the context; nothing is reused between calls.
     */
    public SyncRepository createRepository(Context context) {
        BaseActivity baseActivity1 = new BaseActivity();
        baseActivity = baseActivity1;
        AppSession appSession = new Retrofit.Builder().baseUrl(baseActivity1.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(AppSession.class);
        Database database = Database.getInstance(context);
        return new SyncRepository(appSession, database, context);
    }


    /**
     * Shows the message view in place of the list when the list is empty, and the list otherwise.
     */
    public void toggleEmptyView(ArrayList<?> list, RecyclerView recyclerView, TextView tvMessage) {
        if (list.isEmpty()) {
            tvMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares fully qualified class names with those from getRunningServices; on Android O and
     * later that call reports only the calling app's own services.
     */
    public boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            Log.d("names", service.service.getClassName() + " " + serviceClass.getName());
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts a network as available when the active one has a Wi-Fi, cellular or Ethernet
     * transport; no active network, missing capabilities, or only other transports give false.
     */
    public Boolean isNetworkAvailable(Application application) {
        boolean networkAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network currentNetwork = connectivityManager.getActiveNetwork();
        if (currentNetwork == null) {
            networkAvailable = false;
        } else {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
            if ((networkCapabilities != null) && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                networkAvailable = true;
            }
        }
        return networkAvailable;
    }

    /**
     * Reads from the default shared preferences that savePreference writes; returns null when the
     * key has never been saved.
     */
    public String getPreference(String key, Context context) {
        String preference = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (preference == null)
            return null;
        else
            return preference;
    }

    /**
     * Pressing Ok starts a new recording through captureVideo before the dialog is dismissed.
     */
    public void showDurationAlert(int videoDuration, Activity a, Fragment f) {

        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setTitle("Duration Alert");
        builder.setMessage(videoDuration);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                captureVideo(a, f);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Back presses and outside touches don't close the dialog, so OK is the only way out; it opens
     * this app's details screen in Settings, and the return reaches the activity's
     * onActivityResult with request code 1122.
     */
    public void showPermissionDeniedDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("PERMISSION DENIED");
        builder.setMessage("Permission has been denied go to App Info to grant the Permission");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 1122);
        });
        builder.create().show();
    }

    /**
     * The window is stretched to full screen before the dialog is shown, and the close icon
     * dismisses it.
     */
    public void showImagePreview(Context context, String imagePath) {
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.preview_image, null);
        dialog.setContentView(view);
        ImageView dialog_close = view.findViewById(R.id.iv_close);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ImageView imageView = view.findViewById(R.id.iv_preview);
        imageView.setImageURI(Uri.parse(imagePath));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Playback starts before the dialog is shown; the MediaController is anchored to the video
     * view for its controls, and the close icon only dismisses the dialog.
     */
    public void showVideoPreview(Context context,
                                 String mediaPath){
        Dialog dialog=new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.preview_video, null);
        dialog.setContentView(view);
        ImageView dialog_close = view.findViewById(R.id.close_dialog);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        VideoView videoView=view.findViewById(R.id.iv_preview);
        videoView.setVideoPath(mediaPath);
        MediaController mediaController=new MediaController(context);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.start();
        dialog.show();
    }

    /**
     * Names the file like capturePhoto, but with an extra underscore before the videoextension
     * string and in the VIDEOID folder, so user 42 at 123456 ms gives 42_123456_ followed by the
     * extension. The intent asks for high quality (EXTRA_VIDEO_QUALITY 1) and a 30-second limit,
     * and returns to the fragment under videoRequestCode.
     */
    public void captureVideo(Activity activity, Fragment fragment) {
        videoPath = userInfo.getUserId() + "" + "_" + System.currentTimeMillis() + "_" + activity.getString(R.string.videoextension);
        File videoFile = createMediaFile("VIDEOID", videoPath, activity);
        videoPath = videoFile.getAbsolutePath();
        Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Uri videoURI = getFileUri(activity, videoFile);
        try {
            videoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        fragment.startActivityForResult(videoCaptureIntent, videoRequestCode);
    }

    //Stores a preference
    public void savePreference(String key, String value, Context context) {
        // commit writes synchronously and its result is ignored; any exception is swallowed, so a
        // failed save is silent and getPreference then returns the old value or null.
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
        }
    }
}
