/*
 * Fills a RecyclerView with complaint history rows, each showing a title, a description, an
 * optional type, a date cut to its date part, and badges that count image and video attachments.
 * The list given to the constructor is read as it stands. Tapping a row writes that complaint into
 * the shared InspectionManager and only then calls the listener, so the listener reads the
 * selection from the manager instead of getting it as an argument.
 */
package com.calralio.riims.inspection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.complaints.Complaints;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class ComplaintsHistoryAdapter extends RecyclerView.Adapter<ComplaintsHistoryAdapter.MyViewHolder> {


    ArrayList<Complaints> complaints;
    String label;
    Context context;
    private OnComplaintSelectedListener listener;

    /**
     * Fired after the tapped complaint has been stored in InspectionManager.complaint, which is
     * why it takes no arguments.
     */
    public interface OnComplaintSelectedListener {
        void onComplaintSelected();
    }

    /**
     * The list is kept by reference, so changes the caller makes to it appear only after the
     * adapter is notified.
     */
    public ComplaintsHistoryAdapter(Context context, ArrayList<Complaints> complaints, OnComplaintSelectedListener listener) {
        this.context = context;
        this.complaints = complaints;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public ComplaintsHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(R.layout.meetingsorcomplaintshistoryitemview, null);
        ComplaintsHistoryAdapter.MyViewHolder vh = new ComplaintsHistoryAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }
    @Override
    public void onBindViewHolder(final ComplaintsHistoryAdapter.MyViewHolder holder, final int position) {
        // An empty image list hides the image badge. Otherwise the badge shows the count and the
        // localized word, so three images give "3 " followed by the image string.
        if(complaints.get(position).getImageAttachment().isEmpty()){
            holder.imagecountlayout.setVisibility(View.GONE);
        }
        else{
            holder.imagecountlayout.setVisibility(View.VISIBLE);
            holder.imagecounttext.setText(String.valueOf(complaints.get(position).getImageAttachment().size())+" "+context.getString(R.string.image));
        }

        // The video attachment is a single object rather than a list, so its badge is fixed at
        // "1". It is shown only when the object and its media path are both present and the path
        // is non-empty.
        if(complaints.get(position).getVideoAttachment()==null||complaints.get(position).getVideoAttachment().getMediaPath()==null||complaints.get(position).getVideoAttachment().getMediaPath().isEmpty()){
            holder.videcountlayout.setVisibility(View.GONE);
        }
        else{
            holder.videcountlayout.setVisibility(View.VISIBLE);
            holder.videocounttext.setText("1"+" "+context.getString(R.string.video));
        }
        holder.title.setText(complaints.get(position).getTitle());
        holder.description.setText(complaints.get(position).getDescription());
        // A missing or empty type hides the type label instead of leaving a blank line.
        if(complaints.get(position).getComplaintType()!=null&&!complaints.get(position).getComplaintType().isEmpty()){
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(complaints.get(position).getComplaintType());
        }
        else{
            holder.type.setVisibility(View.GONE);
        }
        // Only the text before the first "T" is shown, so a date-time value keeps just its date
        // part. A value without "T", including null, is set as it stands.
        if(complaints.get(position).getComplaintDate()!=null&&complaints.get(position).getComplaintDate().contains("T")){
            holder.date.setText(complaints.get(position).getComplaintDate().split("T")[0]);
        }
        else{
            holder.date.setText(complaints.get(position).getComplaintDate());
        }
        holder.totallayout.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection has to be stored before the listener runs, because the listener
                // reads the tapped complaint from the manager.
                InspectionManager.getInstance(context).complaint = complaints.get(position);
                listener.onComplaintSelected();


            }
        }));
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imagecountlayout)
        LinearLayout imagecountlayout;
        @BindView(R.id.videcountlayout)
        LinearLayout videcountlayout;
        @BindView(R.id.imagecounttext)
        TextView imagecounttext;
        @BindView(R.id.videocounttext)
        TextView videocounttext;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.totallayout)
        LinearLayout totallayout;

        public MyViewHolder(View view) {
            super(view);

            // Binding has to happen here, before any onBindViewHolder call reads these fields, or
            // they stay null.
            ButterKnife.bind(this,view);

        }
    }
}
