/*
 * Shows a read-only view of the complaint held in InspectionManager, using the shared
 * fragment_viewitem layout. It fills in the type, title, description, date, status and reason, and
 * hides the attendees and MoM image sections. Image attachments are copied into a local list and
 * shown in a three-column grid. Tapping an image opens a preview, and deleting one removes it from
 * that local list. A video attachment appears as a thumbnail that opens a preview, and the link
 * text opens AppConstants.linkUrl in a viewer app. The host must be an ActivityDashBoard.
 */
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
import android.widget.VideoView;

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

public class ComplaintDetails extends BaseCameraLocationFragment {

    @BindView(R.id.videofile)
    VideoView videoView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.mommediatitle)
    TextView mommediatitle;
    @BindView(R.id.selecttypetitle)
    TextView selecttypetitle;
    @BindView(R.id.selecttype)
    TextView selecttype;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.datetext)
    TextView datetext;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.complaintstatus)
    TextView complaintstatus;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.noofattendiestotaltimelayout)
    LinearLayout noofattendiestotaltimelayout;
    @BindView(R.id.descriptiontext)
    TextView descriptiontext;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.photoattachmenttext)
    TextView photoattachmenttext;
    @BindView(R.id.mom_images)
    RecyclerView mom_images;
    @BindView(R.id.linkdata)
    TextView linkdata;
    @BindView(R.id.attachmenttext)
    TextView attachmenttext;
    @BindView(R.id.iv_close_video)
    ImageView iv_close_video;
    @BindView(R.id.rcy_images)
    RecyclerView rcy_images;
    @BindView(R.id.rly_video)
    RelativeLayout rly_video;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.reasonlayout)
    LinearLayout reasonlayout;
    @BindView(R.id.complaintstatuslayout)
    LinearLayout complaintstatuslayout;
    ActivityDashBoard activity;
    int screenWidth;
    int screenHeight;
    @BindView(R.id.videoattachmenttext)
    TextView videoattachmenttext;
    /**
     * These are lists owned by this fragment. Removing an item from imageAttachments does not
     * change the list held by the complaint.
     */
    ArrayList<Media> imageAttachments = new ArrayList<>();
    ArrayList<Media> videoAttachments = new ArrayList<>();
    MediaAdapter imageAdapter = null;

    /**
     * The grid uses three columns, and the empty or non-empty check that hides or shows it runs
     * once, here. The delete callback uses imageAdapter, which is assigned before any row can be
     * clicked.
     */
    private void setupImageList() {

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
                imageAttachments.remove(media);
                // The whole grid is redrawn after a removal, because only the object was removed
                // and no index is known.
                imageAdapter.notifyDataSetChanged();
            }
        });
        rcy_images.setAdapter(imageAdapter);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // The shared videoPath on the manager is reset each time this view is created.
        InspectionManager.getInstance(getActivity()).videoPath = "";
        // The cast throws ClassCastException if the host activity is not an ActivityDashBoard.
        activity = (ActivityDashBoard) getActivity();
        android.util.Log.d("from", "create new complaint");
        // The status and reason are logged as JSON through Gson, which also shows a null value as
        // null.
        android.util.Log.d("complaint", new com.google.gson.Gson().toJson(InspectionManager.getInstance(getActivity()).complaint.getComplaintStatus()));
        android.util.Log.d("complaint", new com.google.gson.Gson().toJson(InspectionManager.getInstance(getActivity()).complaint.getReason()));
        View v = inflater.inflate(R.layout.fragment_viewitem, container, false);
        ButterKnife.bind(this, v);
        complaintstatuslayout.setVisibility(View.VISIBLE);
        reasonlayout.setVisibility(View.VISIBLE);
        reason.setText(InspectionManager.getInstance(getActivity()).complaint.getReason());
        complaintstatus.setText(InspectionManager.getInstance(getActivity()).complaint.getComplaintStatus());
        noofattendiestotaltimelayout.setVisibility(View.GONE);
        linkdata.setText(AppConstants.linkUrl);
        linkdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The URL is parsed from the text currently shown. If no app can handle
                    // ACTION_VIEW, the exception is caught and an error toast is shown instead.
                    Uri uri = Uri.parse(linkdata.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    es.dmoral.toasty.Toasty.error(getActivity(), "No application can handle this request."
                            + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });

        selecttypetitle.setText(getActivity().getString(R.string.complaint_type));
        titletext.setText(getActivity().getString(R.string.title));
        descriptiontext.setText(getActivity().getString(R.string.description));
        attachmenttext.setText(getActivity().getString(R.string.attachments));
        selecttype.setText(InspectionManager.getInstance(getActivity()).complaint.getComplaintType());
        description.setText(InspectionManager.getInstance(getActivity()).complaint.getDescription());
        title.setText(InspectionManager.getInstance(getActivity()).complaint.getTitle());
        datetext.setText(getString(R.string.date));
        // The date is set only when present. Otherwise the date view keeps the layout's own text.
        if (InspectionManager.getInstance(getActivity()).complaint.getComplaintDate() != null) {
            date.setText(InspectionManager.getInstance(getActivity()).complaint.getComplaintDate());
        }
        // The list is cleared first, so recreating the view without a new fragment shows each image once.
        imageAttachments.clear();
        // The list is copied in with addAll, which throws if the complaint's image list is null,
        // so the complaint must supply a non-null list.
        imageAttachments.addAll(InspectionManager.getInstance(getActivity()).complaint.getImageAttachment());
        // The MoM image grid is hidden because complaint images go into rcy_images.
        mom_images.setVisibility(View.GONE);
        setupImageList();

        final Media videoAttachment = InspectionManager.getInstance(getActivity()).complaint.getVideoAttachment();
        // A micro thumbnail is made only when the attachment has a path. createVideoThumbnail can
        // return null, which leaves the ImageView empty but visible.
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
                // The close button hides the video container rly_video.
                rly_video.setVisibility(View.GONE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoAttachment is captured as final here. The thumbnail is visible only when
                // the attachment and its path are non-null, so this click runs only in that case.
                InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(), videoAttachment.getMediaPath());
            }
        });

        return v;
    }
}
