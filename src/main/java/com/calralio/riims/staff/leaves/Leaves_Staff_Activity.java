/*
 * Lists a staff member's leave balances and the leaves they have applied for. On every resume,
 * loadLeaves fetches a StaffLeavesListModel from the authenticated API service on an IO thread and
 * handles it on the main thread. LeaveTypeAdapter fills the upper list with one row per leave type
 * and its count. AppliedLeaveAdapter fills the lower list with each applied leave's dates, status
 * and remarks. The camera icon asks for camera permission and, once it is granted, opens
 * CreateLeaves_Staff_Activity; refusing closes this screen. Because loading runs in onResume,
 * coming back from the create screen reloads both lists.
 */
package com.calralio.riims.staff.leaves;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.staff.leaves.AppliedLeave;
import com.calralio.riims.models.staff.leaves.LeaveType;
import com.calralio.riims.models.staff.leaves.StaffLeavesListModel;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
public class Leaves_Staff_Activity extends BaseActivity {
    ImageView cameraButton;
    /**
     * Holds the leave types with their counts, through LeaveTypeAdapter.
     */
    RecyclerView leavesRecycler;
    ImageView homeButton;
    /**
     * Holds the applied leaves, through AppliedLeaveAdapter. When a reload returns no applied
     * leaves, this list keeps the adapter it already had and only a toast is shown.
     */
    RecyclerView statusRecycler;
    TextView statusView;
    TextView toolbarName;
    private MySharedPreference prefs;

    /**
     * Static hop used by the camera button's listener; it only calls requestCameraAndOpenCreate on
     * the activity it is given.
     */
    static  void onCameraButtonClick(Leaves_Staff_Activity activity) {
        activity.requestCameraAndOpenCreate();
    }

    private void onNavigationClick(View v) {
        finish();
    }

