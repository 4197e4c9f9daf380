/*
 * Displays questionnaire entries for reading only, each row showing a numbered question, its
 * answer and its remarks. There are no click handlers; each holder's layout is inflated once and
 * filled in again on every bind.
 */
package inspection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.R;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {

    private List<Quesionnaires> questions;
    private Context context;

    public QuestionAdapter(List<Quesionnaires> questions, Context context) {

        this.questions = questions;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int i) {

        // Numbering starts at 1 from the zero-based position, so position 0 shows as "1. "
        // followed by the question.
        holder.questionText.setText((i + 1) + ". " + questions.get(i).getQuestion());
        // The answer is joined into the label as text, so an answer of null shows as "Answer
        // :null".
        holder.answerText.setText("Answer :" + questions.get(i).getAnswer());
        holder.remarks.setText(questions.get(i).getRemarks());

    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_ncr_list_adapter, parent, false);

        return new QuestionHolder(view);
    }


    public class QuestionHolder extends RecyclerView.ViewHolder {
        /**
         * remarksText is looked up but not set by this adapter, so its text comes from the layout.
         */
        public TextView questionText, answerText, remarks, remarksText;

        public QuestionHolder(View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.questions_text);
            answerText = itemView.findViewById(R.id.answer_text);
            remarks = itemView.findViewById(R.id.remarks);
            remarksText = itemView.findViewById(R.id.remarks_text);
        }
    }
}
