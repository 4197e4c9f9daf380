/*
 * Runs live face tracking, recognition and liveness checks on camera frames while it draws, and
 * records attendance when a recognised live face is found. Each draw paints a white mask with a
 * clear centre circle. When frameData holds an NV21 frame and no face is selected yet, onDraw
 * converts the frame to RGB, rotates or mirrors it into the FSDK tracker, and reads eye points,
 * liveness and the stored name for the tracked face. The shared progress bar is tinted by the
 * outcome. A live recognised face either opens the student attendance screens (identification
 * mode) or shows a staff dialog, and markAttendance then writes Room records on a background
 * thread and finishes the activity. selectedIndex gates processing: a match sets it to 0, and
 * updateTouchIndex(-1, true) resets it.
 */
package com.calralio.riims.school.attendance.single;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calralio.riims.R;
import com.calralio.riims.models.PremisesModel;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.school.PeriodsActivity;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.UpdateTouchIndex;
import com.kbyai.facesdk.FaceBox;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.storage.AppUtils;

/**
 * The tracker and the frame fields (frameData, rgbBuffer, frameWidth, frameHeight) are never given
 * frames by this class; onDraw does no tracking until they are filled.
 */
class FaceAttendanceView extends View implements GetUpdatedLocationListener, UpdateTouchIndex {
    int frameWidth;
    int frameHeight;
    public FSDK.HTracker tracker;
    /**
     * Every per-face array below has this single slot, so the results describe at most one face.
     */
    final int maxFaces = 1;
    final FSDK.FSDK_Features[] features = new FSDK.FSDK_Features[maxFaces];
    final FaceBounds[] faceRects = new FaceBounds[maxFaces];
    final long[] trackerIds = new long[maxFaces];
    /**
     * Held while onDraw rebuilds faceRects and trackerIds for a frame.
     */
    final Lock lock = new ReentrantLock();
    android.graphics.Path circlePath = new android.graphics.Path();
    final String[] livenessAttributes = new String[maxFaces];
    final float[] livenessConfidence = new float[maxFaces];
    int frameCount = 0;
    Context context;
    private FSDK.HImage trackerImage = new FSDK.HImage();
    boolean busy = false;
    /**
     * Once true, markAttendance writes nothing more for this view.
     */
    boolean attendanceMarked;
    /**
     * Read while the view is built, so StaffFaceAttendanceSingleDat.progressBar must already
     * exist.
     */
    Drawable progressDrawable = StaffFaceAttendanceSingleDat.progressBar.getProgressDrawable();
    PremisesModel premises=new PremisesModel();
    StaffEnrollmentTable enrollment = new StaffEnrollmentTable();
    private ApplicationViewModel viewModel;
    double latitude, longitude;
    String mode;
    String identificationData;
    Paint strokePaint, fillPaint, textPaint, greenPaint;
    /**
     * When 1, onDraw paints only the mask and skips all face processing.
     */
    int state;
    int drawnOnce;
    private float eyeBlinkThreshold;
    StaffEnrollmentTable table;
    private boolean matched;
    /**
     * -1 means keep scanning frames; onDraw sets 0 after a match, which stops scanning until
     * updateTouchIndex puts -1 back.
     */
    int selectedIndex = -1;
    private float minScore = 0.5f;
    /**
     * livenessMinScore applies to the averaged FaceSDK score; livenessThreshold applies to the
     * FSDK liveness attribute confidence.
     */
    float livenessAverage = 0, livenessMinScore, livenessThreshold = 0.9f;
    /**
     * livenessWindow is the ring buffer length and livenessIndex is the next slot to overwrite.
     */
    int livenessWindow = 1, livenessIndex = 0;
    float[] livenessHistory;
    /**
     * When true, each frame is turned 90 degrees, so its width becomes frameHeight.
     */
    boolean rotated;

