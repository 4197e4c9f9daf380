/*
 * Lists staff attendance rows stored on the device and uploads them when the sync image is tapped.
 * onCreateView observes the view model's staff attendance list, shows it in the RecyclerView and
 * keeps each emitted list in transactions. A tap checks the network and either shows a no-network
 * dialog or passes that list to uploadAttendance. uploadAttendance builds one JSON request from
 * the rows that have a school id and hands those same rows to sendAttendance. The reply saved by
 * onNext is read in onCompleted, where a Success status marks the sent rows synced and closes the
 * activity.
 */
package app.attendance;

import staff.attendance.adapters.StaffAttendanceAdapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.R;

import es.dmoral.toasty.Toasty;


import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;


import app.storage.AppUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import rx.android.schedulers.AndroidSchedulers;
public class StaffAttendanceFragment extends Fragment {

    ApplicationViewModel viewModel;
    StaffAttendanceAdapter adapter;
    RecyclerView recyclerView;
    MySharedPreference preference;
    TextView noDataText;
    ImageView nonSyncImage;
    /**
     * Written by onNext and read by onCompleted of the same request; Rx delivers onNext before
     * onCompleted, so the field holds that request's reply when its status is checked.
     */
    SuccessModel response;
    /**
     * Replaced by each list the observer receives, and the click handler uploads whatever list it
     * holds at the moment of the tap. It starts empty, so a tap before the first emission still
     * sends a request whose users array is empty.
     */
    List<StaffAttendanceTransactionTable> transactions = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student, null);
        recyclerView = view.findViewById(R.id.rcv_nosync_list);
        preference = new MySharedPreference(getActivity());

        noDataText = view.findViewById(R.id.tvNoDataMsg);
        nonSyncImage = view.findViewById(R.id.img_non_sync);

        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // The activity is the lifecycle owner, so updates follow the activity's lifecycle rather
        // than the fragment's view; the list is requested with the argument false.
        viewModel.getAllStaffAttendanceTransaction(false).observe(getActivity(), new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(@Nullable List<StaffAttendanceTransactionTable> words) {
                transactions.clear();
                transactions = words;
                // A non-empty list gets a new adapter and layout manager on every emission; an
                // empty list hides both the list and the sync image and shows the no-data text
                // instead.
                if (words.size() > 0) {
                    adapter = new StaffAttendanceAdapter(words, preference, getActivity());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    nonSyncImage.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        nonSyncImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads only when AppUtils reports a network; otherwise a dialog with a single
                // OK card explains why nothing happened.
                if (AppUtils.getInstance(getActivity()).isNetworkAvailable()) {
                    uploadAttendance(transactions);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_network_dialog, null);
                    dialog.setContentView(view);
                    // Touches outside the dialog don't close it; the OK card's listener is what
                    // dismisses it.
                    dialog.setCanceledOnTouchOutside(false);
                    CardView ok = view.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Full-width, content-height window with a transparent background, so only the
                    // inflated layout's own shape is drawn.
                    Window window = dialog.getWindow();
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
        });

        return view;
    }

    /**
     * Shows the loading dialog, runs the API call on the IO scheduler and receives its callbacks
     * on the main thread. transactions must be exactly the rows inside validData, because those
     * are the rows marked synced after a successful reply. The loading dialog is cancelled in
     * onNext or onError, not in onCompleted.
     */
    private void sendAttendance(JsonObject validData, final Context context, final List<StaffAttendanceTransactionTable> transactions) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().syncStaffAttendance(validData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {
                        // Only a status equal to Success, ignoring case, changes anything; any
                        // other status leaves the rows unsynced and shows no message.
                        if (response.getStatus().equalsIgnoreCase("Success")) {

                            // Mark every uploaded record as synced in the local database
                            for (final StaffAttendanceTransactionTable item : transactions) {
                                // Each row gets its own background update on AsyncTask's serial
                                // executor; the toast and finish() below run without waiting for
                                // these updates to complete.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffAttendanceSync(true, item.getStaffTransactionId());
                                    }
                                });
                            }
                            Toasty.info(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onNext(SuccessModel response) {
                        ProgressBarDialog.cancelLoading();
                        StaffAttendanceFragment.this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        // A failed call is only logged under the tag error; no row is marked
                        // synced, so the same rows are still listed for the next tap.
                        Log.d("error", e.getMessage());
                    }
                });
    }

    /**
     * Builds a request of the form {sno, district_id, users: [...]} from stored preferences and
     * the given rows. Example: three rows where the second has a null school id give a users array
     * of two objects, and only the first and third rows go into sent.
     */
    private void uploadAttendance(List<StaffAttendanceTransactionTable> list) {
        JsonObject request = new JsonObject();
        JsonArray requestArray = new JsonArray();
        List<StaffAttendanceTransactionTable> sent = new ArrayList<>();

        // Prefixing an empty string forces sno to be a JSON string; a null preference value
        // becomes the text null.
        request.addProperty("sno", "" + preference.getPref("SNO"));
        request.addProperty("district_id", preference.getPref("DISTRICT_ID"));

        for (int i = 0; i < list.size(); i++) {
            // Rows without a school id are left out of the request and are not marked synced.
            if (list.get(i).getSchool_id() != null) {
                JsonObject params = new JsonObject();
                // Every field except manual is turned into text, so numbers and nulls reach the
                // server as strings, while manual stays a JSON boolean.
                params.addProperty("uuid", "" + list.get(i).getStaffId());
                params.addProperty("date", "" + list.get(i).getDate());
                params.addProperty("school_id", "" + list.get(i).getSchool_id());
                params.addProperty("latitude", "" + list.get(i).getLatitude());
                params.addProperty("longitude", "" + list.get(i).getLongitude());
                params.addProperty("imei", "" + list.get(i).getDeviceId());
                params.addProperty("manual", list.get(i).isManual());
                requestArray.add(params);
                sent.add(list.get(i));
            }
        }
        request.add("users", requestArray);
        // The activity serves as the context for the loading dialog, the toasts and the database
        // access in sendAttendance.
        sendAttendance(request, getActivity(), sent);
    }
}
