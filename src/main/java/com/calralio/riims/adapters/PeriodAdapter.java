/*
 * Shows PeriodModel entries in a RecyclerView, one perio_item row each with the entry's name in
 * tv_period. The list is read at count, bind and click time, and each row tap goes to the
 * OnClickListener given at construction along with the tapped model and its position.
 */
package com.calralio.riims.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.models.PeriodModel;

import java.util.ArrayList;
import java.util.List;

public class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.PeriodViewHolder> {

    Context context;
    List<PeriodModel> periods;
    OnClickListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it change what is shown once
     * the RecyclerView is told of them.
     */
    public PeriodAdapter(Context context, ArrayList<PeriodModel> periods, OnClickListener listener) {
        this.context = context;
        this.periods = periods;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    @NonNull
    @Override
    public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.perio_item, parent, false);
        return new PeriodViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final PeriodViewHolder holder, final int position) {
        List<PeriodModel> list = periods;

        if (list != null && list.size() > 0) {
            PeriodModel period = periods.get(position);

            // Concatenating with an empty string turns the name into a String, so a null name
            // shows as the text null.
            holder.periodText.setText("" + period.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time rather than the bound position, so a
                    // row that moved after binding still reports its current item.
                    listener.onItemClick(periods.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
        }


    }

    public class PeriodViewHolder extends RecyclerView.ViewHolder {


        public TextView periodText;


        public PeriodViewHolder(View itemView) {
            super(itemView);

            periodText = itemView.findViewById(R.id.tv_period);


        }


    }

    public interface OnClickListener {
        public void onItemClick(PeriodModel model, int position);
    }

}
