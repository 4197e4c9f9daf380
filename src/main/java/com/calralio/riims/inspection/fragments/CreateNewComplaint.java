/*
 * Runs a form for filing a complaint. The user picks a complaint type from a drop-down, types a
 * title and description, attaches photos and at most one video, then submits. Photo captures
 * return through onActivityResult, which appends them to mediaList and rebuilds the grid. The
 * video's location is the shared InspectionManager videoPath field: onCreateView clears it, the
 * video result branch checks the clip's length, the delete handlers empty it, and buildComplaint
 * reads it back. On submit the fields are checked, turned into a Complaints object by
 * buildComplaint, and passed to the host activity, which onAttach requires to implement
 * ComplaintSubmitListener.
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
import com.google.gson.Gson;
import app.inspection.InspectionManager;

import java.io.File;
import java.util.ArrayList;

public class CreateNewComplaint extends BaseCameraLocationFragment  {
    @BindView(R.id.videofile)
    VideoView videoView;
    @BindView(R.id.rly_delete_video)
    RelativeLayout rly_delete_video;
    @BindView(R.id.selecttypetitle)
    TextView selecttypetitle;
    @BindView(R.id.no_of_attendies)
    TextView no_of_attendies;
    @BindView(R.id.total_time_meeting)
    TextView total_time_meeting;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.maxphotosizetext)
    TextView maxphotosizetext;
    @BindView(R.id.maxphotosizetext1)
    TextView maxphotosizetext1;
    @BindView(R.id.descriptiontext)
    TextView descriptiontext;
    @BindView(R.id.attachmenttext)
    TextView attachmenttext;
    @BindView(R.id.photoimagestext)
    TextView photoimagestext;
    @BindView(R.id.videodelete)
    TextView videodelete;

    @BindView(R.id.selecttype)
    EditText selecttype;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.no_of_attendies_box)
    EditText no_of_attendies_box;
    @BindView(R.id.total_time_meeting_box)
    EditText total_time_meeting_box;

    @BindView(R.id.mompdf)
    ImageView pdf;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.iv_delete_video)
    ImageView iv_delete_video;
    @BindView(R.id.iv_close_video)
    ImageView iv_close_video;
    @BindView(R.id.audio)
    ImageView audio;

    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.submititem)
    TextView submititem;
    @BindView(R.id.rly_video)
    RelativeLayout rly_video;
    @BindView(R.id.lly_form)
    LinearLayout lly_form;
    @BindView(R.id.rcy_images)
    RecyclerView rcy_images;
    /**
     * Kept as a field so that a second tap on the type field while the drop-down is showing reuses
     * the open dialog instead of stacking a new one.
     */
    private Dialog dropDownDialog;
    /**
     * Assigned from the host in onAttach and cleared in onDetach, so it is only non-null while the
     * fragment is attached; the submit handler calls it.
     */
    ComplaintSubmitListener listener;

    /**
     * Cast from getActivity() in onCreateView, so a host that is not an ActivityDashBoard fails
     * there with a ClassCastException.
     */
    ActivityDashBoard dashBoardActivity;
    /**
     * Photo attachments in capture order. The same list object is handed to MediaAdapter and to
     * setImageAttachment, so adds and deletes here show up in both.
     */
    ArrayList<Media> mediaList=new ArrayList<>();
    @BindView(R.id.viderecordlayout)
    LinearLayout viderecordlayout;
    @BindView(R.id.videoimage)
    ImageView videoimage;



    /**
     * Read from the display metrics in onCreateView; screenHeight sizes the type drop-down.
     */
    int screenWidth,screenHeight;
    /**
     * Set true only when a returned video passes the length check, and reset by either delete
     * path; the video click handlers use it to choose between previewing and showing the duration
     * alert.
     */
    boolean isVideoRecorded=false;
    /**
     * Replaced with a new adapter on each refreshImageList call; the delete callback notifies
     * whichever instance is current.
     */
    MediaAdapter mediaAdapter=null;


    /**
     * Takes no arguments: everything the form needs is read from InspectionManager when the view
     * is created.
     */
    static public CreateNewComplaint newInstance() {
        CreateNewComplaint fragment = new CreateNewComplaint();
        return fragment;
    }

    /**
     * Rebuilds the three-column grid, its layout manager and its adapter from scratch, so it can
     * be called after every capture without keeping old adapter state in sync.
     */
    private  void refreshImageList(){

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
                // Removing from the shared list also frees a slot under the photo limit checked in
                // the photo click handler, and drops the photo from any later buildComplaint.
                mediaList.remove(media);
                mediaAdapter.notifyDataSetChanged();

            }
        });


        rcy_images.setAdapter(mediaAdapter);
        InspectionManager.getInstance(getActivity()).toggleEmptyView(mediaList, rcy_images, nodata);
        // The photo section heading is shown only while at least one photo is attached.
        if(mediaList.isEmpty()){
            photoimagestext.setVisibility(View.GONE);

        }
        else photoimagestext.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the complaint from the current form and user info. The type id comes from the first
     * config entry whose name matches the selected text, ignoring case; if none matches, the id is
     * simply left unset.
     */
    private Complaints buildComplaint(){
        Complaints complaint=new Complaints();
            for (ComplaintMaster complaintMaster : InspectionManager.getInstance(getActivity()).config.getComplaintMasters()) {
                if (selecttype.getText().toString().equalsIgnoreCase(complaintMaster.getComplaintType())) {
                    complaint.setComplaintTypeId(complaintMaster.getComplaintTypeId());
                    break;
                }
            }
            complaint.setDiseCode(InspectionManager.getInstance(getActivity()).userInfo.getDise_code());
            // The id joins the dise code, the user id and the current time in milliseconds with
            // underscores, for example dise code D1, user 7 and time 1234 give "D1_7_1234".
            complaint.setId(InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "_" + String.valueOf(InspectionManager.getInstance(getActivity()).userInfo.getUserId()) + "_" + String.valueOf(System.currentTimeMillis()));
            complaint.setComplaintDate(InspectionManager.getInstance(getActivity()).getIsoTimestamp());
            complaint.setUserId(InspectionManager.getInstance(getActivity()).userInfo.getUserId());
            complaint.setComplaintType(selecttype.getText().toString());
            complaint.setTitle(title.getText().toString());
            complaint.setDescription(description.getText().toString());
            // The list is passed as is, so every photo still in the grid at submit time is
            // attached.
            complaint.setImageAttachment(mediaList);
            complaint.setCreated_date(InspectionManager.getInstance(getActivity()).getCurrentDate());

            // A video is attached only when a file exists at videoPath, which both delete handlers
            // and onCreateView reset.
            File videoFile = new File(InspectionManager.getInstance(dashBoardActivity).videoPath);
            if (videoFile.exists()) {
                Media video = new Media();
                // The name uses the same complaints/dise code/file name pattern as photos in
                // onActivityResult.
                video.setMediaName(getString(R.string.complaints)+ "/" + InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "/" + videoFile.getName());
                video.setMediaPath(InspectionManager.getInstance(dashBoardActivity).videoPath);
                video.setSynced(false);
                complaint.setVideoAttachment(video);
            }


        return complaint;
    }



    /**
     * Implemented by the host activity. It receives the built complaint and the submit view that
     * was tapped.
     */
    public interface ComplaintSubmitListener {

        public void onComplaintSubmit(Complaints platformUnitSchemeSubmission, View view);

    }



  
    /**
     * Shows a null or empty type list as nothing at all. Otherwise it builds a dialog half the
     * given height and as wide as the anchor, pinned at the anchor's on-screen position. For
     * example, a screenHeight of 1920 gives a 960-pixel list.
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
                layout_params.height = height / 2;
                layout_params.width = anchor.getWidth();
                layout.setLayoutParams(layout_params);
                RecyclerView partsList = dropDownDialog.findViewById(R.id.parts);
                partsList.setLayoutManager(layoutManager);
                partsList.setAdapter(new SpinnerItemAdapter(complaintMasters, mcontext, 1, new SpinnerItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // The chosen type's name is written into the anchor field; buildComplaint
                        // later maps that text back to a type id.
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
                // Top-left gravity makes x and y absolute offsets, so the dialog's corner lands on
                // the anchor's screen coordinates.
                wlp.gravity = Gravity.TOP | Gravity.LEFT;
                wlp.x = loc[0];   //x position
                wlp.y = loc[1];
                dropDownDialog.show();
                dropDownDialog.getWindow().setAttributes(wlp);

            }
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the fragment does not hold a detached activity.
        listener = null;
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled capture leaves the list and video
     * state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == getActivity().RESULT_OK){

            if(requestCode == InspectionManager.getInstance(getActivity()).photoRequestCode){

                // The captured file is fetched back from InspectionManager rather than from the
                // intent, marked unsynced, and named with the same complaints/dise code/file name
                // pattern as the video.
                File photoFile = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());
                Media media = new Media();
                media.setSynced(false);
                media.setMediaName(getString(R.string.complaints)+"/"+ InspectionManager.getInstance(getActivity()).userInfo.getDise_code() + "/" + photoFile.getName());
                media.setMediaPath(photoFile.getAbsolutePath());
                mediaList.add(media);
                refreshImageList();

            }else if(requestCode == InspectionManager.getInstance(getActivity()).videoRequestCode){
                long timeInMilliseconds = InspectionManager.getInstance(dashBoardActivity).getVideoDuration();
                // Integer division drops the fraction: 31900 ms gives 31 s and is kept, while
                // 32000 ms gives 32 s and is discarded.
                long videoDurationinsec = timeInMilliseconds / 1000;
                // Videos longer than 31 seconds are discarded
                if(videoDurationinsec>31){
                    // This discard path resets the same state as the iv_delete_video handler,
                    // deleting the file, before showing the duration alert.
                    video.setImageBitmap(null);
                    isVideoRecorded=false;
                    video.setImageResource(R.drawable.video);
                    InspectionManager.getInstance(getActivity()).videoPath="";
                    InspectionManager.getInstance(getActivity()).deleteVideoFile();
                    iv_delete_video.setVisibility(View.GONE);
                    InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_exceeded, dashBoardActivity,this);
                }
                else{
                    viderecordlayout.setVisibility(View.VISIBLE);
                    isVideoRecorded=true;
                // The thumbnail is made after compressVideo returns, from whatever file videoPath
                // names at that point.
                InspectionManager.getInstance(dashBoardActivity).compressVideo(dashBoardActivity);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(InspectionManager.getInstance(getActivity()).videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                    videoimage.setImageBitmap(bMap);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching throw, so listener is always
        // set while the fragment is attached.
        if (context instanceof ComplaintSubmitListener) {
            listener = (ComplaintSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Pan mode keeps the focused field visible above the keyboard without resizing the form,
        // and the keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
         // Cleared before any capture so that a video left from an earlier form is not picked up
         // by buildComplaint.
         InspectionManager.getInstance(getActivity()).videoPath="";
        dashBoardActivity=(ActivityDashBoard)getActivity();
        Log.d("from","create new complaint");
        Log.d("from", new Gson().toJson(InspectionManager.getInstance(getActivity()).config.getComplaintMasters()));

        View view = inflater.inflate(R.layout.fragment_createnewitem, container, false);
        ButterKnife.bind(this, view);

        // The shared layout carries attendee-count and meeting-time rows that this form hides.
        no_of_attendies.setVisibility(View.GONE);
        no_of_attendies_box.setVisibility(View.GONE);
        total_time_meeting.setVisibility(View.GONE);
        total_time_meeting_box.setVisibility(View.GONE);

        selecttypetitle.setText(getActivity().getString(R.string.select_complaint_type));
        // The prompt is set as real text, not as a hint, so the submit check must compare against
        // it explicitly.
        selecttype.setText(getActivity().getString(R.string.select_complaint_type));
        titletext.setText(getActivity().getString(R.string.title));
        title.setHint(getString(R.string.enter_title));
        // Both labels show userLevel as the photo limit, the same value the photo click handler
        // caps captures at.
        maxphotosizetext1.setText("Max "+String.valueOf(InspectionManager.getInstance(getActivity()).userLevel)+" Photos");

        maxphotosizetext.setText("Max "+String.valueOf(InspectionManager.getInstance(getActivity()).userLevel)+" Photos");

        descriptiontext.setText(getActivity().getString(R.string.description));
        attachmenttext.setText(getActivity().getString(R.string.attachments));

        selecttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComplaintTypeDropDown(getActivity(), InspectionManager.getInstance(getActivity()).config.getComplaintMasters(), screenHeight, selecttype);
            }
        });

        // Clears the video's icon, flag, path and file together, so a later submit attaches no
        // video.
        iv_delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video.setImageBitmap(null);
                isVideoRecorded=false;
                video.setImageResource(R.drawable.video);
                InspectionManager.getInstance(getActivity()).videoPath="";
                InspectionManager.getInstance(getActivity()).deleteVideoFile();
                iv_delete_video.setVisibility(View.GONE);
            }
        });

        // The thumbnail and the video button share one flow: after the permission checks, a
        // recorded video is previewed and no video leads to the duration alert.
        videoimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A permission the user has already denied opens the denied dialog. A permission
                // not yet granted is requested, and once it is granted, recording or
                // preview goes ahead.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == -1 && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                }else if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    if(isVideoRecorded){
                        InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(),InspectionManager.getInstance(getActivity()).videoPath);
                    }
                    else{
                        if(dashBoardActivity!=null){
                            // The fragment is passed along with the host activity; without an
                            // ActivityDashBoard host, only a log line is written.
                            InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_alert, dashBoardActivity,CreateNewComplaint.this);

                        }else Log.d("video","activityDashBoard not available");

                    }
                }
            }
        });
        // Resets the flag, path and file like iv_delete_video, but hides the recorded-video row
        // instead of resetting the video icon.
        videodelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVideoRecorded=false;
                InspectionManager.getInstance(getActivity()).videoPath="";
                InspectionManager.getInstance(getActivity()).deleteVideoFile();
                viderecordlayout.setVisibility(View.GONE);

            }
        });

        // Returns from the video panel to the form and brings back the submit button.
        iv_close_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lly_form.setVisibility(View.VISIBLE);
                rly_video.setVisibility(View.GONE);
                submititem.setVisibility(View.VISIBLE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same permission logic as the video thumbnail: an earlier denial
                // shows the denied dialog, a missing permission is requested, and a granted one continues.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == -1 && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                }else if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    // Previewing uses the path already stored in videoPath; nothing is
                    // re-recorded.
                    if(isVideoRecorded){
                        InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(),InspectionManager.getInstance(getActivity()).videoPath);
                    }
                    else{
                        if(dashBoardActivity!=null){
                            InspectionManager.getInstance(getContext()).showDurationAlert(R.string.duration_alert, dashBoardActivity,CreateNewComplaint.this);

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
                // This uses the same permission logic as the video buttons: an earlier denial shows
                // the denied dialog, a missing permission is requested, and a granted one continues to capture.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == -1 && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                }else if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(getActivity());
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},100);
                }
                else{
                    // Captures only while fewer than userLevel photos are attached. With userLevel
                    // 3 and three photos, a tap does nothing and shows no message.
                    if (mediaList.size() < InspectionManager.getInstance(getActivity()).userLevel) {
                        InspectionManager.getInstance(getContext()).capturePhoto(dashBoardActivity, CreateNewComplaint.this, InspectionManager.getInstance(getActivity()).photoRequestCode);
                    }

                }
            }
        });


        submititem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The type field starts filled with the prompt text, so this check also rejects
                // that prompt. The title and description must actually be typed in.
                if(!selecttype.getText().toString().isEmpty() && !selecttype.getText().toString().equals(getActivity().getString(R.string.select_complaint_type)) && !title.getText().toString().isEmpty() && !description.getText().toString().isEmpty() ){
                    // Only passing input reaches buildComplaint; the complaint and the submit view
                    // go to the host, which decides what happens next.
                    Complaints complaint=buildComplaint();
                    listener.onComplaintSubmit(complaint,submititem);
                }
                else Toasty.warning(dashBoardActivity,"Please fill all the fields ",Toast.LENGTH_LONG).show();
            }
        });

        return view;
    }
}
