/*
 * One RecyclerView adapter serves three kinds of picker list: complaint types, meeting types and
 * content types. The type code passed in decides which kind is shown. Each constructor fills only
 * its own list, and the other two stay empty. getItemCount and onBindViewHolder both read the list
 * that type selects. Every row shows its text with the selection icon visible and the image
 * hidden, and a tap reports the row position to the listener.
 */
package com.calralio.riims.inspection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.ContentTypeWithId;
import com.calralio.riims.inspection.models.config.ComplaintMaster;
import com.calralio.riims.inspection.models.config.MeetingMaster;

import java.util.ArrayList;

public class SpinnerItemAdapter extends RecyclerView.Adapter<SpinnerItemAdapter.SpinnerViewHolder> {

    /**
     * The three lists start empty, so a list that no constructor filled gives a count of zero
     * instead of a null dereference.
     */
    private ArrayList<ContentTypeWithId> contentTypes = new ArrayList<>();
    private ArrayList<ComplaintMaster> complaints = new ArrayList<>();
    private ArrayList<MeetingMaster> meetings = new ArrayList<>();

    OnItemClickListener listener;
    private Context context;
    // 1 = complaint types, 2 = meeting types, 3 = content types
    int type;

    /**
     * The three constructors differ only in argument order, and Java picks one by the order of the
     * argument types.
     */
    public SpinnerItemAdapter(Context context, int type, ArrayList<ContentTypeWithId> contentTypes, OnItemClickListener listener) {
        this.context = context;
        this.contentTypes = contentTypes;
        this.listener = listener;
        this.type = type;

    }

    public SpinnerItemAdapter(ArrayList<ComplaintMaster> complaints, Context context, int type, OnItemClickListener listener) {
        this.context = context;
        this.complaints = complaints;
        this.listener = listener;
        this.type = type;
    }

    public SpinnerItemAdapter(int type, Context context, ArrayList<MeetingMaster> meetings, OnItemClickListener listener) {
        this.context = context;
        this.meetings = meetings;
        this.listener = listener;
        this.type = type;
    }

    @NonNull
    @Override
    public SpinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new SpinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerViewHolder holder, final int position) {

        // The text is set only for type codes 1, 2 and 3. For any other code, the count still
        // comes from meetings, but the row text is left as the layout gives it.
        if (type == 3)
            holder.getText().setText(contentTypes.get(position).getName());
        if (type == 1)
            holder.getText().setText(complaints.get(position).getComplaintType());
        if (type == 2)
            holder.getText().setText(meetings.get(position).getMeetingType());
        // The selection icon is made visible on every row, whatever was picked.
        holder.getSelectedIcon().setVisibility(View.VISIBLE);
        holder.getParentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported, so the caller must index the same list it passed
                // in to find the item.
                listener.onItemClicked(position);
            }
        });
        holder.getImage().setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Type 3 counts contentTypes, type 1 counts complaints, and any other code counts
        // meetings. For example, type 2 with four meetings gives 4 rows.
        return type == 3 ? contentTypes.size() : type == 1 ? complaints.size() : meetings.size();
    }

    /**
     * Views are looked up once per holder with findViewById and reached through package-private
     * getters.
     */
    public class SpinnerViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectedIcon;
        private TextView text;
        private RelativeLayout parentLayout;
        private ImageView image;

        public SpinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedIcon = itemView.findViewById(R.id.selected_icon);
            text = itemView.findViewById(R.id.spinner_text);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            image = itemView.findViewById(R.id.image);
        }

        ImageView getImage() {
            return image;
        }

        TextView getText() {
            return text;
        }

        RelativeLayout getParentLayout() {
            return parentLayout;
        }

        ImageView getSelectedIcon() {
            return selectedIcon;
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(int pos);
    }

}
