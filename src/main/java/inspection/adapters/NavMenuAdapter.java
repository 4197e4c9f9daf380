/*
 * Lists navigation menu entries, each row showing the entry's image and name. The context passed
 * to the constructor must implement both SelectionListener and NavigationListener. A click reports
 * the entry's name to onSelect first and then to onNavigate. Only the entries before the last two
 * of the list are shown.
 */
package inspection.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.inspection.models.NavMenu;
import com.calralio.riims.R;

import java.util.ArrayList;

public class NavMenuAdapter extends RecyclerView.Adapter<NavMenuAdapter.NavMenuHolder> {


    private Context context;
    private ArrayList<NavMenu> navMenus;
    private NavigationListener navigationListener;
    private SelectionListener selectionListener;

    public NavMenuAdapter(Context context, ArrayList<NavMenu> navMenus) {
        this.context = context;
        this.navMenus = navMenus;
        this.navigationListener = (NavigationListener) context;
        // Both casts run at construction, so a context lacking either interface fails here with
        // ClassCastException.
        this.selectionListener = (SelectionListener) context;
    }

    @Override
    public NavMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_row_item, parent, false);
        NavMenuHolder viewHolder = new NavMenuHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NavMenuHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.menuImage.setImageResource(navMenus.get(position).getImg());
        holder.answerText.setText(navMenus.get(position).getName());
        holder.menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The displayed name serves as the screen key for both callbacks, and selection is
                // always reported before navigation.
                selectionListener.onSelect(navMenus.get(position).getName());
                navigationListener.onNavigate(navMenus.get(position).getName());


            }
        });

    }

    @Override
    public int getItemCount() {
        // Leaves out the last two entries: with 6 entries, positions 0 to 3 are shown.
        return navMenus.size() - 2;
    }

    public class NavMenuHolder extends RecyclerView.ViewHolder {
        private LinearLayout menuLayout;
        private TextView answerText;
        private AppCompatImageView menuImage;

        public NavMenuHolder(View itemView) {
            super(itemView);
            menuLayout = itemView.findViewById(R.id.menuLayout);
            answerText = itemView.findViewById(R.id.answer);
            menuImage = itemView.findViewById(R.id.menuImg);
        }
    }

    public interface SelectionListener {
        void onSelect(String screen);
    }

    public interface NavigationListener {
        void onNavigate(String screen);
    }
}
