/*
 * Binds a list of subcategories into the same row layout used for categories, showing each one's
 * name and a green tick once all of its questionnaires are saved. Each bind refreshes the tick,
 * sets the name and attaches a click handler. A click stores the subcategory id in the
 * InspectionManager instance's loadingTextId field, then passes the holder's current adapter
 * position to the fragment, which must implement SubCategoryListener.
 */
package inspection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.InspectionManager;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.R;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder> {


    private Context context;
    private ArrayList<SubCategory> subCategories;
    private SubCategoryListener listener;

    public SubCategoryAdapter(Context context, ArrayList<SubCategory> subCategories, Fragment fragment) {
        this.context = context;
        this.subCategories = subCategories;
        // The cast runs at construction and fails with ClassCastException if the fragment does not
        // implement SubCategoryListener.
        this.listener = (SubCategoryListener) fragment;

    }

    @Override
    public SubCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the category row layout, so the holder finds the same view ids as a category row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspection_category, parent, false);
        SubCategoryHolder viewHolder = new SubCategoryHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SubCategoryHolder holder, @SuppressLint("RecyclerView") final int position) {
        updateCheckedIcon(holder, position);
        holder.categoryName.setText(subCategories.get(position).getName());
        holder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("categoryname", subCategories.get(position).getName());
                // The id comes from the position captured at bind time, while the callback gets
                // getAdapterPosition at click time; the two agree as long as the list has not
                // changed since the row was bound.
                InspectionManager.getInstance(context).loadingTextId = subCategories.get(position).getSubCategory_id();
                listener.onSubCategoryClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * The icon is set only when all questionnaires are saved; a null or empty list shows nothing.
     * The icon is cleared first, so a recycled row does not keep the tick of an earlier one.
     */
    private void updateCheckedIcon(SubCategoryHolder holder, int position) {
        holder.checkIcon.setImageDrawable(null);
        if (subCategories.get(position).getQuesionnaires() != null && !subCategories.get(position).getQuesionnaires().isEmpty()) {
            int checked = 0;
            for (Quesionnaires questionnaire : subCategories.get(position).getQuesionnaires()) {
                if (questionnaire.getSaved()) {
                    checked++;
                }
            }
            // Example: with 4 questionnaires of which 3 are saved, the icon stays cleared; saving
            // the fourth and binding again sets the tick.
            if (checked == subCategories.get(position).getQuesionnaires().size()) {
                holder.checkIcon.setImageResource(R.drawable.right_tick_green);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    /**
     * Receives the adapter position of the clicked subcategory.
     */
    public interface SubCategoryListener {
        void onSubCategoryClick(int clicked);
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder {
        private RelativeLayout menuLayout;
        private TextView categoryName;
        private AppCompatImageView checkIcon;

        public SubCategoryHolder(View itemView) {
            super(itemView);
            menuLayout = itemView.findViewById(R.id.menuLayout);
            categoryName = itemView.findViewById(R.id.categoryname);
            checkIcon = itemView.findViewById(R.id.categorycheckedorunchecked);
        }
    }
}
