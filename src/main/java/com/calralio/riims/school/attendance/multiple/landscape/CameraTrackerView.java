/*
 * Renders a live face-tracking overlay for group staff attendance. Each onDraw converts the latest
 * NV21 frame to RGB, loads it into an FSDK image, rotates or mirrors it according to the camera
 * settings, and feeds it to tracker. It then draws the staff roster in red or green by attendance
 * status, boxes each tracked face, maps tracker names to enrolled staff, and turns a detected
 * blink into a new AttendanceMultiple entry. State is shared through static fields of
 * StaffLandscapeVerify. Before yuvFrame is set, other code must assign tracker, frameWidth,
 * frameHeight and an rgbFrame of at least frameWidth*frameHeight*3 bytes.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.AttendanceMultiple;
import com.luxand.FSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class CameraTrackerView  extends View {
    //region Class Variable declarations
    private String matchedName;
    /**
     * Overwritten for every roster row in onDraw, so after a draw it holds the last row's staff
     * id.
     */
    private String currentStaffId = "";
    private String lastTrackerId;
    private FSDK.HImage scratchImage;
    private String faceNames;
    /**
     * Working copy of one face's blink state: 0 means no baseline yet, 1 means a baseline is
     * recorded, and 3 means a blink was seen. It is loaded from and saved back to faceBlinkStates
     * for each face.
     */
    private int blinkState = 0;
    private int eyesOpenPercent = 0;
    /**
     * Keyed by tracker face ID. The value is {blinkState, lowest eyes-open percent seen}, so blink
     * progress survives across frames for each tracked face.
     */
    private final Map<Long, int[]> faceBlinkStates = new HashMap<>();
    public FSDK.HTracker tracker;
    int frameWidth, frameHeight;
    byte[] yuvFrame;
    byte[] rgbFrame;
    /**
     * Caps every per-face array, and is the length of the ID buffer handed to FeedFrame.
     */
    final int maxFaces = 5;
    final String expressionTexts[] = new String[maxFaces];
    final FSDK.FSDK_Features[] faceFeatures = new FSDK.FSDK_Features[maxFaces];
    final FaceBox2[] faceRects = new FaceBox2[maxFaces];
    final long[] faceTrackerIds = new long[maxFaces];
    /**
     * When frozen is 1, onDraw skips all processing and sets frozenDrawn to 1 to show that a
     * frozen frame was drawn.
     */
    int frozen, frozenDrawn;
    /**
     * Any value other than -1 suspends frame processing in onDraw.
     */
    int selectedFace = -1;
    final Lock frameLock = new ReentrantLock();
    boolean frontCamera;
    boolean portrait;

    Paint redTextPaint;
    Paint greenLabelPaint;
    Paint blueTextPaint;
    Paint greenTextPaint;
    Paint blueStrokePaint;
    Paint greenStrokePaint;
    Context context;
    //endregion

    public CameraTrackerView(Context context) {
        super(context);

        // Preallocated because GetTrackerFacialFeatures fills these objects in place.
        for (int i = 0; i < maxFaces; i++) faceFeatures[i] = new FSDK.FSDK_Features();

        frozen = 0;
        frozenDrawn = 0;
        frontCamera = false;

        this.context = context;
        greenTextPaint = new Paint();
        greenTextPaint.setStyle(Paint.Style.FILL);
        greenTextPaint.setColor(Color.GREEN);
        // Scaled by screen density here; onDraw later resizes the green and red text paints to the
        // canvas height.
        greenTextPaint.setTextSize(25 * StaffLandscapeVerify.density);
        greenTextPaint.setTextAlign(Paint.Align.CENTER);

        greenLabelPaint = new Paint();
        greenLabelPaint.setStyle(Paint.Style.FILL);
        greenLabelPaint.setColor(Color.GREEN);
        greenLabelPaint.setTextSize(25 * StaffLandscapeVerify.density);
        greenLabelPaint.setTextAlign(Paint.Align.CENTER);

        blueTextPaint = new Paint();
        blueTextPaint.setStyle(Paint.Style.FILL);
        blueTextPaint.setColor(Color.BLUE);
        blueTextPaint.setTextSize(25 * StaffLandscapeVerify.density);
        blueTextPaint.setTextAlign(Paint.Align.CENTER);

        blueStrokePaint = new Paint();
        blueStrokePaint.setStyle(Paint.Style.STROKE);
        blueStrokePaint.setStrokeWidth(8);
        blueStrokePaint.setColor(Color.BLUE);
        blueStrokePaint.setTextSize(25 * StaffLandscapeVerify.density);

        greenStrokePaint = new Paint();
        greenStrokePaint.setStyle(Paint.Style.STROKE);
        greenStrokePaint.setStrokeWidth(10);
        greenStrokePaint.setColor(Color.GREEN);
        greenStrokePaint.setTextSize(25 * StaffLandscapeVerify.density);

        redTextPaint = new Paint();
        redTextPaint.setStyle(Paint.Style.FILL);
        redTextPaint.setColor(Color.RED);
        redTextPaint.setTextSize(25 * StaffLandscapeVerify.density);
        redTextPaint.setTextAlign(Paint.Align.CENTER);

        yuvFrame = null;
        rgbFrame = null;
        portrait = false;
    }

    // Converts an NV21 camera frame into packed 24-bit RGB.
    public static void yuvToRgb(byte[] rgb, byte[] data, int w, int h) {
        int frameSize = w * h;
        int Y, Cb = 0, Cr = 0;
        int pixPtr = 0;
        int jDiv2 = 0;
        int R19 = 0;
        int G19 = 0;
        int B19 = 0;
        int i, j;

        for (j = 0; j < h; j++) {
            pixPtr = j * w;
            // NV21 stores w*h luma bytes followed by interleaved V/U rows at half resolution, so
            // image rows 2k and 2k+1 share the chroma row at frameSize + k*w. Example: for
            // 640x480, row 3 reads chroma from 307200 + 640.
            jDiv2 = frameSize + (j >> 1) * w;

            for (i = 0; i < w; i++) {
                Y = data[pixPtr] & (int) 0x0ff;
                // Clamps Y to at least 16 so that Y - 16 below never goes negative.
                if (Y < 16) Y = 16;

                // One V,U pair covers two horizontal pixels, so chroma is read only on even
                // columns and reused for the odd pixel that follows; V comes first in NV21.
                if ((i & 1) == 0) {
                    Cr = (data[jDiv2++] & (int) 0x0ff) - 128;
                    Cb = (data[jDiv2++] & (int) 0x0ff) - 128;
                }

                Y -= 16;

                // Fixed-point BT.601 conversion with 10 fractional bits: the coefficients are the
                // usual factors times 1024. Example: Y=235 with no chroma gives 219*1192 = 261048,
                // and 261048 >> 10 = 254.
                Y *= 1192;

                R19 = Y + (Cr * 1634);
                G19 = Y - (Cr * 833) - (Cb * 400);
                B19 = Y + (Cb * 2066);

                // 262143 is 2^18 - 1, so after >> 10 every channel stays within 0..255.
                if (R19 < 0) R19 = 0;
                else if (R19 > 262143) R19 = 262143;

                if (G19 < 0) G19 = 0;
                else if (G19 > 262143) G19 = 262143;

                if (B19 < 0) B19 = 0;
                else if (B19 > 262143) B19 = 262143;

                // The output is packed 3 bytes per pixel with stride w*3, which matches the
                // LoadImageFromBuffer call in onDraw.
                int idx = pixPtr * 3;

                rgb[idx + 0] = (byte) ((R19 >> 10) & 0x0ff);
                rgb[idx + 1] = (byte) ((G19 >> 10) & 0x0ff);
                rgb[idx + 2] = (byte) ((B19 >> 10) & 0x0ff);

                pixPtr++;
            }
        }
    }

    // Derives a square face box from the two eye positions.
    int computeFaceRect(FSDK.FSDK_Features features, FaceBox2 faceRect) {
        if (features == null || faceRect == null) {
            return FSDK.FSDKE_INVALID_ARGUMENT;
        }

        // features[0] and features[1] are the two eye centres. The box size is derived from the
        // whole-pixel distance between them, and its centre is the midpoint.
        float x1 = features.features[0].x;
        float y1 = features.features[0].y;
        float x2 = features.features[1].x;
        float y2 = features.features[1].y;
        int dist = (int) Math.pow((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1), 0.5);
        float cx = (x2 + x1) / 2;
        float cy = (y2 + y1) / 2;

        // The box spans 1.44*dist to each side, 0.99*dist above and 1.89*dist below the eye
        // midpoint. Example: eyes at (100,100) and (160,100) give dist 60 and a box of
        // (43,40)-(216,213).
        faceRect.left = (int) (cx - 1.6 * dist * 0.9);
        faceRect.top = (int) (cy - 1.1 * dist * 0.9);
        faceRect.right = (int) (cx + 1.6 * dist * 0.9);
        faceRect.bottom = (int) (cy + 2.1 * dist * 0.9);

        // The longer side is trimmed so the box is square. When width equals height, the else
        // branch leaves the box unchanged.
        if (faceRect.right - faceRect.left > faceRect.bottom - faceRect.top)
            faceRect.right = faceRect.left + faceRect.bottom - faceRect.top;
        else
            faceRect.bottom = faceRect.top + faceRect.right - faceRect.left;
        return FSDK.FSDKE_OK;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (frozen == 1) {
            frozenDrawn = 1;
            super.onDraw(canvas);
            return;
        }
        if (yuvFrame == null || selectedFace != -1) {
            super.onDraw(canvas);
            return;
        }

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        // Filled by FeedFrame with up to maxFaces tracker IDs for this frame.
        long[] faceIDs = new long[maxFaces];

        // Roster text height follows the canvas. Example: a 1080-pixel-tall canvas gives 1080/50 =
        // 21.6, which rounds to 22.
        greenTextPaint.setTextSize(Math.round(canvasHeight / 50f));
        redTextPaint.setTextSize(Math.round(canvasHeight / 50f));
        yuvToRgb(rgbFrame, yuvFrame, frameWidth, frameHeight);

        FSDK.HImage IMG = new FSDK.HImage();
        FSDK.FSDK_IMAGEMODE IM = new FSDK.FSDK_IMAGEMODE();
        IM.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
        FSDK.LoadImageFromBuffer(IMG, rgbFrame, frameWidth, frameHeight, frameWidth * 3, IM);
        FSDK.MirrorImage(IMG, false);
        FSDK.HImage rotated = new FSDK.HImage();
        FSDK.CreateEmptyImage(rotated);
        scratchImage = new FSDK.HImage();
        FSDK.CreateEmptyImage(scratchImage);
        int imageWidth = frameWidth;
        // For the front camera the image is turned 90 degrees, so its width becomes frameHeight.
        // The direction depends on the CAM_CONFIG pref: "front" rotates by -1, while any other
        // value rotates by 1 and then mirrors. Otherwise the image is copied unrotated.
        if (frontCamera) {
            imageWidth = frameHeight;
            if(StaffLandscapeVerify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front"))
                FSDK.RotateImage90(IMG, -1, rotated);
            else {
                FSDK.RotateImage90(IMG, 1, rotated);
                FSDK.MirrorImage(rotated, true);
            }
        } else
            FSDK.CopyImage(IMG, rotated);
        // IMG is no longer needed once its pixels are in rotated. rotated itself is freed at the
        // end of the draw.
        FSDK.FreeImage(IMG);
        // Maps image coordinates to canvas pixels. Example: a 1080-wide canvas over a 480-wide
        // image gives 2.25.
        float ratio = canvasWidth * 1.0f / imageWidth;
        long[] faceCount = new long[1];
        // Writes the number of tracked faces to faceCount[0] and their IDs to faceIDs.
        FSDK.FeedFrame(tracker, 0, rotated, faceCount, faceIDs);

        frameLock.lock();

        // Counts matches cumulatively across all roster rows, not per row.
        int staffExists = 0;
        for (int j = 0; j < StaffLandscapeVerify.sampleList.size(); j++) {
            currentStaffId = StaffLandscapeVerify.sampleList.get(j).getStaffId();
            int staffMarked = 0;
            // A roster row counts as marked when any attendance UUID equals its staff id, ignoring
            // case.
            for (int h = 0; h < StaffLandscapeVerify.multipleAttendance.size(); h++) {
                if (String.valueOf(StaffLandscapeVerify.multipleAttendance.get(h).getUUID()).equalsIgnoreCase(StaffLandscapeVerify.sampleList.get(j).getStaffId())) {
                    staffExists++;
                    staffMarked = 1;
                }
            }
            if (staffMarked == 0){
                // Rows start at y=100 and are spaced canvasHeight/45 apart, at x = canvasWidth/7 +
                // 100. Example: a 1920x1080 canvas gives x=374 and a spacing of 24.
                canvas.drawText(StaffLandscapeVerify.sampleList.get(j).getColumn1(), Math.round(canvasWidth / 7f) + 100, Math.round(canvasHeight / 45f)*j + 100, redTextPaint);
            }
            else {
                canvas.drawText(StaffLandscapeVerify.sampleList.get(j).getColumn1(), Math.round(canvasWidth / 7f) + 100, Math.round(canvasHeight / 45f)*j + 100, greenTextPaint);
            }
            // Becomes true once the cumulative match count equals the roster size; nothing here
            // sets it back to false. An empty roster never reaches this check.
            if(staffExists == StaffLandscapeVerify.sampleList.size()){
                StaffLandscapeVerify.allVerified = true;
            }
        }

        // Every slot is reset to an empty box and gets its ID copied, even slots beyond faceCount,
        // so no stale box survives from an earlier frame.
        for (int i = 0; i < maxFaces; i++) {
            faceRects[i] = new FaceBox2();
            faceRects[i].left = 0;
            faceRects[i].top = 0;
            faceRects[i].right = 0;
            faceRects[i].bottom = 0;

            faceTrackerIds[i] = faceIDs[i];
        }

        for (int i = 0; i < (int) faceCount[0]; ++i) {

            FSDK.FSDK_Features eyes = new FSDK.FSDK_Features();

            FSDK.GetTrackerEyes(tracker, 0, faceTrackerIds[i], eyes);

            computeFaceRect(eyes, faceRects[i]);

            // Converts the box and eye points from image coordinates to canvas coordinates.
            faceRects[i].left *= ratio;
            faceRects[i].top *= ratio;
            faceRects[i].right *= ratio;
            faceRects[i].bottom *= ratio;
            eyes.features[0].x *= ratio;
            eyes.features[0].y *= ratio;
            eyes.features[1].x *= ratio;
            eyes.features[1].y *= ratio;

            FSDK.GetTrackerFacialFeatures(tracker, 0, faceIDs[i], faceFeatures[i]);

            String[] attr = new String[1];
            // The Expression attribute string holds the confidences, and each value is truncated
            // to a percent. Example: 0.87 becomes 87.
            FSDK.GetTrackerFacialAttribute(tracker, 0, faceIDs[i], "Expression", attr, 1024);
            float[] smile = new float[1], eyesOpen = new float[1];
            FSDK.GetValueConfidence(attr[0], "Smile", smile);
            FSDK.GetValueConfidence(attr[0], "EyesOpen", eyesOpen);

            int smilePercent = (int) (smile[0] * 100);
            eyesOpenPercent = (int) (eyesOpen[0] * 100);

            expressionTexts[i] =  String.format("Smile:%d%%\nEyes open:%d%%\n", smilePercent, eyesOpenPercent);

            // Blink detection: state 0 or a new lower eyes-open value sets the baseline minimum in
            // pendingCount. blinkState and pendingCount are restored per tracked face.
            int[] faceBlink = faceBlinkStates.get(faceIDs[i]);
            // A face ID seen for the first time starts at {0,0}, which forces the baseline branch
            // below.
            if (faceBlink == null) {
                faceBlink = new int[2];
                faceBlinkStates.put(faceIDs[i], faceBlink);
            }
            blinkState = faceBlink[0];
            StaffLandscapeVerify.pendingCount = faceBlink[1];
            // While in state 1, a lower eyes-open reading replaces the baseline, so the baseline
            // tracks the minimum seen.
            if (blinkState == 0 || StaffLandscapeVerify.pendingCount > eyesOpenPercent) {
                blinkState = 1;

                StaffLandscapeVerify.pendingCount = eyesOpenPercent;
                faceBlink[1] = eyesOpenPercent;
            }
            // A blink is recognised when the current eyes-open value differs from the baseline by
            // more than the BLINK_PERCENTAGE pref, which must be integer text or parseInt throws.
            // Example: baseline 20, current 85 and threshold 50 give 65 > 50, so the state becomes
            // 3.
            if (blinkState == 1 && Math.abs(StaffLandscapeVerify.pendingCount - eyesOpenPercent) > Integer.parseInt(StaffLandscapeVerify.prefs.getPref("BLINK_PERCENTAGE"))){
                blinkState = 3;
            }


            int yOffset = (int) (22 * StaffLandscapeVerify.density);

            canvas.drawRect(faceRects[i].left, faceRects[i].top, faceRects[i].right, faceRects[i].bottom, blueStrokePaint);
            // Faces with ID -1 get a box but no naming or attendance; their blink state is still
            // saved at the end of the loop.
            if (faceIDs[i] != -1) {
                String[] names = new String[1];

                lastTrackerId = faceIDs[i] + "";
                // The tracker may return several names for one ID, joined by ';'.
                FSDK.GetAllNames(tracker, faceIDs[i], names, 1024);
                // Stays empty unless a match is found, and an empty uuid blocks both the name
                // label and the attendance entry.
                String uuid="";
                if (names[0] != null && names[0].length() > 0) {
                    faceNames = names[0];
                    // Any exception during the lookup is swallowed, which keeps whatever uuid and
                    // matchedName were set before it.
                    try {

                        if (StaffLandscapeVerify.enrolledStaff != null && StaffLandscapeVerify.enrolledStaff.size() > 0) {
                            for (int k = 0; k < StaffLandscapeVerify.enrolledStaff.size(); k++) {
                                String enrolUuid = String.valueOf(StaffLandscapeVerify.enrolledStaff.get(k).getUuid());

                                // A single name must equal an enrolled uuid. Otherwise each
                                // ';'-separated name must equal both the enrolled uuid and a
                                // roster staff id. Later matches overwrite earlier ones, so the
                                // last match wins.
                                if(!faceNames.contains(";") && enrolUuid.equalsIgnoreCase(faceNames)){
                                    matchedName = StaffLandscapeVerify.enrolledStaff.get(k).getName();
                                    uuid = String.valueOf(StaffLandscapeVerify.enrolledStaff.get(k).getUuid());
                                }
                                else {
                                    String[] textSplit = faceNames.split(";");
                                    for (int i2 = 0; i2 < textSplit.length; i2++) {
                                        for (int j = 0; j < StaffLandscapeVerify.sampleList.size(); j++) {
                                            if (enrolUuid.equalsIgnoreCase(StaffLandscapeVerify.sampleList.get(j).getStaffId()) &&
                                                    textSplit[i2].equalsIgnoreCase(StaffLandscapeVerify.sampleList.get(j).getStaffId())) {
                                                matchedName = StaffLandscapeVerify.enrolledStaff.get(k).getName();
                                                uuid = enrolUuid;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                    int flagAppeared = 0;
                    for (int a = 0; a < StaffLandscapeVerify.multipleAttendance.size(); a++) {
                        if (!uuid.isEmpty() && uuid.equalsIgnoreCase(StaffLandscapeVerify.multipleAttendance.get(a).getUUID())) {
                            flagAppeared = 1;
                        }
                    }
                    // A face not yet in attendance gets the blink prompt; a marked face shows
                    // matchedName, a field that carries over from the last match.
                    if(flagAppeared==0){
                        canvas.drawText("Slowly Blink Your Eyes",  Math.round((faceRects[i].left + faceRects[i].right) / 2f), Math.round(faceRects[i].bottom  + yOffset), greenLabelPaint);
                    }
                    else {
                        canvas.drawText(matchedName, Math.round((faceRects[i].left + faceRects[i].right)) / 2f, Math.round(faceRects[i].bottom + yOffset), greenLabelPaint);
                    }

                }


                // Resetting to 0 makes the next frame record a fresh baseline. The entry is added
                // only for a non-empty uuid that is not already in multipleAttendance, so each
                // staff member is added at most once.
                if(blinkState == 3){
                    blinkState = 0;

                    int matchExist = 0;
                    for (int j = 0; j < StaffLandscapeVerify.multipleAttendance.size(); j++) {
                        if (StaffLandscapeVerify.multipleAttendance.get(j).getUUID().equals(uuid))
                            matchExist = 1;
                    }
                    if (matchExist == 0 && !uuid.isEmpty()) {
                        AttendanceMultiple attendanceModel = new AttendanceMultiple();
                        attendanceModel.setUUID(uuid);
                        attendanceModel.setName(matchedName);
                        StaffLandscapeVerify.multipleAttendance.add(attendanceModel);
                    }
                }
            }
            // Saves the updated state for this face ID so the next frame continues from it.
            faceBlink[0] = blinkState;
        }

        // Native images are freed before the lock is released.
        FSDK.FreeImage(rotated);
        FSDK.FreeImage(scratchImage);

        frameLock.unlock();

        super.onDraw(canvas);
    }
}
