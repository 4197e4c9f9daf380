/*
 * Binds a list of inspection categories to rows that show each category's name and a check icon
 * once all of its questionnaires are saved. RecyclerView calls onCreateViewHolder to inflate a
 * row, then onBindViewHolder, which refreshes the icon, sets the name and attaches a click
 * handler. A click first stores the category id in the shared InspectionManager instance, then
 * tells the fragment given to the constructor which position was clicked.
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
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.R;

import java.util.ArrayList;

import com.google.gson.Gson;
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {


    private Context context;
    /**
     * Kept by reference, so the adapter shows the caller's own list; changes to it appear only
     * after the owner notifies the adapter.
     */
    private ArrayList<Category> categories;
    private CategoryListener listener;

    public CategoryAdapter(Context context, ArrayList<Category> categories, Fragment fragment) {
        this.context = context;
        this.categories = categories;
        // The cast runs at construction, so a fragment that does not implement CategoryListener
        // fails here with ClassCastException rather than on the first click.
        this.listener = (CategoryListener) fragment;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspection_category, parent, false);
        CategoryHolder viewHolder = new CategoryHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The icon is worked out from the questionnaires on every bind, so newly saved answers
        // show up once the row is bound again.
        updateCheckedIcon(holder, position);

        // Serialises the whole category with Gson on every bind, only to write it to the debug
        // log.
        Log.d("subcat", new Gson().toJson(categories.get(position)));

        holder.categoryName.setText(categories.get(position).getName());

        // A new listener is attached on each bind and replaces the one from the row's previous
        // item.
        holder.menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.d("categoryname", categories.get(position).getName());
                // The id is written to the manager's pageSize field before the callback, so a
                // listener reading that field sees the clicked category's id.
                InspectionManager.getInstance(context).pageSize = categories.get(position).getCategory_id();
                listener.onCategoryClick(position);


            }
        });

    }

    /**
     * Shows the check icon only when every questionnaire is saved. Direct questionnaires take
     * priority; subcategories are counted only when there are none. Example: subcategories with 3
     * and 2 questions, 5 saved, gives the icon. The icon is cleared first, so a recycled row does
     * not keep an earlier check.
     */
    private void updateCheckedIcon(CategoryHolder holder, int position) {
        holder.checkIcon.setImageDrawable(null);
        if (categories.get(position).getQuesionnaires() != null && !categories.get(position).getQuesionnaires().isEmpty()) {

            int checked = 0;
            for (Quesionnaires questionnaire : categories.get(position).getQuesionnaires()) {
                if (questionnaire.getSaved()) {
                    checked++;
                }
            }

            if (checked == categories.get(position).getQuesionnaires().size()) {
                holder.checkIcon.setImageResource(R.drawable.ic_check_circle);
            }
            Log.d("subcat", String.valueOf(checked) + " " + String.valueOf(categories.get(position).getQuesionnaires().size()));
        } else if (categories.get(position).getSubCategories() != null && !categories.get(position).getSubCategories().isEmpty()) {
            // The total is summed across all subcategories, so a subcategory with no questions
            // adds nothing; if every subcategory is empty, checked and total are both 0 and the
            // icon is shown.
            int checked = 0;
            int total = 0;
            for (SubCategory subCategory : categories.get(position).getSubCategories()) {
                total += subCategory.getQuesionnaires().size();
                for (Quesionnaires questionnaires : subCategory.getQuesionnaires()) {
                    if (questionnaires.getSaved()) {
                        checked++;
                    }
                }
            }
            if (checked == total) {
                holder.checkIcon.setImageResource(R.drawable.ic_check_circle);
            }
            Log.d("subcat1", String.valueOf(checked) + " " + String.valueOf(total));

        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Returns the position as the id; stable ids are not switched on in this adapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving each position its own view type means the pool only hands a holder back to the same
     * position, never to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Implemented by the fragment passed to the constructor; receives the position of the clicked
     * category.
     */
    public interface CategoryListener {
        void onCategoryClick(int clicked);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private RelativeLayout menuLayout;
        private TextView categoryName;
        private AppCompatImageView checkIcon;

        /**
         * The three views are looked up once per inflated row, so binding does not search the
         * layout again.
         */
        public CategoryHolder(View itemView) {
            super(itemView);
            menuLayout = itemView.findViewById(R.id.menuLayout);
            categoryName = itemView.findViewById(R.id.categoryname);
            checkIcon = itemView.findViewById(R.id.categorycheckedorunchecked);
        }
    }
}
