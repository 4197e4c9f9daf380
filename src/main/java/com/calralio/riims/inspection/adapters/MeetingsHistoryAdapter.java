/*
 * Fills a RecyclerView with meeting history rows, each showing a title, a description, an optional
 * meeting type, a date cut to its date part, and badges counting mom documents, images and a
 * video. It inflates the same row layout as ComplaintsHistoryAdapter. Tapping a row stores that
 * meeting in the shared InspectionManager's meetings field and then calls the listener. The
 * listener takes no arguments and reads the selection from the manager.
 */
package com.calralio.riims.inspection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.meetings.Meetings;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class MeetingsHistoryAdapter extends RecyclerView.Adapter<MeetingsHistoryAdapter.MyViewHolder> {


    ArrayList<Meetings> meetings;
    String label;
    Context context;
    private OnMeetingSelectedListener listener;

    /**
     * Fired after the tapped meeting has been written to InspectionManager.meetings.
     */
    public interface OnMeetingSelectedListener {
        void onMeetingSelected();
    }

    /**
     * The list is kept by reference, so changes the caller makes appear only after the adapter is
     * notified.
     */
    public MeetingsHistoryAdapter(Context context, ArrayList<Meetings> meetings, OnMeetingSelectedListener listener) {
        this.context = context;
        this.meetings = meetings;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public MeetingsHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(R.layout.meetingsorcomplaintshistoryitemview, null);
        MeetingsHistoryAdapter.MyViewHolder vh = new MeetingsHistoryAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }
    @Override
    public void onBindViewHolder(final MeetingsHistoryAdapter.MyViewHolder holder, final int position) {
        // A null or empty document list hides the badge. Otherwise the badge shows the count and
        // the mom string, so two documents give "2 " followed by that string.
        if(meetings.get(position).getMomDocumentAttachment()==null||meetings.get(position).getMomDocumentAttachment().isEmpty()){
            holder.momcountlayout.setVisibility(View.GONE);
        }
        else{
            holder.momcountlayout.setVisibility(View.VISIBLE);
            holder.momcounttext.setText(String.valueOf(meetings.get(position).getMomDocumentAttachment().size())+" "+context.getString(R.string.mom));
        }
        // Images follow the same rule: null or empty hides the badge, and any other list shows its
        // size with the image string.
        if(meetings.get(position).getImageAttachment()==null||meetings.get(position).getImageAttachment().isEmpty()){
            holder.imagecountlayout.setVisibility(View.GONE);
        }
        else{
            holder.imagecountlayout.setVisibility(View.VISIBLE);
            holder.imagecounttext.setText(String.valueOf(meetings.get(position).getImageAttachment().size())+" "+context.getString(R.string.image));
        }
        // The video is a single object, so its badge reads "1". It is shown only when the object
        // and its media path are both present and the path is non-empty.
        if(meetings.get(position).getVideoAttachment()==null||meetings.get(position).getVideoAttachment().getMediaPath()==null||meetings.get(position).getVideoAttachment().getMediaPath().isEmpty()){
            holder.videcountlayout.setVisibility(View.GONE);
        }
        else{
            holder.videcountlayout.setVisibility(View.VISIBLE);
            holder.videocounttext.setText("1"+" "+context.getString(R.string.video));
        }
        holder.title.setText(meetings.get(position).getTitle());
        holder.description.setText(meetings.get(position).getDescription());
        // A missing or empty meeting type hides the type label instead of leaving a blank line.
        if(meetings.get(position).getMeetingType()!=null&&!meetings.get(position).getMeetingType().isEmpty()){
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(meetings.get(position).getMeetingType());
        }
        else{
            holder.type.setVisibility(View.GONE);
        }
        // Only the text before the first "T" is shown, so a date-time value keeps just its date
        // part. A value without "T", including null, is set as it stands.
        if(meetings.get(position).getMeetingDate()!=null&&meetings.get(position).getMeetingDate().contains("T")){
            holder.date.setText(meetings.get(position).getMeetingDate().split("T")[0]);
        }
        else{
            holder.date.setText(meetings.get(position).getMeetingDate());
        }
        // The mompdf icon is made visible on every row, whatever the attachment counts are.
        holder.mompdf.setVisibility(View.VISIBLE);
        holder.historylayout.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The meeting has to be stored before the listener runs, because the listener
                // reads the selection from the manager.
                InspectionManager.getInstance(context).meetings = meetings.get(position);
                listener.onMeetingSelected();


            }
        }));
    }
    /**
     * Holds the row views that ButterKnife looks up by the ids on each field, including the
     * document badge and icon that only meeting rows fill.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imagecountlayout)
        LinearLayout imagecountlayout;
        @BindView(R.id.videcountlayout)
        LinearLayout videcountlayout;
        @BindView(R.id.momcountlayout)
        LinearLayout momcountlayout;
        @BindView(R.id.imagecounttext)
        TextView imagecounttext;
        @BindView(R.id.videocounttext)
        TextView videocounttext;
        @BindView(R.id.momcounttext)
        TextView momcounttext;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.historylayout)
        LinearLayout historylayout;
        @BindView(R.id.mompdf)
        ImageView mompdf;

        public MyViewHolder(View view) {
            super(view);

            // Binding has to run here, before onBindViewHolder reads any of these fields.
            ButterKnife.bind(this,view);

        }
    }
}
