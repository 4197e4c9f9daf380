/*
 * Shows the one question the inspection has reached and writes the user's answer and remarks
 * straight back onto that Quesionnaires object. The constructor picks the question from the shared
 * InspectionManager: the category whose id equals pageSize, then inside it the sub category whose
 * id equals loadingTextId, then the entry at index submittedCount of the chosen question list.
 * Binding looks up the question's answer type in the manager's config to choose between a text
 * box, a drop-down and yes/no radio buttons. The drop-down opens a dialog list built by
 * showDropDown.
 */
package com.calralio.riims.inspection.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.ContentTypeWithId;
import com.calralio.riims.inspection.models.config.AnswerTypes;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class DynamicQuestionsViewAdapter extends RecyclerView.Adapter<DynamicQuestionsViewAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept between taps so a second tap cannot stack another list on an open one. A new dialog is
     * built only once the previous one is no longer showing.
     */
    private Dialog dropDialog;
    /**
     * Filled in onCreateViewHolder and read when the drop-down opens, where the height sizes the
     * list.
     */
    int screenWidth,screenHeight;
    private ArrayList<Quesionnaires> questions;
    public DynamicQuestionsViewAdapter(Context context) {
       this.context=context;
       questions =new ArrayList<>();
       InspectionManager instance=InspectionManager.getInstance(context);
        ArrayList<Category> categories = instance.currentInspection.getCategories();
        ArrayList<SubCategory> subCategories = new ArrayList<>();
        Category currentCat = new Category();
        SubCategory currentSubCat = new SubCategory();

        ArrayList<ContentTypeWithId> questionsnaires=new ArrayList<>();
        // The first matching category wins. If none matches, currentCat stays a fresh Category and
        // subCategories stays an empty list.
        for (Category category : categories) {
            if (category.getCategory_id() == instance.pageSize) {
                subCategories = category.getSubCategories();
                currentCat=category;
                break;
            }
        }
        // A null sub category list means the category carries its questions directly.
        if (subCategories == null) subCategories = new ArrayList<>();
        // The same search one level down. With no match, currentSubCat stays a fresh SubCategory.
        for (SubCategory subCategory : subCategories) {
            if (subCategory.getSubCategory_id() == instance.loadingTextId) {
                currentSubCat=subCategory;
                break;
            }
        }
        ArrayList<Quesionnaires> sourceQuestions;
        // An empty sub category list, whether it comes from the data or from the null case above,
        // makes the category's own questions the source.
        if (subCategories.isEmpty()) {
            sourceQuestions=currentCat.getQuesionnaires();
        } else {
            sourceQuestions = currentSubCat.getQuesionnaires();
        }

            // only the current question of the selected category or sub category is shown
            questions.add(sourceQuestions.get(InspectionManager.getInstance(context).submittedCount));
            // Stable ids come from getItemId, which returns the position, so the single question
            // has id 0.
            setHasStableIds(true);
    }





    /**
     * Does nothing for an empty item list or while a drop-down is already showing. Otherwise it
     * builds a list box half the given screen height tall and as wide as the edit text; for
     * example, a 2000-pixel screen gives a 1000-pixel list.
     */
    private void showDropDown(final Context context, final ArrayList<ContentTypeWithId> items, int screenheight, final EditText editText, final int position) {
        Log.d("fueldropdown", "true");
        if(!items.isEmpty()) {
            if (dropDialog == null || !dropDialog.isShowing()) {
                dropDialog = new Dialog(context, R.style.DropDownDialog);
                dropDialog.setContentView(R.layout.dropdownitem);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                LinearLayout diologbox = dropDialog.findViewById(R.id.list);
                ViewGroup.LayoutParams param = diologbox.getLayoutParams();
                // Set the new desired width
                param.height = screenheight / 2;
                param.width = editText.getWidth();
                diologbox.setLayoutParams(param);
                RecyclerView listing = dropDialog.findViewById(R.id.parts);
                listing.setLayoutManager(linearLayoutManager);

                // Choosing an item puts its name in the edit text, closes the dialog and stores
                // the same name as the answer of the question at position.
                SpinnerItemAdapter listAdapter = new SpinnerItemAdapter(context, 3,items, new SpinnerItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(int itemPosition) {
                        editText.setText(items.get(itemPosition).getName());
                        dropDialog.dismiss();
                        questions.get(position).setAnswer(items.get(itemPosition).getName());

                    }
                });
                listing.setAdapter(listAdapter);

                // Touching outside the list closes it and leaves the answer unchanged.
                dropDialog.setCanceledOnTouchOutside(true);
                Window window = dropDialog.getWindow();

                // place the dialog at the edit text's position on screen
                int[] location = new int[2];
                editText.getLocationOnScreen(location);
                Log.d("x1",String.valueOf(location[0]));
                Log.d("y1",String.valueOf(location[1]));
                // With top-left gravity, x and y act as offsets from the screen's top-left corner,
                // so the dialog opens where the edit text sits on screen.
                android.view.WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.TOP | Gravity.LEFT;
                    wlp.x = location[0];
                    wlp.y = location[1];
                dropDialog.show();
                dropDialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wlp);

            }
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dynamic_row_item, viewGroup, false);
        // Screen size is read here for later use by showDropDown. Each new holder reads the same
        // display metrics again.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {

        holder.question.setText(questions.get(position).getQuestion());

    String type="";
        // If the config or its answer type list is missing or empty, type stays empty. None of the
        // three input branches below then runs, and each input keeps the visibility the layout
        // gives it.
        if (InspectionManager.getInstance(context).config != null && InspectionManager.getInstance(context).config.getAnswerTypes() != null && !InspectionManager.getInstance(context).config.getAnswerTypes().isEmpty()) {
            for (AnswerTypes ansttype:InspectionManager.getInstance(context).config.getAnswerTypes()) {
                // An entry whose id cannot be read, such as a null id that throws on intValue, is
                // skipped and the search goes on.
                try {
                    if (ansttype.getAnswerTypeId().intValue() == questions.get(position).getAnswerTypeId()) {
                        type=ansttype.getAnswerType();
                        break;
                    }
                }
                catch (Exception e){

                }
            }
        }
