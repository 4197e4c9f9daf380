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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.adapters.SpinnerItemAdapter;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.config.ComplaintMaster;

import es.dmoral.toasty.Toasty;

import inspection.adapters.MediaAdapter;
import json.JsonSerializer;
import app.inspection.InspectionManager;

import java.io.File;
import java.util.ArrayList;

public class CreateNewComplaint extends BaseCameraLocationFragment  {
    @BindView
    TextView selecttypetitle,no_of_attendies,total_time_meeting,titletext,maxphotosizetext,maxphotosizetext1,descriptiontext,attachmenttext,photoimagestext,videodelete;

    @BindView
    EditText selecttype,title,description,no_of_attendies_box,total_time_meeting_box;

    @BindView
    ImageView  pdf,photo,video,iv_delete_video,iv_close_video,audio;

    @BindView
    TextView  nodata,submititem;
    @BindView
    RelativeLayout rly_video;
    @BindView
    LinearLayout lly_form;
    @BindView
    RecyclerView rcy_images;
    private Dialog dropDownDialog;
    ComplaintSubmitListener listener;

    ActivityDashBoard dashBoardActivity;
    ArrayList<Media> mediaList=new ArrayList<>();
    @BindView
    LinearLayout viderecordlayout;
    @BindView
    ImageView videoimage;



    int screenWidth,screenHeight;
    boolean isVideoRecorded=false;
    MediaAdapter mediaAdapter=null;


    static public CreateNewComplaint newInstance() {
        CreateNewComplaint fragment = new CreateNewComplaint();
        return fragment;
    }

    private  void refreshImageList(){

        // The images are shown in a three-column grid. The adapter is rebuilt on every refresh, so
        // delete callbacks always see the current mediaAdapter.
        GridLayoutManager layoutManager = new GridLayoutManager(dashBoardActivity, 3);
        rcy_images.setLayoutManager(layoutManager);
        rcy_images.setHasFixedSize(true);
        mediaAdapter=new MediaAdapter(dashBoardActivity, false, mediaList, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {
                Log.e("imgpath", "view  --: "+media.getMediaPath());
                InspectionManager.getInstance(dashBoardActivity).showImagePreview(dashBoardActivity,media.getMediaPath());

            }


            @Override
            public void onMediaDelete(Media media) {
                Log.e("imgpath", "delete --: "+media.getMediaPath());
                // This removes the item from the same list that buildComplaint attaches, so
                // deleted photos are not submitted.
                mediaList.remove(media);
                mediaAdapter.j();

            }
        });


