/*
 * Shows the complaints held in InspectionManager's shared complaintsList and keeps that list in
 * step with the server through an activity-scoped ComplaintViewModel. When the view is created it
 * draws the list at once from whatever the shared list already holds. It then starts two requests:
 * complaints by the user's dise code and complaint history by user id. Results arrive on two
 * LiveData status streams. List results replace the shared list and rebuild the adapter, while
 * history results are stored offline. Loading state goes to a StatusViewModel shared with the host
 * activity, and the host, which must implement ComplaintsHistoryListener, receives item selections
 * and create requests.
 */
package com.calralio.riims.inspection.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.ComplaintsHistoryAdapter;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import app.inspection.InspectionManager;
import app.viewmodel.ComplaintViewModel;
import app.viewmodel.StatusViewModel;
import app.viewmodel.ViewModelFactory;

public class ComplaintsHistory extends Fragment {


    /**
     * Takes no arguments and fills no Bundle, because every piece of data the fragment shows comes
     * from the InspectionManager singleton.
     */
    public static ComplaintsHistory newInstance() {
        ComplaintsHistory fragment = new ComplaintsHistory();
        return fragment;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach means the fragment no longer holds the activity
        // once it is detached.
        this.listener = null;
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this, so every click in this
     * fragment is forwarded to the host.
     */
    public interface ComplaintsHistoryListener {
        void onCreateNewComplaint();

        void onAdapterAction();
    }

    ComplaintsHistoryAdapter adapter;
    ComplaintsHistoryListener listener;
    StatusViewModel loadingIndicator;
    ComplaintViewModel complaintsViewModel;

    @BindView(R.id.historylist)
    RecyclerView historylist;

    @BindView(R.id.nodata)
    TextView nodata;

    @BindView(R.id.createnewitem)
    FloatingActionButton createnewitem;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here, at attach time, with a
        // RuntimeException, before any view or click can reach the listener.
        if (context instanceof ComplaintsHistoryListener) {
            listener = (ComplaintsHistoryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEstimation_InvoiceListener");
        }
    }

    public ComplaintsHistory() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Pans the window rather than resizing it and keeps the soft keyboard hidden when this
        // screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Log.d("from", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        ButterKnife.bind(this, view);

        // The first adapter is built on the shared list as it stands, which may still hold a
        // previous load, so rows show before the network response arrives.
        adapter = new ComplaintsHistoryAdapter(getActivity(), InspectionManager.getInstance(getActivity()).complaintsList, new ComplaintsHistoryAdapter.OnComplaintSelectedListener() {
            @Override
            public void onComplaintSelected() {
                listener.onAdapterAction();
            }

        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        historylist.setLayoutManager(layoutManager);
        historylist.addItemDecoration(new DividerItemDecoration(historylist.getContext(), DividerItemDecoration.VERTICAL));

        historylist.setAdapter(adapter);

        // Lets InspectionManager choose between the list and the nodata view according to the
        // list's current contents.
        InspectionManager.getInstance(getActivity()).toggleEmptyView(InspectionManager.getInstance(getActivity()).complaintsList, historylist, nodata);
        adapter.notifyDataSetChanged();
        // Scoped to the activity, so setStatus calls here are seen by the host and by any other
        // fragment using the same StatusViewModel.
        loadingIndicator = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
        // Also activity-scoped and built by a factory around a repository created from the
        // application context, so the same ViewModel instance survives recreation of this
        // fragment's view.
        complaintsViewModel = new ViewModelProvider(getActivity(), ViewModelFactory.getInstance(InspectionManager.getInstance(getActivity()).createRepository(getActivity().getApplicationContext()))).get(ComplaintViewModel.class);

        // Its result is delivered on getListStatus and handled by the first observer below.
        complaintsViewModel.fetchComplaints(InspectionManager.getInstance(getActivity()).userInfo.getDise_code());

        // Both observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed.
        complaintsViewModel.getListStatus().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case LOADING:
                        Log.d("checkresopnse", "loading");
                        loadingIndicator.setStatus(true);
                        break;

                    case SUCCESS:
                        Log.d("checkresopnse", "success");

                        loadingIndicator.setStatus(false);

                        try {

                            // The raw cast replaces the shared list object. If the cast throws,
                            // the exception is swallowed and the shared list keeps its earlier
                            // contents, which the adapter below is then rebuilt on.
                            InspectionManager.getInstance(getActivity()).complaintsList = (ArrayList) response.data;
                        } catch (Exception e) {

                        }
                        // A new adapter is needed because the old one still refers to the list
                        // object that was just replaced in InspectionManager, so notifying it
                        // would not show the new data.
                        adapter = new ComplaintsHistoryAdapter(getActivity(), InspectionManager.getInstance(getActivity()).complaintsList, new ComplaintsHistoryAdapter.OnComplaintSelectedListener() {
                            @Override
                            public void onComplaintSelected() {
                                listener.onAdapterAction();
                            }
                        });
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        historylist.setLayoutManager(layoutManager);

                        historylist.setAdapter(adapter);
                        InspectionManager.getInstance(getActivity()).toggleEmptyView(InspectionManager.getInstance(getActivity()).complaintsList, historylist, nodata);
                        break;
                    // There is no break here: FAIL_TOAST shows a warning and then falls through
                    // FAIL_LOG and default, so it also logs the message and clears the indicator.
                    // FAIL_LOG likewise falls into default.
                    case FAIL_TOAST:
                        loadingIndicator.setStatus(false);
                        Toasty.warning(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingIndicator.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        Log.d("checkresopnse", "default");
                        loadingIndicator.setStatus(false);

                        break;
                    // ERROR appears after default, but a switch matches by label and not by order,
                    // so this case still runs. It reads the message from response.getError().
                    case ERROR:
                        Log.d("checkresopnse", "error");
                        loadingIndicator.setStatus(false);
                        Toasty.error(getActivity(), response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }

            }
        });

        // Its result comes back on getHistoryStatus, which is handled by the second observer.
        complaintsViewModel.fetchComplaintsHistory(InspectionManager.getInstance(getActivity()).userInfo.getUserId());

        complaintsViewModel.getHistoryStatus().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case LOADING:
                        Log.d("checkresopnse", "loading");
                        // The text is set before the status turns true, so anything that reads
                        // loadingText when loading starts already sees this message.
                        InspectionManager.getInstance(getActivity()).loadingText = "Fetching Meeting Details";
                        loadingIndicator.setStatus(true);
                        break;

                    case SUCCESS:
                        Log.d("checkresopnse", "success");

                        loadingIndicator.setStatus(false);

                        try {

                            // A list response inserts each complaint offline one at a time. If the
                            // cast or the loop throws, the catch treats the data as a single
                            // Complaints object and inserts that instead.
                            ArrayList<Complaints> complaintsArrayList = (ArrayList) response.data;
                            for (Complaints complaint : complaintsArrayList) {
                                complaintsViewModel.insertComplaintOffline(complaint);
                            }
                        } catch (Exception e) {
                            // a single complaint instead of a list
                            complaintsViewModel.insertComplaintOffline((Complaints) response.data);
                        }


                        break;
                    // Falls through in the same way as the list observer: toast, then log, then
                    // the default branch.
                    case FAIL_TOAST:
                        loadingIndicator.setStatus(false);
                        Toasty.warning(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingIndicator.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        Log.d("checkresopnse", "default");
                        loadingIndicator.setStatus(false);

                        break;
                    case ERROR:
                        Log.d("checkresopnse", "error");
                        loadingIndicator.setStatus(false);
                        Toasty.error(getActivity(), response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }

            }
        });

        // The button itself does nothing here; the host decides what creating a complaint means.
        createnewitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCreateNewComplaint();
            }
        });
        return view;
    }
}
