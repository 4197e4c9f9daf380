/*
 * Displays the meeting held in InspectionManager's meetings field: its type, title, description,
 * attendee count, total time, date and the meeting link from AppConstants. Photo and mom document
 * attachments are copied into two lists and shown in separate three-column grids, each hidden with
 * its heading when empty at setup. A video attachment gets a thumbnail that opens the manager's
 * video preview, and image taps open the manager's image preview. Delete callbacks only remove
 * entries from the local lists.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.models.Media;

import app.inspection.AppConstants;
import app.inspection.InspectionManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import inspection.adapters.MediaAdapter;

public class MeetingDetails extends BaseCameraLocationFragment {
    @BindView(R.id.videofile)
    VideoView videoView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.linkdata)
    TextView linkdata;
    @BindView(R.id.selecttype)
    TextView selecttype;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.no_of_attendies)
    TextView noOfAttendies;
    @BindView(R.id.Total_Time_Of_Meeting)
    TextView totalTimeOfMeeting;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.descriptiontext)
    TextView descriptiontext;
    @BindView(R.id.attachmenttext)
    TextView attachmenttext;
    @BindView(R.id.photoattachmenttext)
    TextView photoattachmenttext;
    @BindView(R.id.videoattachmenttext)
    TextView videoattachmenttext;
    @BindView(R.id.datetext)
    TextView datetext;
    @BindView(R.id.selecttypetitle)
    TextView selecttypetitle;
    @BindView(R.id.mommediatitle)
    TextView mommediatitle;

    @BindView(R.id.rcy_images)
    RecyclerView rcy_images;

    @BindView(R.id.rly_video)
    RelativeLayout rly_video;
    @BindView(R.id.video)
    ImageView video;

    @BindView(R.id.iv_close_video)
    ImageView iv_close_video;
    /**
     * Photo attachments for the first grid, refilled from meetings in onCreateView.
     */
    ArrayList<Media> imageList = new ArrayList<>();

    @BindView(R.id.mom_images)
    RecyclerView mom_images;

    /**
     * Mom document attachments for the second grid.
     */
    ArrayList<Media> momDocumentList = new ArrayList<>();

    /**
     * Cast host activity, used as context by setupImages and setupMomImages, so it must be set
     * before they run.
     */
    ActivityDashBoard dashboard;

    /**
     * Holds the mom document adapter once onCreateView has run.
     */
    MediaAdapter adapter = null;

    int screenWidth;
    int screenHeight;

    /**
     * Must run after imageList is filled, because whether the grid and its heading are shown is
     * decided from imageList's emptiness at this moment.
     */
    private void setupImages() {

        rcy_images.setLayoutManager(new GridLayoutManager(dashboard, 3));
        rcy_images.setHasFixedSize(true);
        adapter = new MediaAdapter(dashboard, true, imageList, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {

                Log.e("imgpath", "view  --: " + media.getMediaPath());

                InspectionManager.getInstance(dashboard).showImagePreview(dashboard, media.getMediaPath());

            }

            @Override
            public void onMediaDelete(Media media) {

                Log.e("imgpath", "delete --: " + media.getMediaPath());

                // Only drops the entry from imageList, a separate ArrayList filled by addAll; no
                // file is deleted and meetings keeps its own list.
                imageList.remove(media);

                rcy_images.getAdapter().notifyDataSetChanged();

            }
        });
        rcy_images.setAdapter(adapter);

        if (imageList.isEmpty()) {
            rcy_images.setVisibility(View.GONE);
            photoattachmenttext.setVisibility(View.GONE);
        } else {
            photoattachmenttext.setVisibility(View.VISIBLE);
            rcy_images.setVisibility(View.VISIBLE);
        }

    }

    private void setupMomImages() {

        mom_images.setLayoutManager(new GridLayoutManager(dashboard, 3));
        mom_images.setHasFixedSize(true);
        // This replaces the adapter field set in setupImages; the photo grid's delete callback
        // refreshes the grid's own adapter.
        adapter = new MediaAdapter(dashboard, true, momDocumentList, new MediaAdapter.MediaListener() {
            @Override
            public void onMediaClick(Media media) {

                Log.e("imgpath", "view  --: " + media.getMediaPath());

                InspectionManager.getInstance(dashboard).showImagePreview(dashboard, media.getMediaPath());

            }

            @Override
            public void onMediaDelete(Media media) {

                Log.e("imgpath", "delete --: " + media.getMediaPath());

                momDocumentList.remove(media);

                // Here adapter is the mom grid's adapter, since the field was just assigned to it.
                adapter.notifyDataSetChanged();

            }
        });
        mom_images.setAdapter(adapter);

        // The heading and the grid always share one visibility.
        if (!momDocumentList.isEmpty()) {
            mommediatitle.setVisibility(View.VISIBLE);
            mom_images.setVisibility(View.VISIBLE);
        } else {
            mommediatitle.setVisibility(View.GONE);
            mom_images.setVisibility(View.GONE);
        }

    }

    public static MeetingDetails newInstance() {
        return new MeetingDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Resets the manager's shared videoPath to empty each time the view is created.
        InspectionManager.getInstance(getActivity()).videoPath = "";
        // Assumes the host is ActivityDashBoard; any other host throws ClassCastException here.
        dashboard = (ActivityDashBoard) getActivity();
        Log.d("from", "create new complaint");
        View view = inflater.inflate(R.layout.fragment_viewitem, container, false);
        ButterKnife.bind(this, view);

        noOfAttendies.setText(String.valueOf(InspectionManager.getInstance(getActivity()).meetings.getNoOfAttendies()));
        totalTimeOfMeeting.setText(String.valueOf(InspectionManager.getInstance(getActivity()).meetings.getTotalTimeOfMeeting()));

        // The link text comes from the AppConstants.meetingLink constant, not from meetings.
        linkdata.setText(AppConstants.meetingLink);

        linkdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens whatever text the link view holds with ACTION_VIEW; with no app to
                    // handle it, the ActivityNotFoundException is caught and a toast is shown.
                    Uri uri = Uri.parse(linkdata.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toasty.error(getActivity(), "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        // Labels use the complaint_type, title, description and attachments strings.
        selecttypetitle.setText(getActivity().getString(R.string.complaint_type));
        titletext.setText(getActivity().getString(R.string.title));
        descriptiontext.setText(getActivity().getString(R.string.description));
        attachmenttext.setText(getActivity().getString(R.string.attachments));

        selecttype.setText(InspectionManager.getInstance(getActivity()).meetings.getMeetingType());
        description.setText(InspectionManager.getInstance(getActivity()).meetings.getDescription());
        title.setText(InspectionManager.getInstance(getActivity()).meetings.getTitle());

        // The lists are cleared before addAll on every onCreateView, so a recreated view shows each
        // attachment once.
        imageList.clear();
        momDocumentList.clear();
        imageList.addAll(InspectionManager.getInstance(getActivity()).meetings.getImageAttachment());
        momDocumentList.addAll(InspectionManager.getInstance(getActivity()).meetings.getMomDocumentAttachment());

        datetext.setText(getString(R.string.date));

        // Shows only the part before the first T, dropping any time part; a date without T is
        // shown as is, and a null date leaves the view's text untouched.
        if (InspectionManager.getInstance(getActivity()).meetings.getMeetingDate() != null) {

            if (InspectionManager.getInstance(getActivity()).meetings.getMeetingDate().contains("T")) {
                date.setText(InspectionManager.getInstance(getActivity()).meetings.getMeetingDate().split("T")[0]);
            } else {
                date.setText(InspectionManager.getInstance(getActivity()).meetings.getMeetingDate());
            }

        }

        setupImages();

        setupMomImages();

        Media videoAttachment = InspectionManager.getInstance(getActivity()).meetings.getVideoAttachment();

        if (videoAttachment != null && videoAttachment.getMediaPath() != null) {
            // ThumbnailUtils returns null when it cannot build a thumbnail, which leaves the image
            // view empty while still visible.
            final Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoAttachment.getMediaPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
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
                // Only hides the rly_video container; nothing else is reset.
                rly_video.setVisibility(View.GONE);
            }
        });

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The thumbnail is visible only when videoAttachment and its path are non-null, so
                // taps reach this line only in that case.
                InspectionManager.getInstance(getActivity()).showVideoPreview(getActivity(), videoAttachment.getMediaPath());

            }
        });

        return view;
    }

}
