/*
 * Shows a monthly form with two yes/no radio groups, one for meal funds and one for food grains,
 * and posts both answers as a JSON report of type monthly. The group listeners store each checked
 * button's text in fundsAvailable and foodAvailable. The submit click requires both answers,
 * checking funds first, then calls submitReport and opens the home screen. submitReport shows a
 * loading dialog, sends the request on the io scheduler and shows the server's message in a toast
 * on the main thread.
 */
package app.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.R;

import es.dmoral.toasty.Toasty;


import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;


import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class MonthlyMealFragment extends Fragment {


    RadioGroup fundsGroup;
    RadioGroup foodGroup;
    RadioButton foodYesButton;
    RadioButton foodNoButton;
    RadioButton fundsYesButton;
    RadioButton fundsNoButton;
    /**
     * Text of the checked funds button; null until one is checked, which blocks submitting.
     */
    String fundsAvailable;
    String foodAvailable;
    TextView submitView;


    /**
     * The loading dialog shown here is closed in onCompleted or onError.
     */
    public void submitReport(JsonObject params) {
        ProgressBarDialog.showLoadingDialog(getContext());
        AppUtils.getInstance(getContext()).getAuthApiService().submitMdmReport(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<JsonObject>() {

            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();

            }

            @Override
            public void onNext(JsonObject s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    // Success needs a status key and a message equal, ignoring case, to data saved
                    // successfully. Unlike the daily form, nothing is stored afterwards, so this
                    // form can be sent again.
                    if (jsonObject.has("status") && jsonObject.optString("message").equalsIgnoreCase("data saved successfully")) {
                        Toasty.success(getContext(), "" + jsonObject.optString("message")).show();

                    } else {
                        Toasty.error(getContext(), "" + jsonObject.optString("message")).show();
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(Throwable throwable) {
                Toasty.error(getContext(), throwable.getMessage()).show();
                ProgressBarDialog.cancelLoading();

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_monthly_m_d_m, null);

        fundsGroup = root.findViewById(R.id.funds_radio_group);
        foodGroup = root.findViewById(R.id.food_radio_group);
        fundsYesButton = root.findViewById(R.id.funds_radio_yes);
        fundsNoButton = root.findViewById(R.id.funds_radio_no);
        foodYesButton = root.findViewById(R.id.food_radio_yes);
        foodNoButton = root.findViewById(R.id.food_radio_no);
        submitView = root.findViewById(R.id.tvSubmit);


        fundsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 means the group's check was cleared; the last stored answer is then kept.
                if (checkedId != -1) {
                    RadioButton rb = root.findViewById(checkedId);
                    fundsAvailable = rb.getText().toString();
                }
            }
        });


        foodGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    RadioButton rb = root.findViewById(checkedId);
                    foodAvailable = rb.getText().toString();
                }
            }
        });


        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Funds is checked before food, so with both answers missing only the funds
                // message appears.
                if (fundsAvailable == null) {
                    Toasty.error(getContext(), "Please select the funds availability...").show();
                } else if (foodAvailable == null) {
                    Toasty.error(getContext(), "Please select the food availability...").show();
                } else {
                    JsonObject params = new JsonObject();

                    params.addProperty("type", "monthly");
                    params.addProperty("mdm_funds_available", fundsAvailable);
                    params.addProperty("food_grains_available", foodAvailable);

                    // The home activity starts right after the request is issued, without waiting
                    // for the reply.
                    submitReport(params);
                    Intent intent = new Intent(getContext(), HomeSchoolActivity.class);
                    startActivity(intent);


                }
            }
        });

        return root;
    }


}
