/*
 * Lists the user's meeting history in a RecyclerView backed by the shared meetingsList held on the
 * InspectionManager singleton. When the view is created it first renders whatever list the manager
 * already holds. It then asks MeetingsViewModel for offline meetings, keyed by dise code, and for
 * remote history, keyed by user id. Remote history results are written to offline storage through
 * the view model, while offline results replace the shared list and rebuild the adapter. Both
 * observers push a loading flag into an activity-scoped StatusViewModel, and list refresh and
 * create requests go to the host activity.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.MeetingsHistoryAdapter;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import es.dmoral.toasty.Toasty;

import app.inspection.InspectionManager;
import app.viewmodel.MeetingsViewModel;
import app.viewmodel.StatusViewModel;
import app.viewmodel.ViewModelFactory;

/**
 * Can only be attached to an activity that implements MeetingsHistoryListener, because onAttach
 * rejects any other host.
 */
public class MeetingsHistory extends Fragment {
    public static MeetingsHistory newInstance() {
        return new MeetingsHistory();
    }
    /**
     * Replaced by a new instance each time the offline load succeeds, so it always wraps the list
     * object the manager held at that moment.
     */
    MeetingsHistoryAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach, so the click and selection callbacks depend on the
     * fragment still being attached.
     */
    MeetingsHistoryListener listener;
    /**
     * Activity-scoped, so the host and other fragments of the same activity observe this same
     * flag; it is true only during LOADING and false for every other status.
     */
    public StatusViewModel loadingState;
    private MeetingsViewModel viewModel;
    @BindView(R.id.createnewitem)
    FloatingActionButton createnewitem;
    @BindView(R.id.historylist) RecyclerView historylist;
    @BindView(R.id.nodata)
    TextView nodata;
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the host activity after it
        // detaches.
        listener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface causes a RuntimeException at attach time.
        if (context instanceof MeetingsHistoryListener) listener = (MeetingsHistoryListener) context;
        else throw new RuntimeException(context + " must implement OnEstimation_InvoiceListener");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it and keeps the soft keyboard hidden when the
        // screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Log.d("from", "estimation_invoice");
        View rootView = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this,rootView);
        // This first adapter shows the meetings already cached in the manager before either fetch
        // returns; selecting a meeting only asks the host to refresh.
        adapter = new MeetingsHistoryAdapter(getActivity(), InspectionManager.getInstance(getActivity()).meetingsList, new MeetingsHistoryAdapter.OnMeetingSelectedListener() {
            @Override
            public void onMeetingSelected() {
                listener.onListRefresh();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        historylist.setLayoutManager(mLayoutManager);
        historylist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        InspectionManager.getInstance(getActivity()).toggleEmptyView(InspectionManager.getInstance(getActivity()).meetingsList,historylist,nodata);
        // Scoped to the activity, so this returns the same StatusViewModel instance that other
        // components of the activity get.
        loadingState = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
        // The factory is handed a repository built by the manager from the application context;
        // activity scope keeps one MeetingsViewModel per activity across view recreation.
        viewModel = new ViewModelProvider(getActivity(), ViewModelFactory.getInstance(InspectionManager.getInstance(getActivity()).createRepository(getActivity().getApplicationContext()))).get(MeetingsViewModel.class);
        // Offline meetings are looked up by the user's dise code, while the history fetch below
        // uses the user id.
        viewModel.fetchOfflineMeetings(InspectionManager.getInstance(getActivity()).userInfo.getDise_code());
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // fresh one is added on the next onCreateView.
        viewModel.getOfflineResult().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                switch (apiResponse.status) {
                    case SUCCESS:
                        Log.d("checkresopnse","success");
                        loadingState.setStatus(false);
                        try {
                            // If data is not an ArrayList, the cast throws and the catch leaves
                            // the previous shared list in place, so the adapter below is rebuilt
                            // over the old data.
                            InspectionManager.getInstance(getActivity()).meetingsList = (ArrayList<Meetings>) apiResponse.data;
                        }catch (Exception e){
                        }

                        // A fresh adapter is built around whatever list the manager now holds,
                        // because the field may have been reassigned to a new list object.
                        adapter = new MeetingsHistoryAdapter(getActivity(), InspectionManager.getInstance(getActivity()).meetingsList, new MeetingsHistoryAdapter.OnMeetingSelectedListener() {
                            @Override
                            public void onMeetingSelected() {
                                listener.onListRefresh();
                            }
                        });
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        historylist.setLayoutManager(mLayoutManager);
                        historylist.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        InspectionManager.getInstance(getActivity()).toggleEmptyView(InspectionManager.getInstance(getActivity()).meetingsList,historylist,nodata);
                        break;
                    case ERROR:
                        Log.d("checkresopnse","error");
                        loadingState.setStatus(false);
                        // The toast text comes from the error object carried by the response.
                        Toasty.error(getActivity(), apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                        Log.d("checkresopnse","loading");
                        loadingState.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingState.setStatus(false);
                        Toasty.warning(getActivity(), apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingState.setStatus(false);
                        Log.e("fail", apiResponse.getMessage());
                    default:
                        Log.d("checkresopnse","default");
                        loadingState.setStatus(false);
                        break;
                }
            }
        });

        // History results are never shown directly; each successful result is saved offline
        // through the view model.
        viewModel.fetchMeetingsHistory(InspectionManager.getInstance(getActivity()).userInfo.getUserId());
        viewModel.getHistoryResult().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                switch (apiResponse.status) {
                    case SUCCESS:
                        Log.d("checkresopnse","success");
                        loadingState.setStatus(false);
                        // the data is either a list of meetings or a single meeting
                        try{
                            // If data is a single Meetings, the cast to ArrayList throws and
                            // control moves to the catch, which saves it as one meeting.
                            for (Meetings meetings : (ArrayList<Meetings>) apiResponse.data)
                                viewModel.saveMeetingOffline(meetings);
                        }catch (Exception e){
                            viewModel.saveMeetingOffline((Meetings)apiResponse.data);
                        }
                        break;
                    case ERROR:
                        Log.d("checkresopnse","error");
                        loadingState.setStatus(false);
                        Toasty.error(getActivity(), apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                        Log.d("checkresopnse","loading");
                        // The shared loading text is set before the flag is raised.
                        InspectionManager.getInstance(getActivity()).loadingText = "Fetching Meeting Details";
                        loadingState.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingState.setStatus(false);
                        Toasty.warning(getActivity(), apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingState.setStatus(false);
                        Log.e("fail", apiResponse.getMessage());
                    default:
                        Log.d("checkresopnse","default");
                        loadingState.setStatus(false);
                        break;
                }
            }
        });
        createnewitem.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.add_button));
        createnewitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a meeting is left entirely to the host activity.
                listener.onCreateNewItem();
            }
        });
        return rootView;
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this.
     */
    public interface MeetingsHistoryListener {
        void onListRefresh();
        void onCreateNewItem();
    }
}
