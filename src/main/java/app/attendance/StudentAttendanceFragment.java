/*
 * Lists student attendance rows stored on the device for the school id kept in preferences, and
 * uploads them when the sync image is tapped. onCreateView observes the view model's list, shows
 * it in the RecyclerView and keeps the latest list in transactions; a tap checks the network and
 * either shows a no-network dialog or calls uploadAttendance. uploadAttendance turns the rows that
 * have a class_section_id into one JSON request and passes exactly those rows to sendAttendance.
 * The reply saved by onNext is read in onCompleted: Success deletes the sent rows from the Room
 * database and closes the activity, while any other status shows the server's message as an error
 * toast.
 */
package app.attendance;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.R;

import es.dmoral.toasty.Toasty;

import app.adapter.StudentAttendanceAdapter;


import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;


import app.storage.AppUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import rx.android.schedulers.AndroidSchedulers;
public class StudentAttendanceFragment extends Fragment {


    ApplicationViewModel viewModel;
    StudentAttendanceAdapter adapter;
    RecyclerView recyclerView;
    MySharedPreference preference;
    TextView noDataText;
    /**
     * Set by onNext and read by onCompleted of the same call; because Rx emits onNext first, the
     * status checked always belongs to the reply just received.
     */
    SuccessModel response;
    ImageView nonSyncImage;
    /**
     * Holds the most recent list from the observer; starts empty, so a tap before the first
     * emission still posts a request with an empty users array.
     */
    List<StudentAttendanceTransactionTable> transactions = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student, null);
        recyclerView = view.findViewById(R.id.rcv_nosync_list);
        preference = new MySharedPreference(getActivity());
        noDataText = view.findViewById(R.id.tvNoDataMsg);
        nonSyncImage = view.findViewById(R.id.img_non_sync);
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // Rows are requested for the SCHOOL_ID preference, and the activity is the lifecycle
        // owner, so the observer follows the activity's lifecycle rather than the fragment's view.
        viewModel.getAllAttendanceTransaction(preference.getPref("SCHOOL_ID")).observe(getActivity(), new Observer<List<StudentAttendanceTransactionTable>>() {
            @Override
            public void onChanged(@Nullable List<StudentAttendanceTransactionTable> words) {
                // The field and the new adapter share the same list object, so a tap uploads
                // exactly the rows currently shown.
                transactions = words;
                if (words.size() > 0) {
                    adapter = new StudentAttendanceAdapter(transactions, preference, getActivity());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    // With no rows, the sync image is hidden along with the list and only the
                    // no-data message remains.
                    nonSyncImage.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        nonSyncImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check happens at tap time; without a network, nothing is sent and a
                // dialog is shown instead.
                if (AppUtils.getInstance(getActivity()).isNetworkAvailable()) {
                    uploadAttendance(transactions);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_network_dialog, null);
                    dialog.setContentView(view);
                    // Only the OK card closes the dialog by touch; tapping outside it is ignored.
                    dialog.setCanceledOnTouchOutside(false);
                    CardView ok = view.findViewById(R.id.ok);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // The window spans the screen width, wraps its content height, and drops the
                    // default background so the layout's own card is what appears.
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
     * Shows the loading dialog, posts validData on the IO scheduler and handles callbacks on the
     * main thread; the dialog is dismissed in onCompleted or onError. transactions must match the
     * rows inside validData, since those exact objects are deleted after a successful reply.
     */
    private void sendAttendance(JsonObject validData, final Context context, final List<StudentAttendanceTransactionTable> transactions) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().syncStudentAttendance(validData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {
                        ProgressBarDialog.cancelLoading();
                        // Status is compared ignoring case. On Success, the toast is shown first,
                        // the deletions are then queued, and finally the activity is finished.
                        if (response.getStatus().equalsIgnoreCase("Success")) {

                            Toasty.info(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Remove every uploaded record from the local database
                            for (final StudentAttendanceTransactionTable item : transactions) {
                                // One background task per row, run on AsyncTask's serial executor;
                                // each task deletes the same row object that was sent.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Uses getActivity() inside the background task, which runs after
                                        // finish() has been requested below.
                                        ApplicationRoomDatabase.getDatabase(getActivity()).wordDao().deleteAttendanceTransaction(item);
                                    }
                                });
                            }
                            // When the fragment is no longer attached, getActivity() returns null,
                            // so the finish call is skipped in that case.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            // The server's message is shown and no row is deleted, so the same
                            // rows are sent again on the next tap.
                            Toasty.error(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onNext(SuccessModel response) {

                        // Only stores the reply; the loading dialog stays visible until
                        // onCompleted runs.
                        StudentAttendanceFragment.this.response = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        // handleErrorCode receives the raw exception message, and any Exception
                        // raised while building AppUtils or handling the code is caught and
                        // ignored, so the error callback itself does not throw.
                        try {
                             String err_msg = e.getMessage();
                             new AppUtils(getActivity()).handleErrorCode(err_msg);
                        }catch (Exception x){
                        }


                    }
                });
    }

    /**
     * Builds {sno, district_id, users: [...]} from stored preferences and the given rows. Example:
     * four rows where one has a null class_section_id produce three user objects, and only those
     * three rows go into sentRows and can be deleted later.
     */
    private void uploadAttendance(final List<StudentAttendanceTransactionTable> list) {
        JsonObject request = new JsonObject();
        JsonArray requestArray = new JsonArray();
        final List<StudentAttendanceTransactionTable> sentRows = new ArrayList<>();

        // The empty-string prefix makes sno a JSON string even when the preference holds a number,
        // and a null preference becomes the text null.
        request.addProperty("sno", "" + preference.getPref("SNO"));
        request.addProperty("district_id", preference.getPref("DISTRICT_ID"));

        for (int i = 0; i < list.size(); i++) {
            // Rows without a class_section_id are left out of the request, and are kept in the
            // local database after a successful reply.
            if (list.get(i).getClass_section_id() != null) {
                JsonObject params = new JsonObject();
                // Every value except manual is sent as text, including period_id, while manual is
                // added as a JSON boolean.
                params.addProperty("uuid", "" + list.get(i).getStudent_id());
                params.addProperty("date", "" + list.get(i).getDate_time());
                params.addProperty("class_section_id", "" + list.get(i).getClass_section_id());
                params.addProperty("manual", list.get(i).isManual());
                params.addProperty("latitude", "" + list.get(i).getLatitude());
                params.addProperty("longitude", "" + list.get(i).getLongitude());
                params.addProperty("imei", "" + list.get(i).getImei());
                params.addProperty("period_id", "" + list.get(i).getPeriod_id());
                requestArray.add(params);
                sentRows.add(list.get(i));
            }
        }


        request.add("users", requestArray);
        // The activity is passed as the context used for the loading dialog and the toasts.
        sendAttendance(request, getActivity(), sentRows);

    }
}
