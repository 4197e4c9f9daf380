/*
 * Shows a list of inspections, one row each, with the school, the district and cluster line, the
 * inspection type and the description. A date header is visible only on the first row in the list
 * that carries that row's date. Tapping a row whose inspection is not synced stores it as the
 * current inspection on the InspectionManager singleton and then passes the row position to the
 * owning fragment. Tapping a synced row shows an info toast instead. The owning fragment must
 * implement OnInspectionSelectedListener.
 */
package com.calralio.riims.inspection.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Inspection;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class ScheduledOrCurrentInspectionsAdapter extends RecyclerView.Adapter<ScheduledOrCurrentInspectionsAdapter.MyViewHolder> {
    Context context;
    ArrayList<Inspection> inspections;
    OnInspectionSelectedListener listener;
    String label;
    Fragment fragment;

    public ScheduledOrCurrentInspectionsAdapter(Fragment fragment, Context context, ArrayList<Inspection> inspections) {
        this.context = context;
        this.fragment = fragment;
        this.inspections = inspections;
        this.label = label;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // OnInspectionSelectedListener, so the click path never needs a null or type check.
        listener = (OnInspectionSelectedListener) fragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies layout params from the item
        // layout root to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.scheduledorcurrentinspectionsitemview, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String strDate = inspections.get(position).getDate();
        String strdate1 = inspections.get(position).getInspection_end_date();

        Log.d("strDate", String.valueOf(strDate));
        Log.d("strDate1", String.valueOf(strdate1));

        // index of the first inspection sharing this item's date; only that item shows the date header
        int current = 0;

        // The loop scans from index 0 and stops at the first row whose date matches this row's
        // date, ignoring case. For dates [A, A, B], position 1 finds index 0 and hides its header,
        // while position 2 finds index 2 and shows it. Because the match is the first one anywhere
        // in the list, rows with the same date that are not next to each other still share a
        // single header.
        for (int i = 0; i < inspections.size(); i++) {

            if (inspections.get(i).getDate() != null) {

                // If this row's date is null, nothing matches and current stays 0, so the header
                // shows only when the row is at position 0.
                if (inspections.get(position).getDate() != null) {

                    if (inspections.get(i).getDate().equalsIgnoreCase(inspections.get(position).getDate())) {

                        current = i;
                        break;

                    }

                }
            }
        }

        if (position == current)
            holder.titleLayout.setVisibility(View.VISIBLE);
        else
            holder.titleLayout.setVisibility(View.GONE);

        holder.inspectiondatetitle.setText(context.getString(R.string.inspection_date));

        holder.inspectiondate.setText(inspections.get(position).getDate());
        holder.schoolname.setText(inspections.get(position).getSchoolName());
        // The name is padded with a newline on each side, which adds vertical space inside the
        // TextView.
        holder.tvInspectionName.setText("\n" + inspections.get(position).getInspection_name() + "\n");
        holder.districtclustername.setText(inspections.get(position).getDseCode() +
                ", " + inspections.get(position).getClusterName() + ", " + inspections.get(position).getSchoolName());
        holder.inspectiontypetext.setText(inspections.get(position).getInspection_type());
        holder.tvinspection_description.setText("" + inspections.get(position).getInspection_description());
        // The click listener keeps the position from this bind. The click uses that position until
        // the row is rebound.
        holder.inspectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inspections.get(position).getSynced())
                    es.dmoral.toasty.Toasty.info(context, "This activity is already submitted, please check completed activities in the web portal", Toast.LENGTH_SHORT).show();
                else {
                    // The current inspection is set on the shared manager before the listener is
                    // called, so the code that receives onInspectionSelected can read it straight
                    // away.
                    InspectionManager.getInstance(context).currentInspection = inspections.get(position);
                    InspectionManager.getInstance(context).retryCount = inspections.get(position).getInspection_id();
                    listener.onInspectionSelected(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return inspections.size();
    }


    /**
     * Each field is bound by ButterKnife from the row view in the constructor, so a holder is
     * fully wired before onBindViewHolder uses it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inspectionLayout)
        LinearLayout inspectionLayout;
        @BindView(R.id.titleLayout)
        LinearLayout titleLayout;
        @BindView(R.id.inspectiondatetitle)
        TextView inspectiondatetitle;
        @BindView(R.id.schoolname)
        TextView schoolname;
        @BindView(R.id.districtclustername)
        TextView districtclustername;
        @BindView(R.id.tvinspection_description)
        TextView tvinspection_description;
        @BindView(R.id.inspectiontypetext)
        TextView inspectiontypetext;
        @BindView(R.id.inspectiondate)
        TextView inspectiondate;
        @BindView(R.id.tvInspectionName)
        TextView tvInspectionName;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The owning fragment implements this and receives the adapter position of the row that was
     * tapped, only for rows that are not synced.
     */
    public interface OnInspectionSelectedListener {
        void onInspectionSelected(int position);
    }

}
