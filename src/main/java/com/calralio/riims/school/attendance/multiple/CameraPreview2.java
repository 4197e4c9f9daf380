/*
 * Processes camera preview frames inside a custom view. On each draw it converts the latest YUV
 * frame to RGB, feeds it to the FSDK face tracker, and matches recognized names against a staff
 * list to open a confirm or twins dialog. The selectedIndex field acts as a gate: while it is not
 * -1, onDraw skips frame processing. The no-match paths and updateTouchIndex change it back. When
 * a location later arrives through getUpdatedLocation, attendance rows are updated and a
 * transaction row is inserted on background threads. It draws a circular preview mask on every
 * frame, even when processing is paused or skipped.
 */
package com.calralio.riims.school.attendance.multiple;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.student.attendance.single.StudentFaceAttendanceSingleDat;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.UpdateTouchIndex;
import com.luxand.FSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements the location and touch-index callbacks so the attendance dialogs opened from onDraw
 * can report back into this view.
 */
class CameraPreview2 extends View implements GetUpdatedLocationListener, UpdateTouchIndex {

    /**
     * Sizes every per-face array and the ID buffer handed to FeedFrame, so the tracker reports at
     * most this many faces per frame.
     */
    final int maxFaces = 5;
    final String names[] = new String[maxFaces];
    final long trackIds[] = new long[maxFaces];
    final FSDK.FSDK_Features features[] = new FSDK.FSDK_Features[maxFaces];
    /**
     * Face boxes in canvas coordinates, rebuilt for every slot on each processed frame while
     * frameLock is held.
     */
    final Bounds eyeBounds[] = new Bounds[maxFaces];
    /**
     * Held in onDraw while eyeBounds and trackIds are rewritten and tracker names are read.
     */
    final Lock frameLock = new ReentrantLock();
    public FSDK.HTracker tracker;
    Path circlePath = new Path();
    int frameCount = 0;
    /**
     * Read from the static progress bar when the view is constructed, so
     * StaffPotraitAttendance.progressBar must already exist before this view is created.
     */
    Drawable progressDrawable = StaffPotraitAttendance.progressBar.getProgressDrawable();
    /**
     * Receives a copy of the rotated frame and is created and freed within each processed onDraw
     * call.
     */
    private FSDK.HImage lastImage = new FSDK.HImage();
    boolean frameReady = false;
    protected int selectedIndex = -1;// refers to which face is selected now, -1 for no faces or user hasn't touched screen
    int pauseState = 0;		// 1 = processing paused
    int pausedDrawn = 0;		// 1 = pause screen drawn
    /**
     * When true, each frame is turned 90 degrees and the zoom is based on previewHeight instead of
     * previewWidth.
     */
    boolean needsRotation = false;
    Context context = null;
    double latitude, longitude;
    boolean twinsMode;
    int previewWidth;
    int previewHeight;
    Paint textPaint;
    Paint blueTextPaint;
    Paint blueBoxPaint;
    Paint greenBoxPaint;
    Paint overlayPaint;
    /**
     * rawFrame stays null until a frame is supplied, and onDraw skips all tracking until then.
     * rgbFrame must hold at least 3 * previewWidth * previewHeight bytes, because yuvToRgb writes
     * three bytes per pixel.
     */
    byte[] rawFrame = null;
    byte[] rgbFrame = null;
    boolean processing = false;
    private String lastTrackId;
    private String matchedNames;

    public CameraPreview2(Context context, boolean twinsMode, double latitude, double longitude) {
        super(context);
        frameReady = false;
        selectedIndex = -1;
        for (int i = 0; i < maxFaces; ++i)
            features[i] = new FSDK.FSDK_Features();
        pauseState = 0;
        pausedDrawn = 0;
        needsRotation = false;
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.twinsMode = twinsMode;

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        // Text drawn with this paint is fully transparent, so it never shows.
        textPaint.setColor(Color.TRANSPARENT);
        textPaint.setTextSize(25 * StaffPotraitAttendance.displayScale);
        textPaint.setTextAlign(Paint.Align.CENTER);

        blueTextPaint = new Paint();
        blueTextPaint.setStyle(Paint.Style.FILL);
        blueTextPaint.setColor(Color.BLUE);
        blueTextPaint.setStrokeWidth(5);
        blueTextPaint.setTextSize(25 * StaffPotraitAttendance.displayScale);
        blueTextPaint.setTextAlign(Paint.Align.CENTER);

        blueBoxPaint = new Paint();
        blueBoxPaint.setStyle(Paint.Style.STROKE);
        blueBoxPaint.setStrokeWidth(8);
        blueBoxPaint.setColor(Color.BLUE);
        blueBoxPaint.setTextSize(25 * StaffPotraitAttendance.displayScale);


        greenBoxPaint = new Paint();
        greenBoxPaint.setStyle(Paint.Style.STROKE);
        greenBoxPaint.setStrokeWidth(10);
        greenBoxPaint.setColor(Color.GREEN);
        greenBoxPaint.setTextSize(25 * StaffPotraitAttendance.displayScale);


        overlayPaint = new Paint();
        // Semi-transparent white paint used to mask everything outside the preview circle in
        // onDraw.
        overlayPaint.setColor(Color.parseColor("#A6ffffff"));
    }