    /**
     * The create screen is opened only after the camera permission is granted. A denial first runs
     * PermissionCallback's own denied handling through super and then finishes this whole leaves
     * screen, not just the request.
     */
    private void requestCameraAndOpenCreate() {
        PermissionHelper.check(this, new String[]{"android.permission.CAMERA"}, null, null, new PermissionCallback() {

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                super.onDenied(context, arrayList);
                Leaves_Staff_Activity.this.finish();
            }

            @Override
            public void onGranted() {
                // This activity stays on the back stack, so when the create screen closes,
                // onResume runs again and reloads the lists.
                Intent intent = new Intent(Leaves_Staff_Activity.this, CreateLeaves_Staff_Activity.class);
                intent.putExtra("fg", "staff");
                Leaves_Staff_Activity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        requestWindowFeature(1);
        setContentView(R.layout.activity_staff_leaves);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // This line must follow the action-bar setup above, which gives the toolbar the navigation
        // icon tinted here. SRC_ATOP keeps the icon's shape and replaces its colour with white.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.toolbarName = (TextView) findViewById(R.id.toolbar_name);
        this.homeButton = (ImageView) findViewById(R.id.home);
        this.cameraButton = (ImageView) findViewById(R.id.iv_camera);
        this.statusView = (TextView) findViewById(R.id.status);
        this.leavesRecycler = (RecyclerView) findViewById(R.id.recyclerview_leaves);
        // A RecyclerView without a layout manager lays out no rows, so each list is given a
        // vertical LinearLayoutManager before any adapter arrives.
        this.leavesRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.statusRecycler = (RecyclerView) findViewById(R.id.recyclerview_status);
        this.statusRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.prefs = new MySharedPreference(this);
        this.toolbarName.setText(getResources().getString(R.string.leaves));
        toolbar.setNavigationOnClickListener(v -> Leaves_Staff_Activity.this.onNavigationClick(v));
        this.cameraButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Leaves_Staff_Activity.onCameraButtonClick(Leaves_Staff_Activity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate also covers the first start, since onResume always
        // follows onCreate, and it refreshes the lists after returning from the create screen.
        super.onResume();
        loadLeaves();
    }

    public void loadLeaves() {
        // The dialog is dismissed only in onNext and onError; onCompleted leaves it alone.
        ProgressBarDialog.showLoadingDialog(this);
        // subscribeOn runs the request on RxJava's IO scheduler. observeOn moves the callbacks to
        // the main thread, which is needed because they set adapters and show toasts.
        AppUtils.getInstance(this).getAuthApiService().getStaffLeaves().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<StaffLeavesListModel>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(StaffLeavesListModel saveLeavesResponse) {
                ProgressBarDialog.cancelLoading();
                // A new adapter is built for each response, so a reload replaces the whole
                // leave-type list instead of merging rows into it.
                Leaves_Staff_Activity.this.leavesRecycler.setAdapter(new LeaveTypeAdapter(Leaves_Staff_Activity.this, saveLeavesResponse.getLeaveType()));
                // size() is called directly, so the response must carry a non-null applied-leaves
                // list.
                if (saveLeavesResponse.getAppliedLeaves().size() > 0) {
                    Leaves_Staff_Activity.this.statusRecycler.setAdapter(new AppliedLeaveAdapter(Leaves_Staff_Activity.this, saveLeavesResponse.getAppliedLeaves()));
                } else {
                    es.dmoral.toasty.Toasty.info(Leaves_Staff_Activity.this, "Applied leaves are empty", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // The throwable is passed separately so an error without a message still logs.
                Log.d("error", "Failed to load leaves", e);
                es.dmoral.toasty.Toasty.error(Leaves_Staff_Activity.this, "Unable to load leaves", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Binds each LeaveType to an item_leaves row. Only the row at position 0 shows its header
     * layout, so the header appears once, at the top of the list.
     */
    public class LeaveTypeAdapter extends RecyclerView.Adapter<LeaveTypeAdapter.LeaveTypeViewHolder> {
        Context context;
        List<LeaveType> leaveTypes;

        public LeaveTypeAdapter(Context context, List<LeaveType> leaveTypes) {
            this.context = context;
            this.leaveTypes = leaveTypes;
        }

        @Override
        public LeaveTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new LeaveTypeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leaves, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(LeaveTypeViewHolder leaveTypeViewHolder, int i) {
            // The "" + prefix turns every value into a CharSequence. A numeric count therefore
            // never reaches the setText(int) resource-id overload, and a null value shows as the
            // text "null".
            leaveTypeViewHolder.typeView.setText("" + this.leaveTypes.get(i).getType());
            leaveTypeViewHolder.totalView.setText("" + this.leaveTypes.get(i).getCount());
            // Both branches set visibility explicitly, so a row's header state never depends on
            // what a holder showed earlier.
            if (i == 0) {
                leaveTypeViewHolder.headerLayout.setVisibility(View.VISIBLE);
            } else {
                leaveTypeViewHolder.headerLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            List<LeaveType> list = this.leaveTypes;
            // A null list gives zero rows instead of throwing.
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public long getItemId(int i) {
            // Ids equal positions, so they name places in the list, not particular leaves.
            return (long) i;
        }

        @Override
        public int getItemViewType(int i) {
            // Using the position as the view type gives every row its own type. RecyclerView
            // therefore creates a fresh holder for each position instead of reusing one from
            // another position.
            return i;
        }

        public class LeaveTypeViewHolder extends RecyclerView.ViewHolder {
            LinearLayout headerLayout;
            TextView totalView;
            TextView typeView;

            public LeaveTypeViewHolder(View view) {
                super(view);
                this.totalView = (TextView) view.findViewById(R.id.total);
                this.typeView = (TextView) view.findViewById(R.id.type);
                this.headerLayout = (LinearLayout) view.findViewById(R.id.linear_head);
            }
        }
    }

    /**
     * Binds each AppliedLeave to an item_leaves_status row, with a status background colour picked
     * from the status text.
     */
    public class AppliedLeaveAdapter extends RecyclerView.Adapter<AppliedLeaveAdapter.AppliedLeaveViewHolder> {
        List<AppliedLeave> appliedLeaves;
        Context context;

        public AppliedLeaveAdapter(Context context, List<AppliedLeave> appliedLeaves) {
            this.context = context;
            this.appliedLeaves = appliedLeaves;
        }

        @Override
        public AppliedLeaveViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AppliedLeaveViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leaves_status, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(AppliedLeaveViewHolder appliedLeaveViewHolder, int i) {
            appliedLeaveViewHolder.typeView.setText("" + this.appliedLeaves.get(i).getLeaveType());
            // split(" ")[0] keeps the text before the first space, so a value made of a date part
            // and a time part shows only the date part; a value with no space is shown whole. A
            // null date here would throw.
            appliedLeaveViewHolder.appliedDateView.setText("" + this.appliedLeaves.get(i).getAppliedDate().split(" ")[0]);
            appliedLeaveViewHolder.fromDateView.setText("" + this.appliedLeaves.get(i).getFromDate().split(" ")[0]);
            appliedLeaveViewHolder.toDateView.setText("" + this.appliedLeaves.get(i).getToDate().split(" ")[0]);
            // The status is compared ignoring case. "pending" and "rejected" each get their own
            // colour, and any other status falls through to the third colour. getStatus must not
            // return null.
            if (this.appliedLeaves.get(i).getStatus().equalsIgnoreCase("pending")) {
                appliedLeaveViewHolder.statusView.setBackgroundColor(Color.parseColor("#FF9800"));
            } else if (this.appliedLeaves.get(i).getStatus().equalsIgnoreCase("rejected")) {
                appliedLeaveViewHolder.statusView.setBackgroundColor(Color.parseColor("#FF5722"));
            } else {
                appliedLeaveViewHolder.statusView.setBackgroundColor(Color.parseColor("#4CAF50"));
            }
            appliedLeaveViewHolder.statusView.setText("" + this.appliedLeaves.get(i).getStatus());
            // The day count gets " Days" appended, e.g. 3 becomes "3 Days".
            appliedLeaveViewHolder.daysView.setText(this.appliedLeaves.get(i).getNo_of_days() + " Days");
            // Remarks are shown whenever the value is non-null, so an empty string still shows
            // "Remarks : ". The early return skips the GONE below, so each path sets visibility
            // exactly once.
            if (this.appliedLeaves.get(i).getRemarks() != null) {
                appliedLeaveViewHolder.remarksView.setVisibility(View.VISIBLE);
                appliedLeaveViewHolder.remarksView.setText("Remarks : " + this.appliedLeaves.get(i).getRemarks());
                return;
            }
            appliedLeaveViewHolder.remarksView.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            List<AppliedLeave> list = this.appliedLeaves;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public int getItemViewType(int i) {
            return i;
        }

        public class AppliedLeaveViewHolder extends RecyclerView.ViewHolder {
            TextView appliedDateView;
            TextView daysView;
            TextView remarksView;
            TextView statusView;
            TextView toDateView;
            TextView typeView;
            TextView fromDateView;

            public AppliedLeaveViewHolder(View view) {
                super(view);
                // The generic findViewById infers TextView from the field's type, so no cast is
                // needed.
                this.statusView =  view.findViewById(R.id.status);
                this.appliedDateView =  view.findViewById(R.id.applydate);
                this.typeView =  view.findViewById(R.id.type);
                this.toDateView =  view.findViewById(R.id.todate);
                this.fromDateView =  view.findViewById(R.id.fromdate);
                this.daysView =  view.findViewById(R.id.noofdays);
                this.remarksView =  view.findViewById(R.id.tvRemarks);
            }
        }
    }
}
