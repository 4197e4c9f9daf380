/*
 * Shows a list of queries, and each row displays only the query's numeric id as text. A row click
 * hands the QueryModel at the holder's current position to the QueryListener given to the
 * constructor. Besides logging, getItemViewType writes each position it is asked about into a
 * static field of InspectionQueryActivity.
 */
package inspection.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.inspection.activity.InspectionQueryActivity;
import com.calralio.riims.inspection.models.QueryModel;
import com.calralio.riims.R;

import java.util.ArrayList;
import java.util.List;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.QueryHolder> {

    private List<QueryModel> queries;
    private Context context;
    private QueryListener listener;

    public QueryAdapter(Context context, ArrayList<QueryModel> list, QueryListener q) {

        this.queries = list;
        this.context = context;
        this.listener = q;
    }

    @Override
    public QueryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.query_item, parent, false);

        return new QueryHolder(view);
    }

    @Override
    public int getItemCount() {
        Log.e("id", "== count" + queries.size());
        return queries.size();
    }

    @Override
    public long getItemId(int position) {
        Log.e("id", "== " + position);
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Log.e("type", "== " + position);
        // The write happens whenever RecyclerView asks for a view type, which it does while laying
        // out rows, so the stored index follows layout and not clicks.
        InspectionQueryActivity.sharedIndex = position;
        // Each position gets its own view type, so holders are never shared between rows at
        // different positions.
        return position;
    }


    @Override
    public void onBindViewHolder(QueryHolder holder, int position) {
        // Joining with an empty string turns the id into text; calling setText with a plain int
        // would be read as a resource id.
        holder.queryText.setText("" + queries.get(position).getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuerySelected(queries.get(holder.getAdapterPosition()));
            }
        });
    }

    public class QueryHolder extends RecyclerView.ViewHolder {
        public TextView queryText;

        public QueryHolder(View itemView) {
            super(itemView);
            queryText = itemView.findViewById(R.id.tv_item);
        }
    }

    public interface QueryListener {
        public void onQuerySelected(QueryModel queryModel);
    }
}