// The radio buttons save an answer only when checked, as "no" or "yes". Both listeners are set for
// every type, though the buttons are shown only for Boolean.
holder.radiono.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        if(holder.radiono.isChecked())
            questions.get(position).setAnswer("no");
    }
});
        holder.radioyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.radioyes.isChecked())
                    questions.get(position).setAnswer("yes");

            }
        });
// Type names are matched ignoring case. A saved answer is put back in the box, so a rebind shows
// what was typed before; with no saved answer the box keeps its current text.
if(type.equalsIgnoreCase("Text Box")){

    holder.text.setVisibility(View.VISIBLE);
    holder.dropdownlayout.setVisibility(View.GONE);
    holder.radiobuttonlayout.setVisibility(View.GONE);
    if(questions.get(position).getAnswer()!=null&&!questions.get(position).getAnswer().isEmpty()) {
        holder.text.setText(questions.get(position).getAnswer());
        holder.text.setHint("Enter Answer");
    }

}
else if(type.equalsIgnoreCase("Drop Down")){

    // The field shows the saved answer. Picking a new one goes through showDropDown, which stores
    // it.
    holder.dropdownlayout.setVisibility(View.VISIBLE);
    holder.radiobuttonlayout.setVisibility(View.GONE);
    holder.text.setVisibility(View.GONE);
    if(questions.get(position).getAnswer()!=null&&!questions.get(position).getAnswer().isEmpty()) {
        holder.dropdown.setText(questions.get(position).getAnswer());
        holder.dropdown.setHint("Select Answer");
    }

}
else if(type.equalsIgnoreCase("Boolean")){

    holder.dropdownlayout.setVisibility(View.GONE);
    holder.text.setVisibility(View.GONE);
    holder.radiobuttonlayout.setVisibility(View.VISIBLE);
    // A saved "yes" or "no" checks the matching button, and any other value checks neither. The
    // answer is also copied into the drop-down field, which stays hidden for this type.
    if(questions.get(position).getAnswer()!=null&&!questions.get(position).getAnswer().isEmpty()) {
        if(questions.get(position).getAnswer().equalsIgnoreCase("yes")){
            holder.radioyes.setChecked(true);
        }
        else if(questions.get(position).getAnswer().equalsIgnoreCase("no")) {
            holder.radiono.setChecked(true);
        }
        holder.dropdown.setText(questions.get(position).getAnswer());
        holder.dropdown.setHint("Select Answer");
    }

}
        // Opens the question's drop-down list at this field, using the screen height read at
        // holder creation.
        holder.dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown(context,questions.get(position).getDropDownList(),screenHeight,holder.dropdown,position);
            }
        });
        holder.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is never saved, so clearing the box leaves the last non-empty answer
                // on the question.
                if(!s.toString().isEmpty())
                    questions.get(position).setAnswer(s.toString());
            }
        });
        // Remarks are restored before the watcher below is added, so this setText does not trigger
        // that watcher.
        String questinremarks=questions.get(position).getRemarks();
        if(questinremarks!=null)
            holder.remarks.setText(questinremarks);
        else
            holder.remarks.setText("");
        holder.remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the answer, cleared remarks are never saved, and the earlier remarks
                // stay on the question.
                if(!s.toString().isEmpty())
                    questions.get(position).setRemarks(s.toString());
            }
        });
        // The remarks box is shown only for questions flagged to take remarks. Any remarks already
        // stored stay on the question either way.
        if(questions.get(position).getHasRemarks()){
            holder.remarkslayout.setVisibility(View.VISIBLE);
        }
        else
            holder.remarkslayout.setVisibility(View.GONE);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.dropdown)
        EditText dropdown;
        @BindView(R.id.text)
        EditText text;
        @BindView(R.id.remarks)
        EditText remarks;
        @BindView(R.id.dropdownlayout)
        FrameLayout dropdownlayout;
        @BindView(R.id.remarkslayout)
        LinearLayout remarkslayout;
        @BindView(R.id.radiobuttonlayout)
        LinearLayout radiobuttonlayout;
        @BindView(R.id.radioyes)
        RadioButton radioyes;
        @BindView(R.id.radiono)
        RadioButton radiono;



        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
    /**
     * Each position gets its own view type, so a holder is reused only for the row at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return questions.size();
    }
}
