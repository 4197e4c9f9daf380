package com.calralio.riims.inspection.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.models.Media;

import java.util.ArrayList;

import app.inspection.AppConstants;
import app.inspection.InspectionManager;
import inspection.adapters.MediaAdapter;

/**
 * Read-only view of InspectionManager's current complaint with its images and video; it reuses the
 * generic item layout.
 */
public class ComplaintDetails extends BaseCameraLocationFragment {

    @BindView
    TextView selecttypetitle;
    @BindView
    TextView selecttype;
    @BindView
    TextView titletext,
            title,
            datetext;
    @BindView
    TextView reason;
    @BindView
    TextView complaintstatus;
    @BindView
    TextView date;
    @BindView
    LinearLayout noofattendiestotaltimelayout;
    @BindView
    TextView descriptiontext;
    @BindView
    TextView description;
    @BindView
    TextView photoattachmenttext;
    @BindView
    RecyclerView mom_images;
    @BindView
    TextView linkdata;
    @BindView
    TextView attachmenttext;
    @BindView
    ImageView iv_close_video;
    @BindView
    RecyclerView rcy_images;
    @BindView
    RelativeLayout rly_video;
    @BindView
    ImageView video;
    @BindView
    LinearLayout reasonlayout;
    @BindView
    LinearLayout complaintstatuslayout;
    ActivityDashBoard activity;
    int screenWidth;
    int screenHeight;
    @BindView
    TextView videoattachmenttext;
    ArrayList<Media> imageAttachments = new ArrayList<>();
    ArrayList<Media> videoAttachments = new ArrayList<>();
    MediaAdapter imageAdapter = null;

    private void setupImageList() {

        // Image attachments show in a grid three columns wide.
        rcy_images.setLayoutManager(new GridLayoutManager(activity, 3));
        rcy_images.setHasFixedSize(true);
        imageAdapter = new MediaAdapter(activity, true, imageAttachments, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(final Media media) {
                Log.e("imgpath", "view  --: " + media.getMediaPath());
                InspectionManager.getInstance(activity).showImagePreview(activity, media.getMediaPath());
            }

            @Override
            public void onMediaDelete(Media media) {
                Log.e("imgpath", "delete --: " + media.getMediaPath());
                // Deleting removes the attachment only from this fragment's copy; the complaint's
                // own list is left as is.
                imageAttachments.remove(media);
                imageAdapter.notifyDataSetChanged();
            }
        });
        rcy_images.setAdapter(imageAdapter);
        // Visibility is decided once at setup; deleting the last image does not hide the grid.
        if (imageAttachments.isEmpty()) {
            rcy_images.setVisibility(View.GONE);
            photoattachmenttext.setVisibility(View.GONE);
        } else {
            rcy_images.setVisibility(View.VISIBLE);
            photoattachmenttext.setVisibility(View.VISIBLE);
        }
    }

    public static ComplaintDetails newInstance() {
        return new ComplaintDetails();
    }

    @Override
    public void s0(Bundle savedInstanceState) {
        super.s0(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        l().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        DisplayMetrics displayMetrics = l().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Clears the shared video path each time the view is created.
        InspectionManager.getInstance(l()).videoPath = "";
        // The host must be ActivityDashBoard, or this cast throws.
        activity = (ActivityDashBoard) l();
        android.util.Log.d("from", "create new complaint");
        // Logs status and reason as serialized text; the complaint must be non-null at this point.
        android.util.Log.d("complaint", new h8.f_2().q(InspectionManager.getInstance(l()).complaint.getComplaintStatus()));
        android.util.Log.d("complaint", new h8.f_2().q(InspectionManager.getInstance(l()).complaint.getReason()));
        View v = inflater.inflate(R.layout.fragment_viewitem, container, false);
        ButterKnife.bind(this, v);
        // Status and reason rows are forced visible because they are hidden by default in the
        // shared layout.
        complaintstatuslayout.setVisibility(View.VISIBLE);
        reasonlayout.setVisibility(View.VISIBLE);
        reason.setText(InspectionManager.getInstance(l()).complaint.getReason());
        complaintstatus.setText(InspectionManager.getInstance(l()).complaint.getComplaintStatus());
        noofattendiestotaltimelayout.setVisibility(View.GONE);
        linkdata.setText(AppConstants.linkUrl);
        linkdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens whatever text the link view shows; a missing browser gives a toast
                    // instead of a crash.
                    Uri uri = Uri.parse(linkdata.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    es.dmoral.toasty.Toasty.c(l(), "No application can handle this request."
                            + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });

        selecttypetitle.setText(l().getString(R.string.complaint_type));
        titletext.setText(l().getString(R.string.title));
        descriptiontext.setText(l().getString(R.string.description));
        attachmenttext.setText(l().getString(R.string.attachments));
        selecttype.setText(InspectionManager.getInstance(l()).complaint.getComplaintType());
        description.setText(InspectionManager.getInstance(l()).complaint.getDescription());
        title.setText(InspectionManager.getInstance(l()).complaint.getTitle());
        datetext.setText(T(R.string.date));
        // A null date leaves the layout's default text.
        if (InspectionManager.getInstance(l()).complaint.getComplaintDate() != null) {
            date.setText(InspectionManager.getInstance(l()).complaint.getComplaintDate());
        }
        // addAll appends, so recreating the view without a new fragment repeats every image.
        imageAttachments.addAll(InspectionManager.getInstance(l()).complaint.getImageAttachment());
        mom_images.setVisibility(View.GONE);
        setupImageList();

        final Media videoAttachment = InspectionManager.getInstance(l()).complaint.getVideoAttachment();
        // A thumbnail is built only when a path exists; createVideoThumbnail may return null,
        // which leaves the view blank.
        if (videoAttachment != null && videoAttachment.getMediaPath() !=null) {
            Bitmap bitmap = null;
            bitmap = ThumbnailUtils.createVideoThumbnail(videoAttachment.getMediaPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
            video.setImageBitmap(bitmap);
            video.setVisibility(View.VISIBLE);
            videoattachmenttext.setVisibility(View.VISIBLE);
        } else {
            video.setVisibility(View.GONE);
            videoattachmenttext.setVisibility(View.GONE);
        }

        iv_close_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rly_video.setVisibility(View.GONE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the final local captured at setup; it is reached only when the video view
                // is visible, so the path is non-null there.
                InspectionManager.getInstance(l()).showVideoPreview(l(), videoAttachment.getMediaPath());
            }
        });

        return v;
    }
}
