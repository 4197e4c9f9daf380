/*
 * Shared helpers for an Android app: error-response routing, dialogs that send the user to a login
 * or home screen, string encryption, image downscaling with EXIF rotation, period lists, date
 * arithmetic, presigned object URLs and Retrofit clients. getInstance hands out one cached
 * instance, and the static appContext and baseActivity fields are shared by static and instance
 * methods alike, so an instance must be constructed before encrypt or getPresignedUrl is called.
 * The three download methods build a Retrofit client, stream the response through
 * writeResponseToFile into a directory, and report the result through the shared downloadSucceeded
 * field. Network clients take their base URL and headers from MySharedPreference or from
 * BaseActivity getters.
 */
package app.storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.facerecognition.filedownload.Download;
import com.calralio.riims.models.PeriodModel;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.R;

import es.dmoral.toasty.Toasty;

import io.minio.MinioClient;
import io.minio.errors.ErrorResponseException;
import io.minio.errors.InsufficientDataException;
import io.minio.errors.InternalException;
import io.minio.errors.InvalidBucketNameException;
import io.minio.errors.InvalidEndpointException;
import io.minio.errors.InvalidExpiresRangeException;
import io.minio.errors.InvalidPortException;
import io.minio.errors.InvalidResponseException;
import io.minio.errors.NoResponseException;
import io.minio.http.Method;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;


/**
 * Holds state used by several unrelated helpers, so a change to one shared field, such as
 * appContext, affects every helper that reads it.
 */
public class AppUtils {
    /**
     * Public relative folder path for data files, readable by other classes without an instance.
     */
    public static String dataFilesPath = "/RIIMS/SCHOOL/DATFILES";
    /**
     * Public relative folder path for images, readable by other classes without an instance.
     */
    public static String imagesPath = "/RIIMS/SCHOOL/IMAGES";
    /**
     * Folder name that getImageFile uses instead of albumName when usePictureDir is true.
     */
    private String imageFolder = "images";
    private String imageFileName = "image.png";
    /**
     * Static and overwritten by the constructor and by every getInstance call, so it always refers
     * to the context passed most recently. handleResponseError, handleErrorCode and
     * compressAndSaveImage cast it or inspect its class name.
     */
    static Context appContext;
    /**
     * Lazily created cached instance returned by getInstance; there is no locking around its
     * creation.
     */
    private static AppUtils instance = null;
    /**
     * Replaced each time an instance is constructed; encrypt, getPresignedUrl and the plain and
     * download clients read their algorithm parameters, credentials and base URL from it.
     */
    private static BaseActivity baseActivity;
    /**
     * Built from the context given to the constructor; later getInstance calls with another
     * context change appContext but not prefs.
     */
    MySharedPreference prefs;
    /**
     * Holds the total response size in whole megabytes from the last chunk that
     * writeResponseToFile read.
     */
    private int progress;

    /**
     * Public, so callers can also create instances outside getInstance; each construction resets
     * the static appContext and baseActivity.
     */
    public AppUtils(Context context) {
        appContext = context;
        baseActivity=new BaseActivity();
        prefs = new MySharedPreference(appContext);
    }

    /**
     * Returns the cached instance, creating it on the first call. The context is stored on every
     * call, so the dialogs and error handlers act on the latest caller's context while prefs stays
     * bound to the first one.
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils(context);
        }
        appContext = context;
        return instance;
    }

    /**
     * Chooses between the shared Pictures directory and app-specific external storage in
     * getImageFile; it is false unless set, so the app-specific folder is the default.
     */
    private boolean usePictureDir;

