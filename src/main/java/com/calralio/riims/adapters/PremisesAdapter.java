/*
 * Lists PremisesModel entries in a RecyclerView, one premises_item row each, showing the name and
 * a mark for whether the entry is selected. Binding reads the caller's list by reference, logs the
 * list size and each bound name, and picks the mark from isSelcted. A row tap hands the current
 * model and its position to the OnClickListener given at construction.
 */
package com.calralio.riims.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.models.PremisesModel;

import java.util.ArrayList;
import java.util.List;

public class PremisesAdapter extends RecyclerView.Adapter<PremisesAdapter.PremisesViewHolder> {

    List<PremisesModel> premises;
    Context context;
    OnClickListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so selection changes made on its models show
     * once the affected rows are bound again.
     */
    public PremisesAdapter(Context context, ArrayList<PremisesModel> premises, OnClickListener listener) {
        this.premises = premises;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return premises.size();
    }

    @NonNull
    @Override
    public PremisesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.premises_item, parent, false);
        return new PremisesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final PremisesViewHolder holder, final int position) {
        Log.e("********* ", "********* " + premises.size());

        List<PremisesModel> list = premises;

        if (list != null && list.size() > 0) {
            Log.e("********* ", "********* " + premises.get(position).getName());
            holder.nameText.setText(premises.get(position).getName());

            // Both branches set an image because holders are recycled: without the else, a row
            // reused from a selected entry would keep the green tick.
            if (premises.get(position).isSelcted()) {
                holder.checkIcon.setImageResource(R.drawable.green_tick);
            } else {
                holder.checkIcon.setImageResource(R.drawable.black_circle);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time rather than the bound position, so a
                    // row that moved after binding still reports its current item.
                    listener.onItemClick(premises.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            });
        }


    }

    public class PremisesViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView checkIcon;
        public TextView nameText;


        /**
         * Looks up the row's views once when the holder is created, so each later bind reuses them
         * instead of searching the layout again.
         */
        public PremisesViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lly_item);
            checkIcon = itemView.findViewById(R.id.iv_check);
            nameText = itemView.findViewById(R.id.tv_name);

        }


    }

    public interface OnClickListener {
        public void onItemClick(PremisesModel premisesModel, int position);
    }
}
