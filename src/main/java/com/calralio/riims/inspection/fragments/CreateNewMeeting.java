/*
 * Collects a new meeting record: a meeting type picked from a dropdown of configured meeting
 * masters, a title, a description, a duration, an attendee count, photos, minutes-of-meeting
 * images and at most one short video. Each media button first passes a camera-permission check and
 * then hands capture to the InspectionManager singleton. Results come back through
 * onActivityResult, which either appends a Media entry to photoList or momList and rebuilds that
 * grid, or checks the length of the recorded video. Video state is shared with the singleton
 * through its videoPath field, which is cleared when the view is created and on every delete. On
 * submit the fields are checked, buildMeeting assembles a Meetings object, and the object is
 * handed to the host activity, which onAttach requires to implement OnMeetingSubmitListener.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.adapters.SpinnerItemAdapter;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.config.MeetingMaster;
import com.calralio.riims.inspection.models.meetings.Meetings;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

import inspection.adapters.MediaAdapter;
import app.inspection.InspectionManager;
import com.google.gson.Gson;


/**
 * Besides implementing OnMeetingSubmitListener, the host activity must be an ActivityDashBoard,
 * because onCreateView casts getActivity() to that type and would throw ClassCastException
 * otherwise.
 */
public class CreateNewMeeting extends BaseCameraLocationFragment {
    @BindView(R.id.videofile)
    VideoView videoView;
    @BindView(R.id.no_of_attendies)
    TextView no_of_attendies;
    @BindView(R.id.total_time_meeting)
    TextView total_time_meeting;
    @BindView(R.id.rly_delete_video)
    RelativeLayout rly_delete_video;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.descriptiontext)
    TextView descriptiontext;
    @BindView(R.id.rcy_images)
    RecyclerView rcy_images;
    @BindView(R.id.mom_images)
    RecyclerView mom_images;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.audio)
    ImageView audio;
    @BindView(R.id.mompdf)
    ImageView pdf;
    @BindView(R.id.videoimage)
    ImageView videoimage;
    @BindView(R.id.iv_delete_video)
    ImageView iv_delete_video;
    @BindView(R.id.iv_close_video)
    ImageView iv_close_video;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.submititem)
    TextView submititem;
    @BindView(R.id.photoimagestext)
    TextView photoimagestext;
    @BindView(R.id.rly_video)
    RelativeLayout rly_video;
    @BindView(R.id.lly_form)
    LinearLayout lly_form;
    @BindView(R.id.attachmenttext)
    TextView attachmenttext;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is only non-null while the
     * fragment is attached.
     */
    OnMeetingSubmitListener listener;
    @BindView(R.id.maxphotosizetext1)
    TextView maxphotosizetext1;
    @BindView(R.id.maxphotosizetext)
    TextView maxphotosizetext;
    @BindView(R.id.videodelete)
    TextView videodelete;
    @BindView(R.id.viderecordlayout)
    LinearLayout viderecordlayout;
    @BindView(R.id.momlayout)
    LinearLayout momlayout;
    @BindView(R.id.mommediatitle)
    TextView mommediatitle;
    /**
     * Assigned in onCreateView from the cast host activity and null before that; the video click
     * handlers test it before showing the duration alert.
     */
    ActivityDashBoard activityDashBoard;
    /**
     * Photos from captures made with photoRequestCode; the photo button stops adding once the size
     * reaches userLevel, and buildMeeting sets this list as the image attachment.
     */
    ArrayList<Media> photoList = new ArrayList<>();
    /**
     * Minutes-of-meeting images from captures made with galleryRequestCode; the momlayout handler
     * stops adding once this holds five entries.
     */
    ArrayList<Media> momList = new ArrayList<>();
    /**
     * True only after onActivityResult accepts a recording; it makes the video buttons preview the
     * existing file instead of starting a new recording, and every delete path and a rejected
     * over-length result set it back to false.
     */
    Boolean videoRecorded = false;
    @BindView(R.id.selecttype)
    EditText selecttype;
    @BindView(R.id.selecttypetitle)
    TextView selecttypetitle;
    @BindView(R.id.total_time_meeting_box)
    EditText total_time_meeting_box;
    @BindView(R.id.no_of_attendies_box)
    EditText no_of_attendies_box;

    /**
     * Shared by both lists: whichever setup method ran last owns this field; delete callbacks
     * refresh the adapter attached to their own grid instead.
     */
    MediaAdapter mediaAdapter = null;
    /**
     * Read from the display metrics in onCreateView; screenHeight is passed to showDropDown to
     * size the meeting type list.
     */
    int screenWidth, screenHeight;
    /**
     * Kept as a field so a tap while the dropdown is already showing does not open a second
     * dialog.
     */
    private Dialog dropDownDialog;


    /**
     * Runs after each photo is added and builds a fresh three-column grid adapter over photoList
     * each time. Tapping an item opens a preview of its path, and deleting removes it from
     * photoList and refreshes whichever adapter the grid holds. The caption above the grid is
     * shown only when the list has entries.
     */
    private void setupPhotoList() {
        rcy_images.setLayoutManager(new GridLayoutManager(activityDashBoard, 3));
        rcy_images.setHasFixedSize(true);
         mediaAdapter = new MediaAdapter(activityDashBoard,false,photoList, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {
                Log.e("imgpath", "view  --: " + media.getMediaPath());
                InspectionManager.getInstance(activityDashBoard).showImagePreview(activityDashBoard, media.getMediaPath());
            }

            @Override
            public void onMediaDelete(Media media) {
                Log.e("imgpath", "delete --: " + media.getMediaPath());
                photoList.remove(media);
                rcy_images.getAdapter().notifyDataSetChanged();
            }
        });
        rcy_images.setAdapter(mediaAdapter);
        InspectionManager.getInstance(getActivity()).toggleEmptyView(photoList, rcy_images, nodata);
        if (photoList.isEmpty()) {
            photoimagestext.setVisibility(View.GONE);
        } else {
            photoimagestext.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Mirrors setupPhotoList for momList, but passes no nodata view and toggles mommediatitle
     * instead of the photo caption, showing it only when the list has entries.
     */
    private void setupMomList() {
        mom_images.setLayoutManager(new GridLayoutManager(activityDashBoard, 3));
        mom_images.setHasFixedSize(true);
        mediaAdapter = new MediaAdapter(activityDashBoard,false,momList, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {
                Log.e("imgpath", "view  --: " + media.getMediaPath());
                InspectionManager.getInstance(activityDashBoard).showImagePreview(activityDashBoard, media.getMediaPath());
            }

            @Override
            public void onMediaDelete(Media media) {
                Log.e("imgpath", "delete --: " + media.getMediaPath());
                momList.remove(media);
                mom_images.getAdapter().notifyDataSetChanged();
            }
        });
        mom_images.setAdapter(mediaAdapter);

        if (!momList.isEmpty()) {
            mommediatitle.setVisibility(View.VISIBLE);
        } else {
            mommediatitle.setVisibility(View.GONE);
        }
    }

    /**
     * Takes no arguments; all form state is built in onCreateView, so a new instance always starts
     * with empty lists.
     */
    public static CreateNewMeeting newInstance() {
        return new CreateNewMeeting();
    }

    /**
     * Maps the form into a Meetings object and runs only after the submit check has passed. The
     * type id comes from a case-insensitive name match against the configured meeting masters; the
     * first match wins, and if nothing matches no id is set. Duration and attendee count go
     * through Integer.valueOf, so "45" becomes 45, while text such as "4.5" throws
     * NumberFormatException here.
     */
    private Meetings buildMeeting() {
        Meetings meeting = new Meetings();
        for (MeetingMaster meetings_types: InspectionManager.getInstance(getActivity()).config.getMeetingMasters()) {
            if (selecttype.getText().toString().equalsIgnoreCase(meetings_types.getMeetingType())) {
                meeting.setMeetingTypeId(meetings_types.getMeetingTypeId());
                break;
            }
        }
        // The meeting date is the manager's ISO timestamp, and created_date below comes from a
        // separate call, getCurrentDate.
        meeting.setMeetingDate(InspectionManager.getInstance(getActivity()).getIsoTimestamp());
        meeting.setMeetingType(selecttype.getText().toString());
        meeting.setUserId(InspectionManager.getInstance(getActivity()).userInfo.getUserId());
        meeting.setTitle(title.getText().toString());
        meeting.setDescription(description.getText().toString());
        meeting.setTotalTimeOfMeeting(Integer.valueOf(total_time_meeting_box.getText().toString()));
        meeting.setNoOfAttendies(Integer.valueOf(no_of_attendies_box.getText().toString()));
        meeting.setCreated_date(InspectionManager.getInstance(activityDashBoard).getCurrentDate());
        meeting.setImageAttachment(photoList);
        meeting.setDiseCode(InspectionManager.getInstance(getActivity()).userInfo.getDise_code());
        meeting.setMomDocumentAttachment(momList);
        // The id joins dise code, user id and the current milliseconds with underscores. For
        // example, dise code D1, user 7 and 123456 ms give "D1_7_123456", so two meetings from the
        // same user only differ by creation time.
        meeting.setId(InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "_" + String.valueOf(InspectionManager.getInstance(getActivity()).userInfo.getUserId()) + "_" + String.valueOf(System.currentTimeMillis()));

        // A video is attached only when a file exists at the current videoPath, so after a delete
        // or a rejected recording no video attachment is set.
        File videoFile = new File(InspectionManager.getInstance(activityDashBoard).videoPath);
        if (videoFile.exists()) {
            Media videoMedia = new Media();
            // Uses the same name layout as the photo entries: the meetings string, the user's dise
            // code and the file name, joined with slashes.
            videoMedia.setMediaName(getString(R.string.meetings) + "/" + InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "/" + videoFile.getName());
            videoMedia.setMediaPath(InspectionManager.getInstance(activityDashBoard).videoPath);
            videoMedia.setSynced(false);
            meeting.setVideoAttachment(videoMedia);
        }

        return meeting;

    }
    /**
     * Opens the meeting type picker as a dialog placed over the tapped field. A null or empty type
     * list returns at once without any dialog. The list area is half the screen tall and as wide
     * as the field; for example, a 1920 px screen gives a 960 px list. Choosing an entry writes
     * its type name into the field and closes the dialog, and tapping outside cancels it.
     */
    private void showDropDown(Activity activity, ArrayList<MeetingMaster> meeting_types, int screenHeight, EditText editText) {
        Log.d("fueldropdown", "true");
        if (meeting_types == null || meeting_types.isEmpty()) {
            return;
        }
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated taps while it is open are ignored.
        if (dropDownDialog == null || !dropDownDialog.isShowing()) {
            dropDownDialog = new Dialog(activity, R.style.DropDownDialog);
            dropDownDialog.setContentView(R.layout.dropdownitem);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            LinearLayout llDialog = dropDownDialog.findViewById(R.id.list);
            ViewGroup.LayoutParams layoutParams = llDialog.getLayoutParams();
            layoutParams.height = screenHeight / 2;
            layoutParams.width = editText.getWidth();
            llDialog.setLayoutParams(layoutParams);
            RecyclerView meetingTypeList = dropDownDialog.findViewById(R.id.parts);
            meetingTypeList.setLayoutManager(layoutManager);
            SpinnerItemAdapter spinnerItemAdapter = new SpinnerItemAdapter(2, activity, meeting_types
                    , new SpinnerItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    editText.setText(meeting_types.get(position).getMeetingType());
                    dropDownDialog.dismiss();
                }
            });
            meetingTypeList.setAdapter(spinnerItemAdapter);
            dropDownDialog.setCanceledOnTouchOutside(true);
            Window window = dropDownDialog.getWindow();
            // The field's on-screen coordinates become the window offsets, and top-left gravity
            // makes those offsets count from the screen's top-left corner.
            int[] location = new int[2];
            editText.getLocationOnScreen(location);
            Log.d("x1", String.valueOf(location[0]));
            Log.d("y1", String.valueOf(location[1]));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
            wlp.x = location[0];     //x position
            wlp.y = location[1];     //y position
            dropDownDialog.show();
            dropDownDialog.getWindow().setAttributes(wlp);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture changes nothing. The request code picks
     * the branch: video, camera photo, or minutes image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == InspectionManager.getInstance(getActivity()).videoRequestCode) {
                long videoDuration = InspectionManager.getInstance(activityDashBoard).getVideoDuration();
                // Integer division in seconds: 31999 ms gives 31 and is accepted, while 32000 ms
                // gives 32 and is rejected.
                if (videoDuration / 1000 > 31) {
                    // On rejection the recording is discarded: the default icon returns, the path
                    // is cleared, the file is deleted, and the duration_exceeded alert is shown
                    // with this fragment.
                    video.setImageBitmap(null);
                    videoRecorded = false;
                    video.setImageResource(R.drawable.video);
                    InspectionManager.getInstance(getActivity()).videoPath = "";
                    InspectionManager.getInstance(getActivity()).deleteVideoFile();
                    iv_delete_video.setVisibility(View.GONE);
                    InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_exceeded, activityDashBoard,this);

                } else {
                    // On acceptance the recorded-video row is shown, compression is started, and a
                    // micro-size thumbnail is made from the current videoPath for the preview
                    // image.
                    viderecordlayout.setVisibility(View.VISIBLE);
                    videoRecorded = true;
                    InspectionManager.getInstance(activityDashBoard).compressVideo(activityDashBoard);
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(InspectionManager.getInstance(getActivity()).videoPath,
                            MediaStore.Video.Thumbnails.MICRO_KIND);
                    videoimage.setImageBitmap(thumb);
                }
            } else if (requestCode == InspectionManager.getInstance(getActivity()).photoRequestCode) {
                // The file comes from the manager's getPhotoFile instead of the intent data, so
                // the capture is expected to have been written there. It is added as an unsynced
                // Media entry and the grid is rebuilt.
                File photo = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());
                Media meeting_img = new Media();
                meeting_img.setMediaPath(photo.getAbsolutePath());
                meeting_img.setMediaName(getString(R.string.meetings) + "/" + InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "/" + photo.getName());
                meeting_img.setSynced(false);
                photoList.add(meeting_img);
                setupPhotoList();
            }
            else if (requestCode == InspectionManager.getInstance(getActivity()).galleryRequestCode) {
                // Follows the photo branch but adds the entry to momList and rebuilds the minutes
                // grid.
                File photo = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());
                Media mom_img = new Media();
                mom_img.setMediaPath(photo.getAbsolutePath());
                mom_img.setMediaName(getString(R.string.meetings) + "/" + InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "/" + photo.getName());
                mom_img.setSynced(false);
                momList.add(mom_img);
                setupMomList();
            }
        }

    }

    /**
     * Fails at attach time with a RuntimeException unless the host implements
     * OnMeetingSubmitListener, so the submit handler always finds a listener while the fragment is
     * attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnMeetingSubmitListener) {
            listener = (OnMeetingSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds and wires the form. The binding must come before any bound view is used, and every
     * listener reads its state only when clicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Panning instead of resizing keeps the layout fixed when the keyboard opens, and the
        // keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InspectionManager.logError("from","createnewmeeting :)");
        InspectionManager.logError("from", new Gson().toJson(InspectionManager.getInstance(getActivity()).config));
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Clears any earlier recording path so a video from a previous form is not attached by
        // buildMeeting.
        InspectionManager.getInstance(getActivity()).videoPath = "";
        View view = inflater.inflate(R.layout.fragment_createnewitem, container, false);
        ButterKnife.bind(this, view);
        videoimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission flow shared by the media buttons: an earlier denial shows a dialog,
                // any other non-granted state requests it with request code 100, and only a
                // granted permission proceeds.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // not granted yet: ask for the camera permission
                    FragmentActivity activity = getActivity();
                    String[] permissions = {Manifest.permission.CAMERA};
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(activity, permissions, 100);
                } else if (videoRecorded){
                    InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(), InspectionManager.getInstance(getActivity()).videoPath);
                }else{
                    if(activityDashBoard !=null) {
                        InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_alert, activityDashBoard, CreateNewMeeting.this);
                    }else{
                        Log.d("video","activityDashBoard not available");
                    }
                }
            }
        });
        // Discards the recorded video: the flag and shared path are cleared, the file is deleted,
        // and the recorded-video row is hidden.
        videodelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRecorded = false;
                InspectionManager.getInstance(getActivity()).videoPath = "";
                InspectionManager.getInstance(getActivity()).deleteVideoFile();
                viderecordlayout.setVisibility(View.GONE);
            }
        });
        // userLevel is used as the photo limit shown here and enforced by the photo button; for
        // example, 3 gives "Max 3 Photos" and blocks the fourth capture.
        maxphotosizetext1.setText("Max " + String.valueOf(InspectionManager.getInstance(getActivity()).userLevel) + " Photos");
        maxphotosizetext.setText("Max " + String.valueOf(InspectionManager.getInstance(getActivity()).userLevel) + " Photos");
        // The minutes section is always shown; its captures go through galleryRequestCode so
        // onActivityResult sends them to momList.
        momlayout.setVisibility(View.VISIBLE);
        momlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    FragmentActivity activity = getActivity();
                    String[] permissions = {Manifest.permission.CAMERA};
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(activity, permissions, 100);
                } else if (momList.size() < 5) {
                    InspectionManager.getInstance(getActivity()).capturePhoto(getActivity(), CreateNewMeeting.this, InspectionManager.getInstance(getActivity()).galleryRequestCode);
                }
            }
        });
        // Assigned after the listeners above are created, which is enough because they read it
        // only when clicked.
        activityDashBoard = (ActivityDashBoard) getActivity();
        selecttypetitle.setText(getActivity().getString(R.string.select_meeting_type));
        // The field starts with the placeholder text, so the submit check also compares against
        // it to catch an unselected type.
        selecttype.setText(getActivity().getString(R.string.select_meeting_type));
        titletext.setText(getActivity().getString(R.string.title));
        descriptiontext.setText(getActivity().getString(R.string.description));
        attachmenttext.setText(getActivity().getString(R.string.attachments));
        title.setHint(getString(R.string.enter_title));

        // Tapping the type field opens the dropdown filled from the configured meeting masters,
        // sized with the screen height read earlier.
        selecttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDropDown(getActivity(),
                        InspectionManager.getInstance(getActivity()).config.getMeetingMasters(),
                        screenHeight, selecttype);
            }
        });

        // Resets the video button to its default icon and discards the recording, the same way a
        // rejected over-length result does.
        iv_delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video.setImageBitmap(null);
                videoRecorded = false;
                video.setImageResource(R.drawable.video);
                InspectionManager.getInstance(getActivity()).videoPath = "";
                InspectionManager.getInstance(getActivity()).deleteVideoFile();
                iv_delete_video.setVisibility(View.GONE);
            }
        });
        // Leaves the video panel and shows the form and submit button again.
        iv_close_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lly_form.setVisibility(View.VISIBLE);
                rly_video.setVisibility(View.GONE);
                submititem.setVisibility(View.VISIBLE);
            }
        });
        // Same permission flow as videoimage: with permission, a recorded video is previewed;
        // otherwise the duration_alert dialog is shown with this fragment.
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    FragmentActivity activity = getActivity();
                    String[] permissions = {Manifest.permission.CAMERA};
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(activity, permissions, 100);
                } else if (videoRecorded){
                    InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(), InspectionManager.getInstance(getActivity()).videoPath);
                }else{
                    if(activityDashBoard !=null) {
                        InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_alert, activityDashBoard, CreateNewMeeting.this);
                    }else{
                        InspectionManager.logError("video","activityDashBoard not available");
                    }
                }
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Captures a camera photo with photoRequestCode while photoList is below the userLevel
        // limit; taps at the limit do nothing.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    FragmentActivity activity = getActivity();
                    String[] permissions = {Manifest.permission.CAMERA};
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(activity, permissions, 100);
                } else if (photoList.size() < InspectionManager.getInstance(getActivity()).userLevel) {
                    InspectionManager.getInstance(getContext()).capturePhoto(activityDashBoard, CreateNewMeeting.this, InspectionManager.getInstance(getActivity()).photoRequestCode);
                }
            }
        });
        submititem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness and the type placeholder are checked; numeric parsing errors surface in buildMeeting.
                if (selecttype.getText().toString().isEmpty()||selecttype.getText().toString().equals(getString(R.string.select_meeting_type))||title.getText().toString().isEmpty() || description.getText().toString().isEmpty() ||
                        total_time_meeting_box.getText().toString().isEmpty()||no_of_attendies_box.getText().toString().isEmpty()) {
                    Toasty.warning(activityDashBoard, "Please fill all the fields ", Toast.LENGTH_LONG).show();
                } else {
                    Meetings meeting = buildMeeting();
                    // Passes the submit button along with the meeting, so the host receives the
                    // view that was tapped.
                    listener.onSubmit(meeting, submititem);
                }
            }
        });
        return view;
    }

    /**
     * Callback the host activity implements to receive the finished meeting; it is the only way
     * this fragment hands its result on.
     */
    public interface OnMeetingSubmitListener {
        void onSubmit(Meetings meeting, View v);
    }

}