    /**
     * Routes a failed response by substring: any body containing "403" shows the token-expired
     * toast and restarts at HomeStaffActivity, and every other body only shows a generic error
     * toast. appContext must be an AppCompatActivity, because the task is finished through a cast.
     */
    public void handleResponseError(String failureResponseJson) {
        // The match is a plain substring test, so "403" appearing anywhere in the text, not only
        // as a status code, takes this branch.
        if (failureResponseJson.contains("403")) {//token expired
            Toasty.error(appContext, appContext.getResources().getString(R.string.token_expired), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(appContext, HomeStaffActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);
            ((AppCompatActivity) appContext).finishAffinity();
        } else {//other technical errors
            Toasty.error(appContext, appContext.getResources().getString(R.string.response_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Encrypts the UTF-8 bytes of the input with the cipher, key and IV supplied by baseActivity
     * and returns the result as Base64 text. baseActivity must already be set by a constructor
     * call, or the first getter throws NullPointerException.
     */
    public static String encrypt(String valueToEnc) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv;
        String encrypedValue = "";
        // The IV and key bytes come from String.getBytes() with the platform default charset,
        // while the plaintext is encoded explicitly as UTF-8.
        iv = baseActivity.getAlgorithmIVKey().getBytes();
        // The same algorithm name serves as the Cipher transformation and as the SecretKeySpec
        // algorithm, so the value must be accepted in both places.
        Cipher c = Cipher.getInstance(baseActivity.getAlgorithmName());
        SecretKeySpec keySpec = new SecretKeySpec(baseActivity.getAlgorithmSecretKey().getBytes(), baseActivity.getAlgorithmName());
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        c.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encValue = c.doFinal(valueToEnc.getBytes("utf-8"));
        // Base64.DEFAULT wraps lines and ends the output with a newline, so the returned string
        // carries line breaks that a receiver must accept or strip.
        encrypedValue = Base64.encodeToString(encValue, Base64.DEFAULT);
        return encrypedValue;
    }

    /**
     * Shows a cancelable yes/no dialog: Yes ends every activity in the task, and No only closes
     * the dialog.
     */
    public void showExitDialog(String message, AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.CustomDialogTheme);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (dialog, id) -> finishActivityOnClick(activity, dialog, id));
        builder.setNegativeButton("No", (dialog, id) -> cancelOnClick(dialog, id));
        AlertDialog alert = builder.create();
        // The buttons are styled only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown.
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }

    /**
     * finishAffinity closes this activity and all activities below it in the same task, so the app
     * leaves the foreground; dialog and id are not needed.
     */
    private static void finishActivityOnClick(AppCompatActivity activity, DialogInterface dialog, int id) {
        activity.finishAffinity();
    }

    /**
     * Cancelling dismisses the dialog and leaves the activity as it is.
     */
    private static void cancelOnClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Shows a non-cancelable dialog whose positive button, labelled by text, sends the user to
     * AssamGovStaffLogin after a short pause; the negative button, labelled by negButton, only
     * closes the dialog.
     */
    public void showRestartDialog(String message, Activity activity, String text, String negButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.CustomDialogTheme);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A background thread holds the pause so the UI thread stays free while the dialog
                // is dismissed.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // Waits 500 ms before navigating.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag for code further up the thread; the
                            // finally block still navigates.
                            Thread.currentThread().interrupt();
                        } finally {
                            // Runs in finally, so the login screen opens whether the sleep
                            // completed or was interrupted.
                            Intent intent = new Intent(activity, AssamGovStaffLogin.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The boolean extra finishstatus is set to true for AssamGovStaffLogin
                            // to read.
                            intent.putExtra("finishstatus", true);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }.start();
            }
        });
        builder.setNegativeButton(negButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }

    /**
     * Streams the body to file in 4096-byte chunks through an 8192-byte buffer and returns true
     * only when the written file length equals the declared content length. An IOException while
     * writing is caught and gives false. Because OkHttp reports an unknown length as -1, a body
     * without a length also ends in false.
     */
    public boolean writeResponseToFile(ResponseBody body, File file) throws IOException {
        // Read once up front; the final comparison and the percentage below depend on it.
        long fileSize = body.contentLength();
        try (FileOutputStream fos = new FileOutputStream(file.getPath())) {
            int read;
            // Try-with-resources closes the body stream before the output stream is closed and the
            // file length is checked.
            try (BufferedInputStream inputStream = new BufferedInputStream(body.byteStream(), 8192)) {
                byte[] fileReader = new byte[4096];
                long fileSizeDownloaded = 0;
                int counter = 1;
                long startTime = System.currentTimeMillis();
                // read returns -1 at end of stream; any other value is the number of bytes now in
                // fileReader, and only that many are written.
                while ((read = inputStream.read(fileReader)) != -1) {
                    fileSizeDownloaded += read;
                    // Whole megabytes of the total: a 5,767,168-byte body gives 5,767,168 /
                    // 1,048,576 = 5.5, truncated to 5.
                    progress = (int) ((fileSize / (Math.pow(1024, 2))));
                    double s = Math.round(fileSizeDownloaded / (Math.pow(1024, 2)));
                    // Percent done, using integer division: 2,883,584 of 5,767,168 bytes gives
                    // 288,358,400 / 5,767,168 = 50.
                    int f = (int) ((fileSizeDownloaded * 100) / fileSize);
                    long currentTime = System.currentTimeMillis() - startTime;
                    Download download = new Download();
                    download.setTotalFileSize(progress);
                    // counter marks the next whole second since the start, so the current size and
                    // percent are recorded at most about once per elapsed second: after 1 s
                    // counter becomes 2, after 2 s it becomes 3, and so on.
                    if (currentTime > 1000 * counter) {
                        download.setCurrentFileSize((int) s);
                        download.setProgress(f);
                        counter++;
                    }
                    fos.write(fileReader, 0, read);
                }
            }
            fos.close();
            Log.e("TOTAL STREAM", "..." + fileSize);
            Log.e("Local", "..." + file.length());
            // The comparison happens after the stream is closed, so file.length() reflects every
            // byte written.
            return fileSize == file.length();
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Reverse-geocodes the coordinates with the default locale and returns the first address line
     * of the first match. It returns an empty string when there is no match or the lookup throws,
     * for example when no geocoding backend is available.
     */
    public static String getAddressFromLocation(Activity activity, double latitude, double longitude) {
        String address = "";
        List<Address> addresses = new ArrayList<>();
        Geocoder geocoder = new Geocoder(activity.getBaseContext(), Locale.getDefault());
        try {
            // Asks for at most one result, so only the best match is ever considered.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Log.e("ADDRESS METHOD", "......................" + addresses);
            if (addresses.size() > 0) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            Log.e("ADDRESS METHOD", "......................" + e.getMessage());
        }
        return address;
    }

    /**
     * Album folder under the shared public Pictures directory, used by getImageFile only when
     * usePictureDir is true.
     */
    private File getPictureFile(String albumName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
    }

    /**
     * Returns nine fresh, unselected entries: id 0 "All Day" followed by ids 1 to 8 "Period 1" to
     * "Period 8". The list is the same whatever currentPeriodId is.
     */
    public static ArrayList<PeriodModel> getPeriods(int currentPeriodId) {

        ArrayList<PeriodModel> periodModels = new ArrayList<>();

        PeriodModel periodModel0 = new PeriodModel();
        periodModel0.setId(0);
        periodModel0.setName("All Day");
        periodModel0.setSelected(false);
        periodModels.add(periodModel0);

        PeriodModel periodModel1 = new PeriodModel();
        periodModel1.setId(1);
        periodModel1.setName("Period 1");
        periodModel1.setSelected(false);
        periodModels.add(periodModel1);

        PeriodModel periodModel2 = new PeriodModel();
        periodModel2.setId(2);
        periodModel2.setName("Period 2");
        periodModel2.setSelected(false);
        periodModels.add(periodModel2);

        PeriodModel periodModel3 = new PeriodModel();
        periodModel3.setId(3);
        periodModel3.setName("Period 3");
        periodModel3.setSelected(false);
        periodModels.add(periodModel3);

        PeriodModel periodModel4 = new PeriodModel();
        periodModel4.setId(4);
        periodModel4.setName("Period 4");
        periodModel4.setSelected(false);
        periodModels.add(periodModel4);

        PeriodModel periodModel5 = new PeriodModel();
        periodModel5.setId(5);
        periodModel5.setName("Period 5");
        periodModel5.setSelected(false);
        periodModels.add(periodModel5);

        PeriodModel periodModel6 = new PeriodModel();
        periodModel6.setId(6);
        periodModel6.setName("Period 6");
        periodModel6.setSelected(false);
        periodModels.add(periodModel6);

        PeriodModel periodModel7 = new PeriodModel();
        periodModel7.setId(7);
        periodModel7.setName("Period 7");
        periodModel7.setSelected(false);
        periodModels.add(periodModel7);

        PeriodModel periodModel8 = new PeriodModel();
        periodModel8.setId(8);
        periodModel8.setName("Period 8");
        periodModel8.setSelected(false);
        periodModels.add(periodModel8);

        return periodModels;
    }


    /**
     * Current time as "yyyy-MM-dd HH:mm:ss" in the default time zone and locale; getDateDifference
     * parses this same pattern.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }


    /**
     * Returns only the periods after currentPeriodId. Traced: 3 gives ids 4 to 8, 8 or more gives
     * an empty list, 0 gives all nine including "All Day", and -1 gives ids 1 to 8 without "All
     * Day".
     */
    public static ArrayList<PeriodModel> getPeriodsUpTo(int currentPeriodId) {

        ArrayList<PeriodModel> periodModels = new ArrayList<>();

        PeriodModel periodModel0 = new PeriodModel();
        periodModel0.setId(0);
        periodModel0.setName("All Day");
        periodModel0.setSelected(false);
        // "All Day" is kept only for exactly 0, unlike the later entries, which use a less-than
        // test.
        if (currentPeriodId == 0) {
            periodModels.add(periodModel0);
        }

        PeriodModel periodModel1 = new PeriodModel();
        periodModel1.setId(1);
        periodModel1.setName("Period 1");
        periodModel1.setSelected(false);
        // Each later period is kept when its id is greater than currentPeriodId.
        if (currentPeriodId < 1) {
            periodModels.add(periodModel1);
        }

        PeriodModel periodModel2 = new PeriodModel();
        periodModel2.setId(2);
        periodModel2.setName("Period 2");
        periodModel2.setSelected(false);
        if (currentPeriodId < 2) {
            periodModels.add(periodModel2);
        }

        PeriodModel periodModel3 = new PeriodModel();
        periodModel3.setId(3);
        periodModel3.setName("Period 3");
        periodModel3.setSelected(false);
        if (currentPeriodId < 3) {
            periodModels.add(periodModel3);
        }

        PeriodModel periodModel4 = new PeriodModel();
        periodModel4.setId(4);
        periodModel4.setName("Period 4");
        periodModel4.setSelected(false);
        if (currentPeriodId < 4) {
            periodModels.add(periodModel4);
        }
        PeriodModel periodModel5 = new PeriodModel();
        periodModel5.setId(5);
        periodModel5.setName("Period 5");
        periodModel5.setSelected(false);
        if (currentPeriodId < 5) {
            periodModels.add(periodModel5);
        }
        PeriodModel periodModel6 = new PeriodModel();
        periodModel6.setId(6);
        periodModel6.setName("Period 6");
        periodModel6.setSelected(false);
        if (currentPeriodId < 6) {
            periodModels.add(periodModel6);
        }
        PeriodModel periodModel7 = new PeriodModel();
        periodModel7.setId(7);
        periodModel7.setName("Period 7");
        periodModel7.setSelected(false);
        if (currentPeriodId < 7) {
            periodModels.add(periodModel7);
        }
        PeriodModel periodModel8 = new PeriodModel();
        periodModel8.setId(8);
        periodModel8.setName("Period 8");
        periodModel8.setSelected(false);
        if (currentPeriodId < 8) {
            periodModels.add(periodModel8);
        }

        return periodModels;
    }


    /**
     * Downscales the image to fit the screen, applies the EXIF rotation and overwrites the
     * location named by imageUri with WEBP data. Every exception is swallowed and imageUri is
     * always returned, so a caller cannot tell a failure from success by the return value. The
     * context must be an AppCompatActivity, because the screen size is read through a cast.
     */
    public static String compressAndSaveImage(String imageUri, Context context) {

        // The output is written to this original string, not to the resolved filePath, so a
        // content URI string is not a writable file path here.
        String mPath = imageUri;
        try {
            // Resolves a content URI to a file path through MediaStore so BitmapFactory and
            // ExifInterface can open it.
            String filePath = getRealPathFromUri(imageUri, context);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions into options.outWidth and outHeight; no pixels
            // are allocated.
            options.inJustDecodeBounds = true;

            // With inJustDecodeBounds set this returns null, so the real bitmap is assigned in the
            // second decode.
            Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example traced through the code below: a 4000x3000 image on a 1080x1920 screen.
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
//      the compressed image is limited to the size of the screen

            float maxHeight = displayMetrics.heightPixels;
            float maxWidth = displayMetrics.widthPixels;
            // imgRatio is width over height: 4000/3000 = 1.333 for the image and 1080/1920 =
            // 0.5625 for the screen.
            float imgRatio = (float) actualWidth / actualHeight;
            float maxRatio = maxWidth / maxHeight;

//   width and height values are set maintaining the aspect ratio of the image

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // A narrower image than the screen is limited by height: the height is set to the
                // screen height and the width is scaled by the same factor.
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    // In the example the image is wider, so the factor is 1080/4000 = 0.27, the
                    // height becomes 810 and the width becomes 1080.
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    // With equal aspect ratios the image takes the full screen size.
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;

                }
            }

            //      setting inSampleSize value allows to load a scaled down version of the original image

            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

            //      inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

            //      this options allow android to claim the bitmap memory if it runs low on memory
            options.inDither = false;
            // inPurgeable and inInputShareable apply only to older Android versions and are
            // ignored on newer ones.
            options.inPurgeable = true;
            options.inInputShareable = true;
            // A 16 KB scratch buffer for the decoder to reuse during decoding.
            options.inTempStorage = new byte[16 * 1024];


            // If decoding runs out of memory, scaledBitmap stays null; the drawing below then
            // fails, and the outer catch swallows the error.
            try {
                //          load the bitmap from its path
                scaledBitmap = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError exception) {

            }
            // Target canvas of exactly the computed size, 1080x810 in the example; it stays null
            // if allocation runs out of memory.
            Bitmap resultBitmap = null;
            try {
                // ARGB_8888 uses 4 bytes per pixel, so 1080x810 needs about 3.5 MB.
                resultBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {

            }

            // After the second decode outWidth and outHeight hold the sampled size, about 1000x750
            // in the example, so both ratios are 1.08 and the sample is stretched to the exact
            // target.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling about the canvas centre, with the bitmap drawn centred, keeps the image
            // centred after stretching.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            if (resultBitmap != null) {
                Canvas canvas = new Canvas(resultBitmap);
                canvas.setMatrix(scaleMatrix);
                // Example: the 1000x750 sample is drawn at (540 - 500, 405 - 375) = (40, 30), and
                // the 1.08 scale about (540, 405) makes it fill 1080x810.
                canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2, middleY - scaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            }

            //      check the rotation of the image and display it properly
            ExifInterface exif;
            try {
                exif = new ExifInterface(filePath);
                // A missing orientation tag reads as 0, so no rotation is applied.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                // These are the standard EXIF orientation values for a photo that needs a 90, 180
                // or 270 degree clockwise rotation to display upright.
                if (orientation == 6) {
                    matrix.postRotate(90);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                }
                if (resultBitmap != null) {
                    // Rotating creates a new bitmap, so a 90 or 270 degree rotation swaps the
                    // width and height, for example 1080x810 becomes 810x1080.
                    resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight(), matrix, true);
                }

            } catch (IOException e) {

            }

            FileOutputStream out = null;
            String filename = mPath;
            try {
                // Opening the stream truncates the existing file before the new image is written.
                out = new FileOutputStream(filename);

                //          write the compressed bitmap at the destination specified by filename.
                if (resultBitmap != null) {
                    // Chooses the quality from the class name of the static appContext, not from
                    // the context parameter, so it depends on which context was last given to
                    // getInstance.
                    if (appContext.getClass().getSimpleName().equalsIgnoreCase("Staff_Face_Enroll")
                            || appContext.getClass().getSimpleName().equalsIgnoreCase("StudentFaceEnroll")) {
                        // Quality 0 gives the smallest lossy WEBP for the two enrollment screens.
                        resultBitmap.compress(Bitmap.CompressFormat.WEBP, 0, out);
                    } else {
                        // Quality 100 for every other caller.
                        resultBitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
                    }
                }
            } catch (FileNotFoundException e) {
            } finally {
                out.close();
            }

        } catch (Exception e) {

        }
        // Returned whether or not anything was written.
        return mPath;

    }


    private static String getRealPathFromUri(String imageUri, Context context) {
        Uri contentUri = Uri.parse(imageUri);
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // Assumes at least one row exists; an empty result leaves the cursor with no row to
            // read.
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            return cursor.getString(index);
        }

    }

    /**
     * Picks the BitmapFactory sample factor for decoding the image near reqWidth x reqHeight. It
     * starts from the smaller of the rounded height and width ratios, then raises the factor until
     * the sampled pixel count is at most twice the requested count.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        // An image already within the requested size keeps a factor of 1 here.
        if (height > reqHeight || width > reqWidth) {
            // Example: 3000/810 = 3.70 and 4000/1080 = 3.70, both rounded to 4.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Taking the smaller ratio keeps both sampled sides at or above the request, so the
            // later canvas scales down or only slightly up.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Example: 4000 x 3000 = 12,000,000 pixels against a cap of 1080 x 810 x 2 = 1,749,600.
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // In the example 12,000,000 / 16 = 750,000 is already under the cap, so the factor stays
        // 4.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }


    /**
     * Returns dateTwo minus dateOne in milliseconds, so the result is positive when dateTwo is
     * later.
     */
    public long getTimeDifference(Date dateOne, Date dateTwo) {
        long timeDiff = 0;
        try {
            // Example: dateTwo 90 seconds after dateOne gives 90,000.
            timeDiff = dateTwo.getTime() - dateOne.getTime();
        } catch (Exception e) {
            // a missing date gives a difference of 0
        }
        return timeDiff;
    }



    /**
     * Builds a MinIO client from the stored MINIOBASEURL endpoint and the credentials and region
     * in baseActivity, then returns a GET URL for bucketName/key valid for the given number of
     * seconds. Any checked MinIO, network or parsing error is caught and gives an empty string,
     * which callers can test for.
     */
    public static String getPresignedUrl(MySharedPreference sharedPreference, String bucketName, String key, int seconds) {
        String url = "";
        try {
            MinioClient minioClient = new MinioClient(sharedPreference.getPref("MINIOBASEURL"), baseActivity.getSDCAccessKey(), baseActivity.getSDCSecretKey(), baseActivity.getSDCRegion());
            // MinIO accepts an expiry from 1 second up to 7 days (604,800 s); anything outside
            // that range raises InvalidExpiresRangeException and the result is empty.
            url = minioClient.getPresignedObjectUrl(Method.GET, bucketName, key, seconds, null);
        } catch (InvalidEndpointException e) {
        } catch (InvalidPortException e) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        } catch (NoResponseException e) {
        } catch (XmlPullParserException e) {
        } catch (InvalidBucketNameException e) {
        } catch (InsufficientDataException e) {
        } catch (ErrorResponseException e) {
        } catch (InternalException e) {
        } catch (IOException e) {
        } catch (InvalidExpiresRangeException e) {
        } catch (InvalidResponseException e) {
        }

        // Stays empty unless the presign call returned normally.
        return url;
    }

    /**
     * Routes a failed response by substring, checked in order 403, 401, 429. The first two show a
     * toast and restart at AssamGovStaffLogin, ending the task; 429 only shows a toast; any other
     * text does nothing. A body containing both "403" and "401" takes the 403 branch.
     */
    public void handleErrorCode(String failureResponseJson) {
        if (failureResponseJson.contains("403")) {//token expired
            Toasty.error(appContext, appContext.getResources().getString(R.string.token_expired), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(appContext, AssamGovStaffLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);
            ((AppCompatActivity) appContext).finishAffinity();
        } else if (failureResponseJson.contains("401")) {//Invalid Access
            // Invalid access is handled the same way as an expired token, differing only in the
            // message.
            Toasty.error(appContext, appContext.getResources().getString(R.string.invalid_access), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(appContext, AssamGovStaffLogin.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);
            ((AppCompatActivity) appContext).finishAffinity();
        } else if (failureResponseJson.contains("429")) {//too many requests
            // A rate-limit response keeps the user on the current screen.
            Toasty.error(appContext, appContext.getResources().getString(R.string.limit_exceed), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Non-cancelable logout dialog: the positive button clears the stored session and, after a 500
     * ms pause on a background thread, opens AssamGovStaffLogin with finishstatus set to true and
     * finishes the activity; the negative button only closes the dialog.
     */
    public void showSessionDialog(String message, Activity activity, String text, String negButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The preferences are cleared on the UI thread before the delay, so the session is
                // already gone when the login screen starts.
                MySharedPreference preference = new MySharedPreference(activity);
                preference.setPref("ROLEID", "");
                preference.setPref("INTIME", "");
                preference.setPref("OUTTIME", "");
                preference.setPref("USER_ID", "");
                preference.setPref("LATITUDE", "");
                preference.setPref("LONGITUDE", "");
                preference.setPref("mPIN", "");
                // The stored activity date is reset to 0 rather than emptied, since it is kept as
                // a long.
                preference.setPrefLong("ACTIVITYDATE", 0);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // The pause runs on this thread; the finally block completes the
                            // logout even after an interrupt.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } finally {
                            // Only the value 1 is reset to 0; any other stored value is left as it
                            // is.
                            if (preference.getPrefInt("ISUPDATEDLOCATION") == 1) {
                                preference.setPrefInt("ISUPDATEDLOCATION", 0);
                            }
                            // The stored geo-success timestamp for staff is reset so a later
                            // session starts without one.
                            preference.setPrefLong("GEOSUCCESSTIMESTAMPSTAFF", 0);
                            Intent intent = new Intent(activity, AssamGovStaffLogin.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("finishstatus", true);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }.start();
            }
        });
        builder.setNegativeButton(negButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }

    /**
     * Returns fileName inside the app-specific external folder for albumName, creating the folder
     * when needed. A failed mkdirs is only logged, so the returned File may point into a folder
     * that does not exist.
     */
    public File getExternalFile(String albumName, String fileName) {
        File file = appContext.getExternalFilesDir(albumName);
        // mkdirs is attempted only when the folder is missing; its failure is logged but not
        // reported to the caller.
        if (!file.exists() && !file.mkdirs()) {
            Log.e("ImageSaver", "Error creating directory " + file);
        }
        return new File(file, fileName);
    }

    /**
     * Today's date as "yyyy/MM/dd" in the default time zone; note the slashes, unlike the dashes
     * of getCurrentDateTime.
     */
    public String getCurrentDate() {
        // The formatter uses the default locale, so the digits follow that locale.
        SimpleDateFormat curFormatter = new SimpleDateFormat("yyyy/MM/dd");
        Date dateObj = new Date();
        Date julyDate = new Date(dateObj.getTime());
        System.out.println(curFormatter.format(julyDate));
        return curFormatter.format(julyDate);
    }

    /**
     * Returns imageFolderName inside either the shared Pictures/images folder, when usePictureDir
     * is set and albumName is ignored, or the app-specific external folder named albumName. A
     * failed mkdirs is only logged.
     */
    public File getImageFile(String albumName, String imageFolderName) {
        File file;
        if (usePictureDir) {
            file = getPictureFile(imageFolder);
        } else {
            file = appContext.getExternalFilesDir(albumName);
        }
        if (!file.exists() && !file.mkdirs()) {
            Log.e("ImageSaver", "Error creating directory " + file);
        }
        // Only the File object is built; nothing is created on disk at this path.
        return new File(file, imageFolderName);
    }

    /**
     * Retrofit service on BASE_URL plus "api/v1/", sending the JSON content type and the two
     * service-code headers from preferences. BASE_URL must end with "/" so the combined base also
     * ends with "/", which Retrofit requires.
     */
    public ApiService getApiServiceWithHeaders() {
        Log.e("--------- ", "--------- urls : " + prefs.getPref("BASE_URL") + "api/v1/");
        OkHttpClient.Builder b = new OkHttpClient().newBuilder();
        // Connect and read timeouts of 10 minutes allow very slow networks and large responses.
        b.connectTimeout(10, TimeUnit.MINUTES);
        b.readTimeout(10, TimeUnit.MINUTES);
        b.connectTimeout(10, TimeUnit.MINUTES);
        // The interceptor reads preferences on every request, so changed service codes apply to
        // later calls on an already built service.
        b.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("SERVICECODE", prefs.getPref("SERVICECODE"))
                        .addHeader("SERVICECODEDEPT", prefs.getPref("SERVICECODEDEPT"))
                        .build());
            }
        })
                .build();
        OkHttpClient client = b.build();

        // JSON bodies are mapped by Gson, and calls can be returned as RxJava Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(prefs.getPref("BASE_URL") + "api/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    /**
     * Retrofit service on baseActivity's base URL with only the JSON content-type header, for
     * calls that need no service code or token.
     */
    public ApiService getPlainApiService() {
        OkHttpClient.Builder b = new OkHttpClient().newBuilder();
        b.connectTimeout(10, TimeUnit.MINUTES);
        b.readTimeout(10, TimeUnit.MINUTES);
        b.connectTimeout(10, TimeUnit.MINUTES);
        b.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build());
            }
        })
                .build();
        OkHttpClient client = b.build();

        // The base URL comes from baseActivity rather than preferences, so it does not depend on
        // anything stored at login.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseActivity.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }


    /**
     * Retrofit service for authenticated calls, adding the stored access token, the two service
     * codes and the school id as headers to every request.
     */
    public ApiService getAuthApiService() {
        OkHttpClient.Builder b = new OkHttpClient().newBuilder();
        b.connectTimeout(10, TimeUnit.MINUTES);
        b.readTimeout(10, TimeUnit.MINUTES);
        b.connectTimeout(10, TimeUnit.MINUTES);
        b.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The Authorization value is sent exactly as stored under JWT_ACCESSTOKEN, with no
                // prefix added here. Because it is read per request, a token replaced in
                // preferences takes effect without rebuilding the service.
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", prefs.getPref("JWT_ACCESSTOKEN"))
                        .addHeader("SERVICECODE", prefs.getPref("SERVICECODE"))
                        .addHeader("SERVICECODEDEPT", prefs.getPref("SERVICECODEDEPT"))
                        .addHeader("login_schoolid", prefs.getPref("SCHOOL_ID"))
                        .build());
            }
        })
                .build();
        OkHttpClient client = b.build();

        // Uses the same BASE_URL plus "api/v1/" base as getApiServiceWithHeaders.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(prefs.getPref("BASE_URL") + "api/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    /**
     * Lets the anonymous observers in the download methods store the outcome on their enclosing
     * instance.
     */
    static void setDownloadSucceeded(AppUtils appUtils, boolean b) {
        appUtils.downloadSucceeded = b;
    }

    /**
     * Shared by all three download methods; each successful request overwrites it, and each method
     * returns its current value.
     */
    private boolean downloadSucceeded;


    /**
     * Downloads url into fileName inside the directory named by idparam and returns whether the
     * whole body was written. An empty url makes no request and returns the value left by the
     * previous download, false on a fresh instance.
     */
    public Boolean downloadFileToPath(String url, int appTheme, String fileName, Context context, MySharedPreference session, String idparam, StaffEnrollmentTable table) {
        // Checked with equalsIgnoreCase(""), so only an empty string skips the download; a null
        // url throws.
        if (!url.equalsIgnoreCase("")) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Five-minute timeouts and body-level logging of the request and response.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(logging)
                    .build();
            // No Gson converter is added, because Retrofit's built-in converters already return a
            // raw ResponseBody.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseActivity.getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiService apiService = retrofit.create(ApiService.class);
            Log.e("DOWNLOAD URLs", "..." + url);
            // With no scheduler applied, the Observable from RxJavaCallAdapterFactory.create()
            // runs the request on the subscribing thread, so this method blocks and must not run
            // on the main thread.
            Observable<retrofit2.Response<ResponseBody>> call = apiService.downloadFile(url);
            // Turns the HTTP response into one boolean: the outcome of writing the body to disk.
            call.flatMap(new Func1<retrofit2.Response<ResponseBody>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(retrofit2.Response<ResponseBody> responseBodyResponse) {
                    Boolean status = false;
                    try {
                        // Creates the target folder and any missing parents; mkdirs failing is not
                        // checked, and the write below then fails instead.
                        File path = new File(idparam);
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File file = new File(path, fileName);
                        // A non-successful response has a null body, so this throws, and RxJava
                        // routes the exception to onError, which stores false.
                        status = writeResponseToFile(responseBodyResponse.body(), file);
                    } catch (IOException e) {
                    }
                    // Emits exactly one value, so onNext runs once per download.
                    return Observable.just(status);
                }
            })
                    .subscribe(new Observer<Boolean>() {

                        @Override
                        public void onNext(Boolean aBoolean) {
                            Log.d("onNextparent", "File");
                            // Stores true only when writeResponseToFile confirmed the full length.
                            setDownloadSucceeded(AppUtils.this, aBoolean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network failure or an exception from the mapping function ends
                            // here.
                            setDownloadSucceeded(AppUtils.this, false);
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });


        }
        // Because the request ran synchronously, this already holds the outcome of this call.
        return downloadSucceeded;
    }


    /**
     * Same download flow, but against the MINIOBASEURL stored in session, gated on
     * subdepartment_id rather than url, and on failure clearing the stored group DAT status in the
     * Room database. An empty subdepartment_id skips the request and returns the previous outcome.
     */
    public Boolean downloadAndStoreFile(String url, int appTheme, String fileName, Context context, MySharedPreference session, String idparam, String subdepartment_id) {
        // The guard is on subdepartment_id, so an empty url is still requested when a
        // subdepartment is set.
        if (!subdepartment_id.equalsIgnoreCase("")) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(logging)
                    .build();
            // Relative URLs resolve against the stored MINIOBASEURL, which must end with "/".
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(session.getPref("MINIOBASEURL"))
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiService apiService = retrofit.create(ApiService.class);
            Observable<retrofit2.Response<ResponseBody>> call = apiService.downloadFile(url);
            // Writes the body to idparam/fileName and, when the write fails, clears the DAT status
            // through a background database update.
            call.flatMap(new Func1<retrofit2.Response<ResponseBody>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(retrofit2.Response<ResponseBody> responseBodyResponse) {
                    Boolean status = false;
                    try {
                        File path = new File(idparam);
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File file = new File(path, fileName);
                        status = writeResponseToFile(responseBodyResponse.body(), file);
                        // On success nothing else is done here beyond logging.
                        if (status) {
                            Log.e("UPDATE DB INSERTED", "...");
                        } else {//DE-ALLOCATE THE ZIP FOLDER STATUS
                            // Chooses the staff table or the class-section table by the simple
                            // class name of appContext, so the context passed last to getInstance
                            // decides which record is cleared.
                            if (appContext.getClass().getSimpleName().equalsIgnoreCase("StaffAttendanceListActivity")) {
                                // AsyncTask.execute runs the Room update on a background executor,
                                // since Room refuses database access on the main thread. The
                                // update may finish after this method returns.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationRoomDatabase.getDatabase(appContext).wordDao().updateGroupDatStaff("", session.getPref("SCHOOL_ID"));
                                    }
                                });
                            } else {
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clears the value for the current school and class
                                        // section, both read from session when the task runs.
                                        ApplicationRoomDatabase.getDatabase(appContext).wordDao().updateGroupDat("", session.getPref("SCHOOL_ID"), session.getPref("CLASS_SECTION_ID"));
                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                    }
                    // A write that throws IOException still emits false, and the database update
                    // above is skipped in that case.
                    return Observable.just(status);
                }
            })
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Same outcome handling as downloadFileToPath, written as a
                            // Subscriber.
                            setDownloadSucceeded(AppUtils.this, aBoolean);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error after the request started, including a null body on an
                            // error response, stores false without touching the database.
                            setDownloadSucceeded(AppUtils.this, false);
                        }
                    });

        }
        // Holds this call's result only when the request ran; otherwise it is whatever an earlier
        // download left.
        return downloadSucceeded;
    }


    /**
     * Minimal form of downloadFileToPath: same base URL, timeouts, logging and target
     * idparam/fileName, with no extra parameters.
     */
    public Boolean downloadFileSimple(String url, String fileName, String idparam) {
        // An empty url skips the request and returns the previous outcome stored in
        // downloadSucceeded.
        if (!url.equalsIgnoreCase("")) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(logging)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseActivity.getBaseUrl())
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ApiService apiService = retrofit.create(ApiService.class);
            Log.e("DOWNLOAD URLs", "..." + url);
            Observable<retrofit2.Response<ResponseBody>> call = apiService.downloadFile(url);
            // Maps the response to the write result exactly as downloadFileToPath does.
            call.flatMap(new Func1<retrofit2.Response<ResponseBody>, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(retrofit2.Response<ResponseBody> responseBodyResponse) {
                    Boolean status = false;
                    try {
                        File path = new File(idparam);
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File file = new File(path, fileName);
                        // Returns false when the written length differs from the declared length,
                        // including when the declared length is unknown.
                        status = writeResponseToFile(responseBodyResponse.body(), file);
                    } catch (IOException e) {
                    }
                    return Observable.just(status);
                }
            })
                    .subscribe(new Observer<Boolean>() {

                        @Override
                        public void onNext(Boolean aBoolean) {
                            Log.d("onNextparent", "File");
                            setDownloadSucceeded(AppUtils.this, aBoolean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setDownloadSucceeded(AppUtils.this, false);
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });


        }
        // Set synchronously by onNext or onError before this line when a request was made.
        return downloadSucceeded;
    }


    /**
     * A new key for one sync run of the staff attendance list.
     */
    public String getSyncKey() {
        // A random version 4 UUID in its 36-character form; every call returns a new value, so a
        // caller must keep the key for the whole run.
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * Reports whether the active network is connected; appContext must be set, and a connected
     * network is not checked for actual internet reach.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network gives null, which is reported as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Parses two "yyyy-MM-dd HH:mm:ss" strings and returns inTime minus outTime in milliseconds,
     * so an inTime one hour after outTime gives 3,600,000 and the reverse order gives a negative
     * value. A string that does not parse gives 0.
     */
    public long getDateDifference(String outTime, String inTime) {
        long difference = 0;
        // The pattern matches getCurrentDateTime, so its output can be passed in directly.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;

        try {
            // The first argument, outTime, is the start of the interval, and the second, inTime,
            // is its end.
            d1 = sdf.parse(outTime);
            d2 = sdf.parse(inTime);
            // A ParseException from either string skips this line, so difference stays 0.
            difference = getTimeDifference(d1, d2);
        } catch (ParseException e) {
        }
        // 0 means either equal times or a string that could not be parsed; callers cannot tell
        // these apart.
        return difference;
    }

}