    // Converts semi-planar YUV preview data into packed 24-bit RGB
    public static void yuvToRgb(byte[] rgb, byte[] yuv, int width, int height) {
        // The interleaved chroma plane starts right after the full luma plane of width * height
        // bytes.
        int uvBase = width * height;
        int L = 0;

        for (int j = 0; j < height; ++j) {
            // Two luma rows share one chroma row, hence j >> 1. Each chroma row holds width bytes:
            // one pair for every two pixels.
            int uv = uvBase + (j >> 1) * width;
            int U = 0;
            int V = 0;

            for (int i = 0; i < width; ++i, ++L) {
                // Luma is scaled so the final >> 10 yields 0..255. For example, Y = 235 gives 1192
                // * 219 = 261048, and 261048 >> 10 = 254. Y values below 16 clamp to 0.
                int y = 1192 * ((yuv[L] & 0xFF) - 16);
                if (y < 0) y = 0;

                // A new chroma pair is read only on even columns, and the odd column reuses it.
                // The first byte of the pair becomes U and the second becomes V.
                if ((i & 1) == 0) {
                    U = (yuv[uv++] & 0xFF) - 128;
                    V = (yuv[uv++] & 0xFF) - 128;
                }

                int r = y + 1634 * U;
                int g = y - 833 * U - 400 * V;
                int b = y + 2066 * V;

                // Clamping to 262143 keeps every channel within 255 after the >> 10 shift, since
                // 262143 >> 10 = 255.
                if (r < 0) r = 0;
                else if (r > 262143) r = 262143;
                if (g < 0) g = 0;
                else if (g > 262143) g = 262143;
                if (b < 0) b = 0;
                else if (b > 262143) b = 262143;

                rgb[3 * L] = (byte) ((r >> 10) & 0xFF);
                rgb[3 * L + 1] = (byte) ((g >> 10) & 0xFF);
                rgb[3 * L + 2] = (byte) ((b >> 10) & 0xFF);
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose OK button finishes the host when the context is an
     * Activity. No attendance is written on this path.
     */
    private void showMockLocationDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.mocklocation_dialogue);
        dialog.setCancelable(false);

        Button order_save = dialog.findViewById(R.id.btn_ok);
        order_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Builds a square face box from the two eye points in features[0] and features[1], using w as
     * the eye distance. Returns -4 for null input and 0 otherwise; onDraw ignores the result.
     */
    int computeFaceBox(FSDK.FSDK_Features features, Bounds bounds) {
        if (features == null || bounds == null)
            return -4; // invalid argument
        float x1 = features.features[0].x;
        float y1 = features.features[0].y;
        float x2 = features.features[1].x;
        float y2 = features.features[1].y;
        int w = (int) Math.pow((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1), 0.5);
        // The box is centred on the eye midpoint. It spans 1.44w to each side, 0.99w above and
        // 1.89w below, so both sides come to 2.88w. For eyes at (100,100) and (140,100), w = 40
        // and the box is left 62, right 177, top 60, bottom 175.
        bounds.left = (int) ((x1 + x2) / 2 - w * 1.6 * 0.9);//scale
        bounds.top = (int) ((y1 + y2) / 2 - w * 1.1 * 0.9);//scale
        bounds.right = (int) ((x1 + x2) / 2 + w * 1.6 * 0.9);//scale
        bounds.bottom = (int) ((y1 + y2) / 2 + w * 2.1 * 0.9);//scale

        // Both sides are nominally 2.88w, so this branch only evens out the integer truncation by
        // cutting the longer side. In the example above both sides are 115, so bottom stays at
        // 175.
        if ((bounds.right - bounds.left) > (bounds.bottom - bounds.top)) {
            bounds.right = bounds.left + (bounds.bottom - bounds.top);
        } else {
            bounds.bottom = bounds.top + (bounds.right - bounds.left);
        }

        return 0;
    }

    @Override
    public void getUpdatedLocation(double latitude, double longitude,
                                   final Dialog progressDialog, boolean isMockLocation) {

        // Clears any loading indicator before either outcome.
        ProgressBarDialog.cancelLoading();
        // A mock location shows the mock location dialog instead of recording attendance.
        if (isMockLocation) {
            showMockLocationDialog(context);
        } else {
            // A single timestamp in ISO-8601 form with a zone offset is shared by every row
            // written below, so all matched staff get the same time.
            final String currentLocalTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
            // Expects staffList to hold at least one entry, since get(0) is read here and in the
            // insert task below.
            Log.e("STUDENT", "...." + StaffPotraitAttendance.staffList.get(0).getUuid());
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // For each matched staff member: if the in-time is empty, the current time
                    // fills both time slots and the last value is empty. Otherwise, the stored
                    // in-time is passed through and the current time goes last.
                    for (int i = 0; i < StaffPotraitAttendance.staffList.size(); i++) {
                        StaffPotraitAttendance.prefs.setPref("UPDATE", "UPDATE");
                        if (StaffPotraitAttendance.staffList.get(i).getIn_time().isEmpty()) {
                            ApplicationRoomDatabase.getDatabase(context.getApplicationContext()).wordDao().updateStaffAttendanceOffline("1"
                                    , String.valueOf(StaffPotraitAttendance.staffList.get(i).getUuid()),
                                    StaffPotraitAttendance.prefs.getPref("SCHOOL_ID"),
                                    currentLocalTime,
                                    currentLocalTime, "");
                        } else {
                            ApplicationRoomDatabase.getDatabase(context.getApplicationContext()).wordDao().updateStaffAttendanceOffline("1"
                                    , String.valueOf(StaffPotraitAttendance.staffList.get(i).getUuid()),
                                    StaffPotraitAttendance.prefs.getPref("SCHOOL_ID"),
                                    currentLocalTime,
                                    StaffPotraitAttendance.staffList.get(i).getIn_time(), currentLocalTime);
                        }

                    }
                }
            });

            // Records one transaction for the first matched staff member only, using the
            // coordinates passed to this callback. AsyncTask.execute queues this behind the update
            // task on the serial executor.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    StaffAttendanceTransactionTable tree = new StaffAttendanceTransactionTable();
                    tree.setStaffId(String.valueOf(StaffPotraitAttendance.staffList.get(0).getUuid()));
                    tree.setStaffName(String.valueOf(StaffPotraitAttendance.staffList.get(0).getName()));
                    tree.setDate(currentLocalTime + "");
                    tree.setSchool_id(StaffPotraitAttendance.prefs.getPref("SCHOOL_ID"));
                    tree.setLatitude(String.valueOf(latitude));
                    tree.setLongitude(String.valueOf(longitude));
                    tree.setDeviceId(StaffPotraitAttendance.prefs.getPref("MAC_AADDRESS") + "");
                    ApplicationRoomDatabase.getDatabase(context).wordDao().insertStaffAttendanceTransaction(tree);
                }
            });

            // Clearing this flag lets a later match open a new dialog, even while the queued
            // database writes may still be running.
            StaffPotraitAttendance.isSubmitting = false;

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog progressDialog, boolean isMockLocation) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        frameCount++;

        //This is for crop the preview region
        this.circlePath.reset();
        // The circle is centred with a radius of width / 2.5; for example, a 1000-pixel-wide
        // canvas gives a radius of 400. INVERSE_EVEN_ODD fills everything outside it with the
        // white overlay.
        overlayPaint.setStrokeWidth(500);
        circlePath.addCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2.5f, Path.Direction.CW);
        circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(circlePath, overlayPaint);


        // While paused, only the mask is drawn, and pausedDrawn records that the paused frame has
        // been shown.
        if (pauseState == 1) {
            pausedDrawn = 1;
            super.onDraw(canvas);
            return;
        }

        // A non -1 selectedIndex means a match is being handled, so no frames reach the tracker
        // until it is set back to -1.
        if (rawFrame == null || selectedIndex != -1) {// rawFrame == null - camera is not set yet
            super.onDraw(canvas);
            return;
        }

        int W = canvas.getWidth(); // screen

        // convert to RGB
        yuvToRgb(rgbFrame, rawFrame, previewWidth, previewHeight);
        FSDK.HImage Image = new FSDK.HImage();
        FSDK.FSDK_IMAGEMODE imode = new FSDK.FSDK_IMAGEMODE();
        imode.mode = 1; // 24-bit color
        // The row stride of previewWidth * 3 matches the 24-bit packed output of yuvToRgb.
        FSDK.LoadImageFromBuffer(Image, rgbFrame, previewWidth, previewHeight, previewWidth * 3, imode);
        FSDK.MirrorImage(Image, false);//for makes mirror
        FSDK.HImage imageTmp = new FSDK.HImage();
        FSDK.CreateEmptyImage(imageTmp);
        FSDK.CreateEmptyImage(lastImage);

        // rotate and scale to fit the screen
        int scaledWidth = previewWidth;
        // With the CAM_CONFIG preference set to front, the frame is only rotated the other way.
        // Otherwise, it is rotated one way and then mirrored.
        if (needsRotation) {
            scaledWidth = previewHeight;

            if (StaffPotraitAttendance.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                FSDK.RotateImage90(Image, -1, imageTmp);
            } else {
                FSDK.RotateImage90(Image, 1, imageTmp);
                FSDK.MirrorImage(imageTmp, true);
            }
        } else {
            FSDK.CopyImage(Image, imageTmp);
        }
        // release the native image
        FSDK.FreeImage(Image);
        // Maps tracker coordinates to canvas pixels. For example, a rotated 480-wide frame on a
        // 1080-wide canvas gives a zoom of 2.25.
        float zoom = W * 1.0f / scaledWidth;//scaled
        long[] IDs = new long[maxFaces];
        long[] face_count = new long[1];
        // Fills face_count and up to maxFaces track IDs for this frame. The tracker field must be
        // set before the first frame arrives.
        FSDK.FeedFrame(tracker, 0, imageTmp, face_count, IDs);
        FSDK.CopyImage(imageTmp, lastImage);
        FSDK.FreeImage(imageTmp);

        // The progress bar is reset to gray on each processed frame, before any face recolors it.
        if (progressDrawable != null) {
            progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            StaffPotraitAttendance.progressBar.setProgressDrawable(progressDrawable);
        }
        frameLock.lock();//lock


        // Every slot is reset, so slots beyond face_count keep an empty box and the unused zero ID
        // from the freshly allocated array.
        for (int i = 0; i < maxFaces; ++i) {
            eyeBounds[i] = new Bounds();
            eyeBounds[i].left = eyeBounds[i].top = eyeBounds[i].right = eyeBounds[i].bottom = (int) 0;
            trackIds[i] = IDs[i];
        }

        //Get detected face and calculate faces possion and rotaion
        for (int i = 0; i < (int) face_count[0]; ++i) {
            FSDK.FSDK_Features eyes = new FSDK.FSDK_Features();
            // Eye positions come back in rotated-frame coordinates, and the box is scaled by zoom
            // afterwards. Because Bounds holds ints, each scaled edge is truncated.
            FSDK.GetTrackerEyes(tracker, 0, trackIds[i], eyes);
            computeFaceBox(eyes, eyeBounds[i]);

            eyeBounds[i].left *= zoom;//Scaled
            eyeBounds[i].top *= zoom;//Scaled
            eyeBounds[i].right *= zoom;//Scaled
            eyeBounds[i].bottom *= zoom;//Scaled

            eyes.features[0].x *= zoom;//Scaled
            eyes.features[0].y *= zoom;//Scaled
            eyes.features[1].x *= zoom;//Scaled
            eyes.features[1].y *= zoom;//Scaled


            if (IDs[i] != -1) {
                String[] faceName = new String[1];
                lastTrackId = "" + IDs[i];
                // The names for one track ID arrive as a single string of at most 1024 characters.
                // The code below splits it on semicolons.
                FSDK.GetAllNames(tracker, IDs[i], faceName, 1024);
                StaffPotraitAttendance.blinkTextView.setVisibility(View.VISIBLE);

                if (faceName[0] != null && faceName[0].length() > 0) {
                    // Setting selectedIndex to 0 stops processing of later frames while the match
                    // is handled.
                    selectedIndex = 0;
                    if (faceName[0] != null && faceName[0].length() > 0) {
                        matchedNames = faceName[0];
                        // The shared staffList is rebuilt by comparing each received staff UUID,
                        // case-insensitively, with every name part. A UUID that appears twice in
                        // the name string adds that staff member twice, which then counts as
                        // several matches.
                        StaffPotraitAttendance.staffList.clear();
                        try {
                            String[] split = matchedNames.split(";");
                            if (StaffPotraitAttendance.receivedStaffList != null && StaffPotraitAttendance.receivedStaffList.size() > 0) {
                                for (int m = 0; m < StaffPotraitAttendance.receivedStaffList.size(); m++) {
                                    String shareList = "" + StaffPotraitAttendance.receivedStaffList.get(m).getUuid();
                                    for (int g = 0; g < split.length; g++) {
                                        if (shareList.equalsIgnoreCase(split[g])) {
                                            StaffPotraitAttendance.staffList.add(StaffPotraitAttendance.receivedStaffList.get(m));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("EXCEP1", ".." + e.toString());
                        }

                        if (StaffPotraitAttendance.staffList != null) {
                            try {
                                progressDrawable.setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
                                StaffPotraitAttendance.progressBar.setProgressDrawable(progressDrawable);
                            } catch (Exception ignored) {

                            }
                            // Several matches open the twins dialog and one opens the confirm
                            // dialog. With no matches, selectedIndex goes back to -1 so tracking resumes.
                            if (StaffPotraitAttendance.staffList.size() > 1) {
                                // isSubmitting ensures only one dialog is open at a time, and
                                // getUpdatedLocation clears it. If the flag is already set,
                                // selectedIndex stays 0 and tracking remains paused.
                                if (!StaffPotraitAttendance.isSubmitting) {
                                    StaffPotraitAttendance.isSubmitting = true;
                                    selectedIndex = 0;
                                    new StaffPotraitAttendance().showTwinsDialog(context, this, latitude, longitude);
                                }
                            } else if (StaffPotraitAttendance.staffList.isEmpty()) {
                                selectedIndex = -1;
                            } else {//Single Match
                                try {
                                    // The confirm dialog opens only when the single match has a
                                    // non-empty UUID string.
                                    if (!String.valueOf(StaffPotraitAttendance.staffList.get(0).getUuid()).isEmpty()) {
                                        if (!StaffPotraitAttendance.isSubmitting) {
                                            StaffPotraitAttendance.isSubmitting = true;
                                            selectedIndex = 0;
                                            new StaffPotraitAttendance().showStaffConfirmDialog(context, String.valueOf(StaffPotraitAttendance.staffList.get(0).getStaffrollnumber()), String.valueOf(StaffPotraitAttendance.staffList.get(0).getName()),
                                                    String.valueOf(StaffPotraitAttendance.staffList.get(0).getUuid()), StaffPotraitAttendance.prefs, this, this, latitude, longitude);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("EXCEP2", ".." + e.toString());
                                }
                            }
                        }


                    }
                } else {
                    // A tracked face with no name turns the bar red and resumes tracking on the
                    // next frame.
                    selectedIndex = -1;
                    try {
                        progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                        StaffPotraitAttendance.progressBar.setProgressDrawable(progressDrawable);
                    } catch (Exception e) {

                    }
                }
            } else {
                // An ID of -1 resumes tracking and applies the gray filter to
                // StudentFaceAttendanceSingleDat's progress bar.
                selectedIndex = -1;
                try {
                    progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    StudentFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
                } catch (Exception e) {

                }
            }
        }

        // Frees the frame copied into lastImage earlier in this call, so each processed frame
        // creates and frees it once.
        FSDK.FreeImage(lastImage);

        frameLock.unlock();

        super.onDraw(canvas);
    }

    @Override
    public void updateTouchIndex(int position, boolean isSelected) {

        // Only a selection changes the index: a value other than -1 keeps onDraw paused, and -1
        // resumes it. Deselection calls leave the current value unchanged.
        if (isSelected) {
            selectedIndex = position;
        }


    }
}