    /**
     * frameData is NV21 (a full Y plane, then interleaved V/U). rgbBuffer needs at least
     * frameWidth * frameHeight * 3 bytes.
     */
    byte[] frameData;
    byte[] rgbBuffer;
    boolean pendingFrame;

    /**
     * Converts NV21 to packed 24-bit RGB with BT.601 integer math scaled by 1024, writing three
     * bytes per pixel. Example: Y=235 with U=V=128 gives y=219 and 219*1192=261048, which shifts
     * down to 254 on every channel (near white); Y=16 gives black.
     */
    static public void yuv21ToRgb(byte[] rgb, byte[] yuv, int width, int height) {
        final int size = width * height;
        int i = 0;
        for (int j = 0; j < height; j++) {
            // each chroma row (interleaved V/U) is shared by two luma rows
            int o = (j >> 1) * width + size;
            int u = 0, v = 0;
            for (int k = 0; k < width; k++, i++) {
                // Video-range luma starts at 16, so anything below it is clamped to 0.
                int y = (0xff & yuv[i]) - 16;
                if (y < 0) y = 0;
                // Each V/U pair covers two horizontal pixels, so it is read only on even columns;
                // V comes before U in NV21.
                if ((k & 1) == 0) {
                    v = (0xff & yuv[o++]) - 128;
                    u = (0xff & yuv[o++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);
                // 262143 is 2^18-1, so after the >>10 shift each channel stays within 0..255.
                if (r < 0) r = 0;
                else if (r > 262143) r = 262143;
                if (g < 0) g = 0;
                else if (g > 262143) g = 262143;
                if (b < 0) b = 0;
                else if (b > 262143) b = 262143;

                // i is briefly scaled to a byte offset and then restored, so it keeps counting
                // pixels; pixel 5 writes bytes 15, 16 and 17.
                i = i * 3;
                rgb[i + 0] = (byte) ((r >> 10) & 0xff);
                rgb[i + 1] = (byte) ((g >> 10) & 0xff);
                rgb[i + 2] = (byte) ((b >> 10) & 0xff);
                i = i / 3;
            }
        }
    }


    /**
     * Reads tuning values from prefs and treats a stored 0 as unset: liveness minimum 0.7,
     * eye-blink threshold 0.7, window 1. mode must be non-null, and identificationData is kept
     * only in identification mode.
     */
    public FaceAttendanceView(Context context, boolean attendance, PremisesModel premises, ApplicationViewModel viewModel, double latitude, double longitude, String mode, String identificationData, StaffEnrollmentTable table) {
        super(context);
        Log.d("FFF","..."+ StaffFaceAttendanceSingleDat.prefs.getPrefFloat("NEWLIVENESS"));

        if(StaffFaceAttendanceSingleDat.prefs.getPrefFloat("NEWLIVENESS")==0.0){
            livenessMinScore=0.7f;
        }else{
            livenessMinScore=StaffFaceAttendanceSingleDat.prefs.getPrefFloat("NEWLIVENESS");
        }
        if(StaffFaceAttendanceSingleDat.prefs.getPrefFloat("EYEBLINKTHRESHOLD")==0.0){
            eyeBlinkThreshold=0.7f;
        }else{
            eyeBlinkThreshold=StaffFaceAttendanceSingleDat.prefs.getPrefFloat("EYEBLINKTHRESHOLD");
        }
        // Forcing at least 1 keeps the history array non-empty and the later division by
        // livenessWindow away from zero.
        if(StaffFaceAttendanceSingleDat.prefs.getPrefInt("STAFFFRAMECOUNT")==0)
        {
            livenessWindow=(int) 1;
        }else {
            livenessWindow=StaffFaceAttendanceSingleDat.prefs.getPrefInt("STAFFFRAMECOUNT");
        }
        // The history starts at zeros, so the average builds up over the first frames. With window
        // 3 and scores of 0.9, the average reads 0.3, then 0.6, then 0.9.
        livenessHistory = new float[livenessWindow];

        features[0] = new FSDK.FSDK_Features();
        this.premises = new PremisesModel();
        this.viewModel = viewModel;
        this.premises = premises;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mode = mode;
        this.table = table;
        if (mode.equalsIgnoreCase("identification")) {
            this.identificationData = identificationData;

        }
        Log.e("--------- ", "&&&&getName&&& * && " + this.premises.getName());

        state = 0;
        drawnOnce = 0;
        rotated = false;
        this.context = context;
        attendanceMarked = attendance;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setTextSize(25 * StaffFaceAttendanceSingleDat.densityScale);
        fillPaint.setTextAlign(Paint.Align.CENTER);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLUE);
        textPaint.setStrokeWidth(5);
        textPaint.setTextSize(25 * StaffFaceAttendanceSingleDat.densityScale);
        textPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setTextSize(25 * StaffFaceAttendanceSingleDat.densityScale);

        greenPaint = new Paint();
        greenPaint.setStyle(Paint.Style.STROKE);
        greenPaint.setStrokeWidth(10);
        greenPaint.setColor(Color.GREEN);
        greenPaint.setTextSize(25 * StaffFaceAttendanceSingleDat.densityScale);

        overlayPaint = new Paint();
        overlayPaint.setColor(Color.parseColor("#A6ffffff")); // Semi-transparent white

        // No frame exists yet, so onDraw skips tracking until frameData is set.
        frameData = null;
        rgbBuffer = null;
        pendingFrame = false;
    }

    /**
     * Builds a non-cancelable dialog showing the staff roll number (column3), the name and a photo
     * loaded from the app data directory under STAFF/DOWNLOAD/<uuid>.jpg. Picasso falls back to a
     * placeholder if the photo fails to load. After showing the dialog it starts markAttendance,
     * which later dismisses it.
     */
    private void showStaffDialog(Context context, GetUpdatedLocationListener listener, StaffEnrollmentTable table) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.face_detect_dialog);
        TextView id = dialog.findViewById(R.id.id);
        CircleImageView img = dialog.findViewById(R.id.imgg);
        TextView layout_positive = dialog.findViewById(R.id.layout_positive);
        TextView name = dialog.findViewById(R.id.name);
        dialog.setCancelable(false);
        id.setText("" + table.getColumn3());
        // Falls back to staff_name when name is null.
        name.setText(table.getName() == null ? table.getStaff_name() : table.getName());
        File mypath = new File(context.getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD/" + table.getUuid() + ".jpg").getAbsoluteFile();
        try {
            Picasso.get().load(mypath).noFade().fit().error(R.drawable.user11).into(img);
        } catch (Exception e) {
        }
        dialog.setCanceledOnTouchOutside(false);
        layout_positive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The dialog is shown before markAttendance so the user sees who matched during the
        // delayed write.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
                markAttendance(dialog, this, table);
            }
        } catch (Exception exception) {
        }
    }


    /**
     * The matrix scales y by -1, so the copy is flipped top to bottom; the caller recycles the
     * copy, not the original.
     */
    private Bitmap mirrorBitmap(Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.preScale(1.0f, -1.0f);
        Bitmap reversed = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        return reversed;
    }

    /**
     * Location callbacks are accepted but do nothing in this view.
     */
    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialog, boolean isMockLocation) {

    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int itemPosition, Dialog dialog, boolean isMockLocation) {

    }

    /**
     * Shows a loading dialog, then works on a new thread. Unless attendance is already marked, it
     * updates the offline staff row (except for ROLEID "2"), inserts a transaction record, resets
     * selectedIndex through the listener, dismisses both dialogs and finishes the activity. Any
     * exception on the thread is swallowed.
     */
    private void markAttendance(Dialog dialog, UpdateTouchIndex listener, StaffEnrollmentTable table) {
        ProgressBarDialog.showLoadingDialog(context);
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Delays the writes by 1.5 s while the staff dialog is on screen.
                    sleep(1500);
                    // Checked after the sleep, so a second call in this view instance writes
                    // nothing.
                    if (!attendanceMarked) {
                        // The ISO-8601 timestamp with offset goes into the transaction record; the
                        // dd-MM-yyyy 12-hour form with AM/PM is used for the offline in/out times.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
                        String formattedDate = formatter.format(new Date());


                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
                        String formattedDate1 = formatter1.format(new Date());

                        SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                        String formattedDate2 = formatter2.format(new Date());

                        // Clears the pending counter and sets the UPDATE pref before any records
                        // are written.
                        StaffFaceAttendanceSingleDat.pendingCount = 0;
                        StaffFaceAttendanceSingleDat.prefs.setPref("UPDATE", "UPDATE");
                        // Staff with ROLEID "2" skip the offline row update but still get the
                        // transaction record below.
                        if (!StaffFaceAttendanceSingleDat.prefs.getPref("ROLEID").equalsIgnoreCase("2")) {

                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty in time passes the dd-MM form twice plus an empty
                                    // string. Otherwise it passes the ISO timestamp, the stored in
                                    // time and the dd-MM form.
                                    if (table.getIn_time().isEmpty())
                                        ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffAttendanceOffline("1", String.valueOf(table.getUuid()), String.valueOf(table.getSchool_id()), formattedDate2, formattedDate2, "");

                    else ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffAttendanceOffline("1", String.valueOf(table.getUuid()), String.valueOf(table.getSchool_id()), formattedDate,
                            table.getIn_time(), formattedDate2);
                                }
                            });

                        }

                        StaffAttendanceTransactionTable staffAttendanceTransactionTable = new StaffAttendanceTransactionTable();
                        staffAttendanceTransactionTable.setStaffId(table.getUuid() + "");
                        staffAttendanceTransactionTable.setDate(formattedDate + "");
                        staffAttendanceTransactionTable.setStaffRollNumber(table.getColumn3());
                        staffAttendanceTransactionTable.setSchool_id(table.getSchool_id() + "");
                        // With geo enabled, stored updated coordinates win whenever they are
                        // non-empty; otherwise the coordinates passed to the constructor are used.
                        if (StaffFaceAttendanceSingleDat.prefs.getPrefBoolean("ISSTAFFGEOENABLED")) {
                            staffAttendanceTransactionTable.setLatitude(StaffFaceAttendanceSingleDat.prefs.getPref("UPDATEDLATITUDESTAFF").isEmpty() ? String.valueOf(latitude) : StaffFaceAttendanceSingleDat.prefs.getPref("UPDATEDLATITUDESTAFF"));
                            staffAttendanceTransactionTable.setLongitude(StaffFaceAttendanceSingleDat.prefs.getPref("UPDATEDLONGITUDESTAFF").isEmpty() ? String.valueOf(longitude) : StaffFaceAttendanceSingleDat.prefs.getPref("UPDATEDLONGITUDESTAFF"));
                        } else {
                            staffAttendanceTransactionTable.setLatitude(String.valueOf(latitude));
                            staffAttendanceTransactionTable.setLongitude(String.valueOf(longitude));
                        }

                        staffAttendanceTransactionTable.setStaffName(table.getName() + "");
                        staffAttendanceTransactionTable.setDeviceId(StaffFaceAttendanceSingleDat.prefs.getPref("MAC_AADDRESS") + "");

                        // If premises is null the exception is dropped and deputation and reason
                        // stay unset.
                        try {
                            staffAttendanceTransactionTable.setDeputation(premises.getName());
                            staffAttendanceTransactionTable.setReason(premises.getReason());
                        } catch (Exception ex) {
                        }

                        // The insert runs on the AsyncTask executor, so it can finish after this
                        // thread has finished the activity.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                ApplicationRoomDatabase.getDatabase(context).wordDao().insertStaffAttendanceTransaction(staffAttendanceTransactionTable);
                            }
                        });
                        // Set before the UI steps, so a later call in this view stops at the
                        // guard.
                        attendanceMarked = true;
                        // Passing -1 with update=true returns selectedIndex to -1, which
                        // re-enables scanning in onDraw.
                        listener.updateTouchIndex(-1, true);
                        dialog.dismiss();
                        ProgressBarDialog.cancelLoading();
                        ((AppCompatActivity) context).finish();
                    }
                } catch (Exception e) {
                }
            }
        };
        thread.start();
    }

    /**
     * Builds a square box from the two eye points: half-width 1.44w, 0.99w above and 1.89w below
     * the eye midpoint, where w is the eye distance. Example: eyes at (100,200) and (160,200) give
     * w=60, so left 43, right 216, top 140 and bottom 313, a 173 by 173 square. Returns -4 if
     * either argument is null.
     */
    int calculateFaceRect(FSDK.FSDK_Features Features, FaceBounds rect) {
        if (Features == null || rect == null) {
            return -4;
        }

        float x1 = Features.features[0].x, y1 = Features.features[0].y, x2 = Features.features[1].x, y2 = Features.features[1].y;
        // Euclidean distance between the eyes, truncated to an int.
        int w = (int) java.lang.Math.pow((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2), 0.5f);
        float xc = (x1 + x2) / 2;
        float yc = (y1 + y2) / 2;

        double FACE_RECT_WIDTH_SCALE = 1.6;
        double FACE_RECT_HEIGHT_BOTTOM_SCALE = 2.1;
        double FACE_RECT_HEIGHT_TOP_SCALE = 1.1;
        double FACE_RECT_LANDMARK_SCALE = 0.9;


        rect.left = (int) (xc - FACE_RECT_WIDTH_SCALE * w * FACE_RECT_LANDMARK_SCALE);
        rect.top = (int) (yc - FACE_RECT_HEIGHT_TOP_SCALE * w * FACE_RECT_LANDMARK_SCALE);
        rect.right = (int) (xc + FACE_RECT_WIDTH_SCALE * w * FACE_RECT_LANDMARK_SCALE);
        rect.bottom = (int) (yc + FACE_RECT_HEIGHT_BOTTOM_SCALE * w * FACE_RECT_LANDMARK_SCALE);

        // make width and height equal
        if (rect.right - rect.left > rect.bottom - rect.top) {
            rect.right = rect.left + (rect.bottom - rect.top);
        } else {
            rect.bottom = rect.top + (rect.right - rect.left);
        }

        return FSDK.FSDKE_OK;
    }


    float circleRadius;
    Paint overlayPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        frameCount++;
        circlePath.reset();
        overlayPaint.setStrokeWidth(500);

        if (StaffFaceAttendanceSingleDat.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
            circleRadius = canvas.getWidth() / 2.5f;
        } else {
            circleRadius = canvas.getWidth() / 3.0f;
        }

        // The circle radius is canvas width / 2.5 (432 for a 1080-wide canvas). INVERSE_EVEN_ODD
        // fills everything outside the circle, leaving the centre clear.
        circlePath.addCircle(canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, canvas.getWidth() / 2.5f, Path.Direction.CW);
        circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(circlePath, overlayPaint);

        // Only the mask is drawn in this state; drawnOnce records that it happened.
        if (state == 1) {
            drawnOnce = 1;
            super.onDraw(canvas);
            return;
        }

        // Recognition runs only with a frame present and no face selected, so a match pauses it
        // until selectedIndex returns to -1.
        if (frameData != null && selectedIndex == -1) {

            final int canvasWidth = canvas.getWidth();

            float scale;

            //convert frameData(NV21 byte array) to rgb pixels
            yuv21ToRgb(rgbBuffer, frameData, frameWidth, frameHeight);

            FSDK.HImage Image = new FSDK.HImage();

            FSDK.FSDK_IMAGEMODE imageMode = new FSDK.FSDK_IMAGEMODE();
            imageMode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
            // The row stride is three bytes per pixel, matching the buffer filled by yuv21ToRgb.
            FSDK.LoadImageFromBuffer(Image, rgbBuffer, frameWidth, frameHeight, frameWidth * 3, imageMode);
            FSDK.MirrorImage(Image, false);


            FSDK.HImage RotatedImage = new FSDK.HImage();
            FSDK.CreateEmptyImage(RotatedImage);
            // trackerImage is recreated here each processed frame and freed at the end of this
            // branch.
            FSDK.CreateEmptyImage(trackerImage);
            int currentWidth = frameWidth;
            // The front camera rotates in one direction; the back camera rotates the other way and
            // is then mirrored.
            if (rotated) {
                currentWidth = frameHeight;
                if (StaffFaceAttendanceSingleDat.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                    FSDK.RotateImage90(Image, -1, RotatedImage);
                } else {

                    FSDK.RotateImage90(Image, 1, RotatedImage);
                    FSDK.MirrorImage(RotatedImage, true);
                }

            } else {
                FSDK.CopyImage(Image, RotatedImage);
            }
            FSDK.FreeImage(Image);
            // Maps image coordinates to canvas coordinates; a 640x480 frame that is rotated has a
            // current width of 480, so on a 1080-wide canvas the scale is 2.25.
            scale = (float) canvasWidth / (float) currentWidth;

            long[] IDs = new long[maxFaces];
            long[] faceCount = new long[1];
            // Gives the frame to the tracker, which fills in the face count and tracker IDs.
            FSDK.FeedFrame(tracker, 0, RotatedImage, faceCount, IDs);
            FSDK.CopyImage(RotatedImage, trackerImage);
            FSDK.FreeImage(RotatedImage);

            // The bar is reset to light gray each frame. The branches below tint it blue (not
            // live), green (live and recognised) or red (no stored name).
            if (progressDrawable != null) {
                progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                StaffFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
            }

            lock.lock();
            // Zeroed first so that when no face is found the slot holds an empty box.
            faceRects[0] = new FaceBounds();
            faceRects[0].left = 0;
            faceRects[0].top = 0;
            faceRects[0].right = 0;
            faceRects[0].bottom = 0;
            trackerIds[0] = IDs[0];
            for (int i = 0; i < (int) faceCount[0]; ++i) {
                FSDK.FSDK_Features features = new FSDK.FSDK_Features();

                long eyesResult = FSDK.GetTrackerEyes(tracker, 0, trackerIds[i], features);

                calculateFaceRect(features, faceRects[i]);
                // The box and eye points are moved from image space to canvas space.
                faceRects[i].left *= scale;
                faceRects[i].top *= scale;
                faceRects[i].right *= scale;
                faceRects[i].bottom *= scale;
                features.features[0].x *= scale;
                features.features[0].y *= scale;
                features.features[1].x *= scale;
                features.features[1].y *= scale;
                float faceLength = StaffFaceAttendanceSingleDat.densityScale;


                // An ID of -1 means no valid tracked face, which leaves the bar light gray.
                if (IDs[i] != -1) {
                    String[] names = new String[1];
                    StaffFaceAttendanceSingleDat.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front");
                    boolean isAlive = false;
                    // With NEWLIVENESSREGKEY set and a positive minimum, FaceSDK scores liveness
                    // averaged over the window; otherwise the tracker's Liveness attribute
                    // confidence is compared with 0.9.
                    if (StaffFaceAttendanceSingleDat.prefs.getPrefBoolean("NEWLIVENESSREGKEY") && livenessMinScore > 0) {
                        // Liveness uses the raw NV21 frame rather than the rotated tracker image;
                        // for any camera other than front the bitmap is flipped first.
                        Bitmap bitmap = FaceSDK.yuv2Bitmap(frameData, frameWidth, frameHeight, 7);
                        if (!StaffFaceAttendanceSingleDat.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                            bitmap = mirrorBitmap(bitmap);
                        }
                        List<FaceBox> faceBoxes = FaceSDK.faceDetection(bitmap);
                        bitmap.recycle();
                        // If nothing is detected, the history is unchanged and the face counts as
                        // not live.
                        if(faceBoxes.size()>0){
                            // Ring buffer write: with window 3, the fourth score overwrites slot
                            // 0.
                            livenessHistory[livenessIndex] = faceBoxes.get(0).liveness;
                            livenessIndex++;
                            if (livenessIndex >= livenessWindow) livenessIndex = 0;
                            livenessAverage = 0;
                            for (int j = 0; j < livenessWindow; j++)
                                livenessAverage += livenessHistory[j];
                            livenessAverage /= livenessWindow;

                            if (livenessAverage >= livenessMinScore) {
                                isAlive = true;
                            }
                        }
                    } else {
                        FSDK.GetTrackerFacialAttribute(tracker, 0, trackerIds[i], "Liveness", livenessAttributes, 1024);
                        FSDK.GetValueConfidence(livenessAttributes[0], "Liveness", livenessConfidence);
                        if (livenessConfidence[0] >= livenessThreshold) {
                            isAlive = true;
                        }
                    }
                    if (isAlive == false) {
                        progressDrawable.setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
                        StaffFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
                    }

                    // Stores the current tracker ID as text in the shared tempPath.
                    StaffFaceAttendanceSingleDat.tempPath = IDs[i] + "";


                    // A non-empty name means this tracker ID was already assigned an identity, so
                    // the face counts as recognised.
                    long result = FSDK.GetAllNames(tracker, IDs[i], names, 1024);

                    StaffFaceAttendanceSingleDat.blinkText.setVisibility(View.VISIBLE);

                    // Only recognised and live faces proceed; recognised but not live faces keep
                    // the blue tint.
                    if (names[0] != null && names[0].length() > 0) {
                        if (isAlive) {
                            if (isAlive) {
                                try {

                                    progressDrawable.setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                    StaffFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);

                                } catch (Exception e) {
                                }

                                // Setting 0 stops further recognition in later draws.
                                selectedIndex = 0;

                                if (mode.equalsIgnoreCase("identification")) {

                                    // In identification mode, PERIODWISEENABLED selects the
                                    // periods screen over the student list; both receive the
                                    // stored class section, and this activity then finishes.
                                    if(StaffFaceAttendanceSingleDat.prefs.getPrefBoolean("PERIODWISEENABLED"))
                                        context.startActivity(new Intent(context, PeriodsActivity.class).putExtra("Mode", mode).putExtra("section", StaffFaceAttendanceSingleDat.prefs.getPref("CLASS_SECTION_NAME")));
                          else     context.startActivity(new Intent(context, StudentAttendanceListActivity.class).putExtra("mode", mode).putExtra("section", StaffFaceAttendanceSingleDat.prefs.getPref("CLASS_SECTION_NAME")));
                                    ((AppCompatActivity) context).finish();
                                } else {

                                    // In any other mode the matched staff member is confirmed in
                                    // the dialog, which also records attendance.
                                    showStaffDialog(context, this, table);

                                }

                            }

                        }

                    } else {
                        // No name was found for the tracked face, so the bar turns red.
                        try {
                            progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                            StaffFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
                        } catch (Exception e) {
                        }

                    }

                } else {
                    progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    StaffFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
                }

            }
            // Frees this frame's tracker image and releases the lock taken before the face loop.
            FSDK.FreeImage(trackerImage);
            lock.unlock();
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Applies the index only when update is true; markAttendance passes -1 to resume scanning.
     */
    @Override
    public void updateTouchIndex(int index, boolean update) {
        if (update) {
            selectedIndex = index;
        }

    }
}
