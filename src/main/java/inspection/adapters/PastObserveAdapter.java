/*
 * Binds one PastObserveQA to each row. onCreateViewHolder inflates the NCR row layout, the holder
 * looks up its two text views once, and onBindViewHolder fills them by position.
 */
package inspection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.PastObserveQA;

import java.util.ArrayList;

/**
 * Lists the questions and answers of the previous inspection, numbered from 1, in the row layout
 * of the NCR list.
 */
public class PastObserveAdapter extends RecyclerView.Adapter<PastObserveAdapter.PastObserveHolder> {

    private ArrayList<PastObserveQA> observations;
    private Context context;

    public PastObserveAdapter(Context context, ArrayList<PastObserveQA> observations) {
        this.context = context;
        // The list is kept by reference, so items added to it later appear only after the adapter
        // is notified.
        this.observations = observations;
    }

    @Override
    public PastObserveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ncr_list_adapter, parent, false);
        return new PastObserveHolder(view);
    }

    @Override
    public void onBindViewHolder(PastObserveHolder holder, int position) {
        // Positions start at 0, so the first row reads "1. " followed by its question.
        holder.questionText.setText((position + 1) + ". " + observations.get(position).getQuestion());
        // The answer follows the fixed prefix "Answer :", with no space after the colon.
        holder.answerText.setText("Answer :" + observations.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return observations.size();
    }

    public class PastObserveHolder extends RecyclerView.ViewHolder {
        public TextView questionText, answerText;

        public PastObserveHolder(View itemView) {
            super(itemView);
            // These ids come from activity_ncr_list_adapter; a layout without them leaves the
            // fields null, and binding then fails.
            questionText = itemView.findViewById(R.id.questions_text);
            answerText = itemView.findViewById(R.id.answer_text);
        }
    }
}