        rcy_images.setAdapter(mediaAdapter);
        // The manager receives the nodata view along with the list, so it can handle the empty
        // case.
        InspectionManager.getInstance(l()).preview(mediaList, rcy_images, nodata);
        // The photos heading is shown only when at least one photo is present.
        if(mediaList.isEmpty()){
            photoimagestext.setVisibility(View.GONE);

        }
        else photoimagestext.setVisibility(View.VISIBLE);

    }

    private Complaints buildComplaint(){
        Complaints complaint=new Complaints();
            // The type id is taken from the first master whose type name matches the field text,
            // ignoring case. If none match, for example while the field still shows the "select
            // complaint type" prompt, no type id is set.
            for (ComplaintMaster complaintMaster : InspectionManager.getInstance(l()).config.getComplaintMasters()) {
                if (selecttype.getText().toString().equalsIgnoreCase(complaintMaster.getComplaintType())) {
                    complaint.setComplaintTypeId(complaintMaster.getComplaintTypeId());
                    break;
                }
            }
            complaint.setDiseCode(InspectionManager.getInstance(l()).userInfo.getDise_code());
            // The id joins the dise code, the user id and the current time in milliseconds with
            // underscores. For example, code 123, user 45 and time 1700 give "123_45_1700". Two
            // builds in the same millisecond by the same user would produce the same id.
            complaint.setId(InspectionManager.getInstance(l()).userInfo.getDise_code() + "_" + String.valueOf(InspectionManager.getInstance(l()).userInfo.getUserId()) + "_" + String.valueOf(System.currentTimeMillis()));
            complaint.setComplaintDate(InspectionManager.getInstance(l()).getIsoTimestamp());
            complaint.setUserId(InspectionManager.getInstance(l()).userInfo.getUserId());
            complaint.setComplaintType(selecttype.getText().toString());
            complaint.setTitle(title.getText().toString());
            complaint.setDescription(description.getText().toString());
            complaint.setImageAttachment(mediaList);
            complaint.setCreated_date(InspectionManager.getInstance(l()).getCurrentDate());

            // A video is attached only if a file exists at the shared path. The path is reset to
            // empty when the view is created and whenever a video is deleted, so a cleared path
            // adds no video attachment.
            File videoFile = new File(InspectionManager.getInstance(dashBoardActivity).videoPath);
            if (videoFile.exists()) {
                Media video = new Media();
                video.setMediaName(T(R.string.complaints)+ "/" + InspectionManager.getInstance(l()).userInfo.getDise_code() + "/" + videoFile.getName());
                video.setMediaPath(InspectionManager.getInstance(dashBoardActivity).videoPath);
                video.setSynced(false);
                complaint.setVideoAttachment(video);
            }


        return complaint;
    }



    public interface ComplaintSubmitListener {

        public void onComplaintSubmit(Complaints platformUnitSchemeSubmission, View view);

    }



  
    /**
     * If the master list is null or empty, nothing happens. A second dialog is not opened while
     * one is already showing.
     */
    private void showComplaintTypeDropDown(final Activity mcontext, final ArrayList<ComplaintMaster> complaintMasters, int height, final EditText anchor) {

        Log.d("fueldropdown","true");
        if (complaintMasters == null || complaintMasters.isEmpty()) {

        }
        else {
            if (dropDownDialog==null || !dropDownDialog.isShowing()) {
                dropDownDialog = new Dialog(mcontext, R.style.DropDownDialog);
                dropDownDialog.setContentView(R.layout.dropdownitem);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
                LinearLayout layout = dropDownDialog.findViewById(R.id.list);
                ViewGroup.LayoutParams layout_params = layout.getLayoutParams();
                // The list takes half the screen height passed in and matches the anchor's width.
                layout_params.height = height / 2;
                layout_params.width = anchor.getWidth();
                layout.setLayoutParams(layout_params);
                RecyclerView partsList = dropDownDialog.findViewById(R.id.parts);
                partsList.setLayoutManager(layoutManager);
                partsList.setAdapter(new SpinnerItemAdapter(complaintMasters, mcontext, 1, new SpinnerItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // The chosen type name is written into the anchor field, and
                        // buildComplaint later matches that text back to a type id.
                        anchor.setText(complaintMasters.get(position).getComplaintType());
                        dropDownDialog.dismiss();
                    }
                }));
                dropDownDialog.setCanceledOnTouchOutside(true);
                Window window = dropDownDialog.getWindow();
                int loc[] = new int[2];
                anchor.getLocationOnScreen(loc);
                Log.d("x1", String.valueOf(loc[0]));
                Log.d("y1", String.valueOf(loc[1]));
                WindowManager.LayoutParams wlp = window.getAttributes();
                // With TOP|LEFT gravity, x and y are absolute screen offsets, so the dialog opens
                // at the anchor's top-left corner.
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = loc[0];   //x position
                wlp.y = loc[1];
                dropDownDialog.show();
                // The window attributes are applied again after show so the position set above
                // takes effect.
                dropDownDialog.getWindow().setAttributes(wlp);

            }
        }

    }


    @Override
    public void A0() {
        super.A0();
        // The listener is dropped on detach so the fragment does not hold on to the activity.
        listener = null;
    }

    @Override
    public void n0(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. A cancelled capture leaves the media list and video
        // state as they were.
        if(resultCode == l().RESULT_OK){

            if(requestCode == InspectionManager.getInstance(l()).photoRequestCode){

                // The photo is read from the file location the manager kept when the capture
                // started, not from the returned intent.
                File photoFile = InspectionManager.getInstance(l()).getPhotoFile(l());
                Media media = new Media();
                media.setSynced(false);
                media.setMediaName(T(R.string.complaints)+"/"+ InspectionManager.getInstance(l()).userInfo.getDise_code() + "/" + photoFile.getName());
                media.setMediaPath(photoFile.getAbsolutePath());
                mediaList.add(media);
                refreshImageList();

            }else if(requestCode == InspectionManager.getInstance(l()).videoRequestCode){
                // The duration comes from the manager, in milliseconds.
                long timeInMilliseconds = InspectionManager.getInstance(dashBoardActivity).getVideoDuration();
                long videoDurationinsec = timeInMilliseconds / 1000;
                // Videos longer than 31 seconds are discarded
                if(videoDurationinsec>31){
                    video.setImageBitmap(null);
                    isVideoRecorded=false;
                    video.setImageResource(R.drawable.video);
                    // The shared video path is cleared before the file is deleted. This matters
                    // because buildComplaint attaches a video only when a file exists at that
                    // path.
                    InspectionManager.getInstance(l()).videoPath="";
                    InspectionManager.getInstance(l()).deleteVideoFile();
                    iv_delete_video.setVisibility(View.GONE);
                    InspectionManager.getInstance(s()).showDurationAlert(R.string.duration_exceeded, dashBoardActivity,this);
                }
                else{
                    viderecordlayout.setVisibility(View.VISIBLE);
                    isVideoRecorded=true;
                // Compression runs before the thumbnail is made, and the thumbnail is read from
                // the same shared path.
                InspectionManager.getInstance(dashBoardActivity).compressVideo(dashBoardActivity);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(InspectionManager.getInstance(l()).videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                    videoimage.setImageBitmap(bMap);
                }
            }
        }
    }

    @Override
    public void p0(Context context) {
        super.p0(context);
        // The host must implement ComplaintSubmitListener, because submit calls listener directly
        // without a null check.
        if (context instanceof ComplaintSubmitListener) {
            listener = (ComplaintSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void s0(Bundle savedInstanceState) {
        super.s0(savedInstanceState);
    }

    
    @Override
    public View w0(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        l().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        DisplayMetrics metrics = l().getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
         // The path is reset on every view creation so that a video left over from an earlier form
         // is not attached to this complaint.
         InspectionManager.getInstance(l()).videoPath="";
        // This cast throws ClassCastException if the host activity is not an ActivityDashBoard.
        dashBoardActivity=(ActivityDashBoard)l();
        Log.d("from","create new complaint");
        Log.d("from", new JsonSerializer().toJson(InspectionManager.getInstance(l()).config.getComplaintMasters()));

        View view = inflater.inflate(R.layout.fragment_createnewitem, container, false);
        ButterKnife.bind(this, view);

        // This layout is shared with other forms, so the attendee and meeting-time fields are
        // hidden here.
        no_of_attendies.setVisibility(View.GONE);
        no_of_attendies_box.setVisibility(View.GONE);
        total_time_meeting.setVisibility(View.GONE);
        total_time_meeting_box.setVisibility(View.GONE);

        selecttypetitle.setText(l().getString(R.string.select_complaint_type));
        selecttype.setText(l().getString(R.string.select_complaint_type));
        titletext.setText(l().getString(R.string.title));
        title.setHint(T(R.string.enter_title));
        // The "Max N Photos" labels show the same userLevel limit that the photo button enforces.
        maxphotosizetext1.setText("Max "+String.valueOf(InspectionManager.getInstance(l()).userLevel)+" Photos");

        maxphotosizetext.setText("Max "+String.valueOf(InspectionManager.getInstance(l()).userLevel)+" Photos");

        descriptiontext.setText(l().getString(R.string.description));
        attachmenttext.setText(l().getString(R.string.attachments));

        selecttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComplaintTypeDropDown(l(), InspectionManager.getInstance(l()).config.getComplaintMasters(), screenHeight, selecttype);
            }
        });

        iv_delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the video puts the placeholder icon back and hides the delete button.
                video.setImageBitmap(null);
                isVideoRecorded=false;
                video.setImageResource(R.drawable.video);
                InspectionManager.getInstance(l()).videoPath="";
                InspectionManager.getInstance(l()).deleteVideoFile();
                iv_delete_video.setVisibility(View.GONE);
            }
        });

        videoimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of -1 (PERMISSION_DENIED) opens the denied dialog. Any other value is
                // PERMISSION_GRANTED, so the request branch below can never run and recording or
                // preview goes ahead.
                if (ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA) == -1) {
                    InspectionManager.getInstance(l()).showPermissionDeniedDialog(l());
                }else if(ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!=-1 && ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(l());
                    ActivityCompat.requestPermissions(l(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    if(isVideoRecorded){
                        InspectionManager.getInstance(l()).showVideoPreview(l(),InspectionManager.getInstance(l()).videoPath);
                    }
                    else{
                        if(dashBoardActivity!=null){
                            InspectionManager.getInstance(s()).showDurationAlert(R.string.duration_alert, dashBoardActivity,CreateNewComplaint.this);

                        }else Log.d("video","activityDashBoard not available");

                    }
                }
            }
        });
        // This deletes the video and hides the recorded-video section.
        videodelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVideoRecorded=false;
                InspectionManager.getInstance(l()).videoPath="";
                InspectionManager.getInstance(l()).deleteVideoFile();
                viderecordlayout.setVisibility(View.GONE);

            }
        });

        iv_close_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the video view brings back the form and the submit button.
                lly_form.setVisibility(View.VISIBLE);
                rly_video.setVisibility(View.GONE);
                submititem.setVisibility(View.VISIBLE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same permission logic as the video thumbnail: -1 shows the denied
                // dialog, and any other result continues.
                if (ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA) == -1) {
                    InspectionManager.getInstance(l()).showPermissionDeniedDialog(l());
                }else if(ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!=-1 && ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(l());
                    ActivityCompat.requestPermissions(l(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    if(isVideoRecorded){
                        InspectionManager.getInstance(l()).showVideoPreview(l(),InspectionManager.getInstance(l()).videoPath);
                    }
                    else{
                        if(dashBoardActivity!=null){
                            InspectionManager.getInstance(s()).showDurationAlert(R.string.duration_alert, dashBoardActivity,CreateNewComplaint.this);

                        }else Log.d("video","activityDashBoard not available");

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

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same permission logic as the video buttons: -1 shows the denied
                // dialog, and any other result continues to capture.
                if (ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA) == -1) {
                    InspectionManager.getInstance(l()).showPermissionDeniedDialog(l());
                }else if(ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!=-1 && ActivityCompat.checkSelfPermission(l(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(l());
                    ActivityCompat.requestPermissions(l(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    // The photo count is capped at userLevel, the same number shown in the "Max N
                    // Photos" labels. When the cap is reached, a tap does nothing and gives no
                    // message.
                    if (mediaList.size() < InspectionManager.getInstance(l()).userLevel) {
                        InspectionManager.getInstance(s()).capturePhoto(dashBoardActivity, CreateNewComplaint.this, InspectionManager.getInstance(l()).photoRequestCode);
                    }

                }
            }
        });


        submititem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The type field starts filled with the prompt text, so this check passes even if
                // no type was picked. Only the title and description must actually be typed in.
                if(!selecttype.getText().toString().isEmpty() && !title.getText().toString().isEmpty() && !description.getText().toString().isEmpty() ){
                    Complaints complaint=buildComplaint();
                    listener.onComplaintSubmit(complaint,submititem);
                }
                else Toasty.p(dashBoardActivity,"Please fill all the fields ",Toast.LENGTH_LONG).show();
            }
        });

        return view;
    }
}
