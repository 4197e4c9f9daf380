/*
 * Lists inspections for selection and puts a date header on the first row of each date. Each row
 * shows the date, the school name, a line joining code, cluster and school, and the inspection
 * type. Tapping a row makes that inspection the manager's currentInspection, copies its id into
 * retryCount and then passes the row's position to the listener, so both manager fields are
 * already set when the listener runs.
 */
package com.calralio.riims.inspection.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Inspection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.inspection.InspectionManager;

public  class PendingInspectionAdapter extends RecyclerView.Adapter<PendingInspectionAdapter.MyViewHolder> {

    ArrayList<Inspection> inspections;
    String label;
    Context context;
    Fragment fragment;
    OnInspectionSelectedListener listener;
    private String currentDate;

    /**
     * Receives the tapped row's position after the manager fields have been updated.
     */
    public interface OnInspectionSelectedListener{
        public void onInspectionSelected(int position);
    }
    public PendingInspectionAdapter(Fragment fragment,Context context,ArrayList<Inspection> items,OnInspectionSelectedListener listener)
    {
        this.context=context;
        this.fragment=fragment;
        this.inspections = items;
        this.label=label;
        this.listener=listener;

    }


    @Override
    public PendingInspectionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(R.layout.scheduledorcurrentinspectionsitemview, parent, false);
        // currentDate is reset to today's date, formatted as yyyy-MM-dd, each time a new holder is
        // created.
        long date = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date);
        PendingInspectionAdapter.MyViewHolder vh = new PendingInspectionAdapter.MyViewHolder(v);
        return vh;
    }
    @Override
    public int getItemCount() {
        return inspections.size();
    }
    @Override
    public void onBindViewHolder(final PendingInspectionAdapter.MyViewHolder holder, final int position) {
        // the date title is shown only on the first item of each date
        int tempposition=0;
        // Scans from the top for the first row whose date matches this one, ignoring case, so each
        // bind walks the list. Rows that share a date must be next to each other to be grouped:
        // dates A, A, B put headers on rows 0 and 2, but A, B, A would put none on row 2. A row
        // with a null date matches nothing and shows the header only at position 0.
        for (int i=0;i<inspections.size();i++){

            if(inspections.get(i).getDate()!=null&&inspections.get(i).getDate().equalsIgnoreCase(inspections.get(position).getDate())){
                tempposition=i;
                break;
            }
        }
        if(position==tempposition){
            holder.titleLayout.setVisibility(View.VISIBLE);
        }
        else{
            holder.titleLayout.setVisibility(View.GONE);
        }
        holder.inspectiondatetitle.setText(context.getString(R.string.inspection_date));
        holder.inspectiondate.setText(inspections.get(position).getDate());
        Log.d("Return","getMyTime older than getCurrentDateTime ");
        holder.schoolname.setText(inspections.get(position).getSchoolName());
        // Joins the code, cluster name and school name with a comma and a space, so X, Y and Z
        // give "X, Y, Z".
        holder.districtclustername.setText(inspections.get(position).getDseCode()+", "+inspections.get(position).getClusterName()+", "+inspections.get(position).getSchoolName());
        holder.inspectiontypetext.setText(inspections.get(position).getInspection_type());
        holder.inspectionLayout.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both manager fields are set before the listener is called, so the listener can
                // read them.
                InspectionManager.getInstance(context).currentInspection=inspections.get(position);
                InspectionManager.getInstance(context).retryCount=inspections.get(position).getInspection_id();
                listener.onInspectionSelected(position);
            }
        }));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inspectiondate)
        TextView inspectiondate;
        @BindView(R.id.inspectiontypetext)
        TextView inspectiontypetext;
        @BindView(R.id.schoolname)
        TextView schoolname;
        @BindView(R.id.districtclustername)
        TextView districtclustername;
        @BindView(R.id.inspectiondatetitle)
        TextView inspectiondatetitle;
        @BindView(R.id.inspectionLayout)
        LinearLayout inspectionLayout;
        @BindView(R.id.titleLayout)
        LinearLayout titleLayout;

        public MyViewHolder(View view) {
            super(view);

            // Binding has to run here, before onBindViewHolder reads any of these fields, or they
            // stay null.
            ButterKnife.bind(this,view);
        }

    }
}
