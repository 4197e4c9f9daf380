/*
 * Draws live face-tracking results over a camera preview and records which enrolled students the
 * tracker recognizes. Each onDraw converts the semi-planar YUV 4:2:0 frame in yuvFrame into RGB in
 * rgbFrame, then rotates or mirrors it according to flipCamera and the CAM_CONFIG preference, and
 * feeds it to the FSDK tracker. Each face's box, built from its eye positions, is scaled to the
 * canvas width and labelled with the enrollment whose uuid matches the tracker's stored name.
 * Matches go once per student into the shared lists held in FaceRecognitionBlinkIdentify. Callers
 * must set tracker, frameWidth, frameHeight and both buffers before a frame can be drawn.
 */
package com.calralio.riims.faceverification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.Handler;
import android.view.View;

import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.luxand.FSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class TrackerView extends View {
    public FSDK.HTracker tracker;
    Paint greenTextPaint, nameTextPaint, blueTextPaint, blueBoxPaint, greenBoxPaint;
    boolean ready;
    byte[] yuvFrame, rgbFrame;

    /**
     * Stop handshake: another party sets stopRequested to 1, and the next onDraw answers by
     * setting stopAcknowledged to 1 and skipping all tracking.
     */
    int stopRequested;
    int stopAcknowledged;
    /**
     * When true, the frame is turned by 90 degrees, so the displayed width in frame pixels is
     * frameHeight instead of frameWidth.
     */
    boolean flipCamera;
    int frameHeight;

    int frameWidth;
    /**
     * These arrays are fixed at 10 entries, so maxFaces must not exceed 10 or the loops in onDraw
     * and the constructor would index past them.
     */
    final String[] faceNames = new String[10];
    final FSDK.FSDK_Features[] faceFeatures = new FSDK.FSDK_Features[10];
    int maxFaces = 10;
    final FaceRegion[] faceRects = new FaceRegion[10];
    final long[] faceIds = new long[10];
    final Lock trackerLock = new ReentrantLock();
    /**
     * onDraw processes frames only while this is -1; any other value leaves the view blank.
     */
    int trackState = -1;
    Context context;
    private int faceCount = 0;
    private long lastFrameTime = 0;
    private float smoothedScale = 0.f;
    /**
     * Seconds counted by the shared ticker; it is seeded from the previous view's count so the
     * total keeps growing across view instances.
     */
    private int elapsedSeconds;

    public TrackerView(Context c, long TrackerMemoryLen) {
        super(c);
        for (int i = 0; i < maxFaces; ++i)
            faceFeatures[i] = new FSDK.FSDK_Features();

        // If an earlier view started a ticker, this resumes its count and cancels its runnable, so
        // only one ticker increments timeTaken.
        if (FaceRecognitionBlinkIdentify.handler != null) {
            elapsedSeconds = FaceRecognitionBlinkIdentify.timeTaken;
            FaceRecognitionBlinkIdentify.handler.removeCallbacks(FaceRecognitionBlinkIdentify.pendingRunnable);
        }
        FaceRecognitionBlinkIdentify.handler = new Handler();
        // The runnable reschedules itself every 1000 ms on the handler's thread, publishing the
        // running count to the static timeTaken on each tick.
        FaceRecognitionBlinkIdentify.pendingRunnable = new Runnable() {
            @Override
            public void run() {

                elapsedSeconds++;
                FaceRecognitionBlinkIdentify.timeTaken = elapsedSeconds;
                FaceRecognitionBlinkIdentify.handler.postDelayed(FaceRecognitionBlinkIdentify.pendingRunnable, 1000);
            }
        };
        FaceRecognitionBlinkIdentify.handler.post(FaceRecognitionBlinkIdentify.pendingRunnable);

        stopRequested = 0;
        stopAcknowledged = 0;
        flipCamera = false;
        context = c;

        // Text and box paints scale their size by screen density; onDraw later resizes
        // greenTextPaint to one twentieth of the canvas height.
        greenTextPaint = new Paint();
        greenTextPaint.setStyle(Paint.Style.FILL);
        greenTextPaint.setColor(Color.GREEN);
        greenTextPaint.setTextSize(25 * FaceRecognitionBlinkIdentify.density);
        greenTextPaint.setTextAlign(Paint.Align.CENTER);

        nameTextPaint = new Paint();
        nameTextPaint.setStyle(Paint.Style.FILL);
        nameTextPaint.setColor(Color.GREEN);
        nameTextPaint.setTextSize(25 * FaceRecognitionBlinkIdentify.density);
        nameTextPaint.setTextAlign(Paint.Align.CENTER);

        blueTextPaint = new Paint();
        blueTextPaint.setStyle(Paint.Style.FILL);
        blueTextPaint.setColor(Color.BLUE);
        blueTextPaint.setTextSize(25 * FaceRecognitionBlinkIdentify.density);
        blueTextPaint.setTextAlign(Paint.Align.CENTER);

        blueBoxPaint = new Paint();
        blueBoxPaint.setStyle(Style.STROKE);
        blueBoxPaint.setStrokeWidth(8);
        blueBoxPaint.setColor(Color.BLUE);
        blueBoxPaint.setTextSize(25 * FaceRecognitionBlinkIdentify.density);

        greenBoxPaint = new Paint();
        greenBoxPaint.setStyle(Style.STROKE);
        greenBoxPaint.setStrokeWidth(10);
        greenBoxPaint.setColor(Color.GREEN);
        greenBoxPaint.setTextSize(25 * FaceRecognitionBlinkIdentify.density);

        // With yuvFrame null, onDraw skips tracking until a frame buffer is supplied.
        yuvFrame = null;
        rgbFrame = null;
        ready = false;
    }

    //YUV -> RGB conversion - Y, U (Cb) and V (Cr)
    //Y on 8 bits: R = Y+1.402(Cr-128); G = Y-0.34414(Cb-128)-0.71414(Cr-128); B = Y+1.772(Cb-128);
    static public void byuv2rgb(byte[] rgb, byte[] yuv420sp_inp, int width, int height) {
        // yuv420sp_inp must hold width*height luma bytes followed by width*height/2 chroma bytes,
        // and rgb must hold 3*width*height bytes.
        int frameSize = width * height;
        int yp = 0;
        int ii = 0;
        for (int y = 0; y < height; y++) {
            // Each chroma row serves two luma rows; with width 4, rows 0 and 1 both start reading
            // chroma at offset 16.
            int uvp = frameSize + (y >> 1) * width, u = 0, v = 0;
            for (int x = 0; x < width; x++, ii++) {
                int luma = (0xff & ((int) yuv420sp_inp[yp])) - 16;
                if (luma < 0) luma = 0;

                // Each V,U pair (V first) is read on even x and reused for the odd pixel after it.
                if ((x & 1) == 0) {
                    v = (0xff & yuv420sp_inp[uvp++]) - 128;
                    u = (0xff & yuv420sp_inp[uvp++]) - 128;
                }

                // The coefficients are integers scaled by 1024, which is why each channel is
                // shifted right by 10 below.
                int y1192 = 1192 * luma;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // Clamping to 262143 keeps the shifted value in 0..255; for example 262143 >> 10
                // gives 255.
                r = r > 262143 ? 262143 : (r < 0 ? 0 : r);
                g = g > 262143 ? 262143 : (g < 0 ? 0 : g);
                b = b > 262143 ? 262143 : (b < 0 ? 0 : b);

                rgb[3 * ii] = (byte) ((r >> 10) & 0xff);
                rgb[3 * ii + 1] = (byte) ((g >> 10) & 0xff);
                rgb[3 * ii + 2] = (byte) ((b >> 10) & 0xff);

                ++yp;
            }
        }
    }

    private String CurrentDateTime() {
        Date ctime = Calendar.getInstance().getTime();

        // The XXX pattern appends the zone offset, such as +05:30, to the local time.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(ctime);
    }

    /**
     * Adds a student to attendanceList only if no entry already has the same student_id, so
     * repeated detections across frames record one row per student.
     */
    private void addAttendance(StudentEnrollmentTable dbf, long id, String currnt_time_stmp) {
        boolean check = false;
        for (int i = 0; i < FaceRecognitionBlinkIdentify.attendanceList.size(); i++) {
            if (FaceRecognitionBlinkIdentify.attendanceList.get(i).getStudent_id() == dbf.getUuid()) {
                check = true;
            }
        }
        if (!check) {
            StudentAttendanceTransactionTable tbl = new StudentAttendanceTransactionTable();
            tbl.setStudent_id(dbf.getUuid());
            tbl.setName(dbf.getName());
            tbl.setDate_time(CurrentDateTime());
            tbl.setClass_section_id(FaceRecognitionBlinkIdentify.prefs.getPref("CLASS_SECTION_ID"));
            tbl.setDate("" + currnt_time_stmp);
            // The tracker's face ID is stored as the row id.
            tbl.setId(id + "");
            FaceRecognitionBlinkIdentify.attendanceList.add(tbl);
        }
    }

    /**
     * Same once-per-student check as addAttendance, but against similarList, and it stores only
     * id, name and face ID, with no time or class section.
     */
    private void addPendingAttendance(StudentEnrollmentTable dbf, long id, String currnt_time_stmp) {
        boolean check = false;
        for (int i = 0; i < FaceRecognitionBlinkIdentify.similarList.size(); i++) {
            if (FaceRecognitionBlinkIdentify.similarList.get(i).getStudent_id() == dbf.getUuid()) {
                check = true;
            }
        }
        if (!check) {
            StudentAttendanceTransactionTable tbl = new StudentAttendanceTransactionTable();
            tbl.setStudent_id(dbf.getUuid());
            tbl.setName(dbf.getName());
            tbl.setId(id + "");
            FaceRecognitionBlinkIdentify.similarList.add(tbl);
        }
    }

    /**
     * Builds a square box around the face from the two eye points in features[0] and features[1],
     * sized relative to the eye distance.
     */
    int computeFaceRect(FSDK.FSDK_Features Features, FaceRegion OutFaceRect) {
        if (null == Features || null == OutFaceRect)
            return FSDK.FSDKE_INVALID_ARGUMENT;

        float m_x1 = (Features.features[0].x + Features.features[1].x) / 2.f;
        float m_y1 = (Features.features[0].y + Features.features[1].y) / 2.f;
        float sx = Features.features[0].x, sy = Features.features[0].y;
        float ex = Features.features[1].x, ey = Features.features[1].y;

        // distance between the eyes, truncated to whole pixels
        int dist = (int) Math.pow((ex - sx) * (ex - sx) + (ey - sy) * (ey - sy), 0.5);
        // Eyes at (100,100) and (160,100) give dist 60 and midpoint (130,100), so left 43, right
        // 216, top 40 and bottom 213.
        OutFaceRect.left = (int) (m_x1 - dist * 1.6 * 0.9); //0.9 is to shrink frame to make it more look nice
        OutFaceRect.top = (int) (m_y1 - dist * 1.1 * 0.9);
        OutFaceRect.right = (int) (m_x1 + dist * 1.6 * 0.9);
        OutFaceRect.bottom = (int) (m_y1 + dist * 2.1 * 0.9);
        // make it square
        // width and height should be the same
        if (OutFaceRect.right - OutFaceRect.left > OutFaceRect.bottom - OutFaceRect.top) {
            OutFaceRect.right = OutFaceRect.left + OutFaceRect.bottom - OutFaceRect.top;
        } else {
            OutFaceRect.bottom = OutFaceRect.top + OutFaceRect.right - OutFaceRect.left;
        }

        return FSDK.FSDKE_OK;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Once a stop is requested, every later draw acknowledges it and renders nothing, until
        // stopRequested is cleared.
        if (stopRequested == 1) {
            stopAcknowledged = 1;
            super.onDraw(canvas);
            return;
        }

        if (yuvFrame != null && trackState == -1) {

            int cw = canvas.getWidth();
            int ch = canvas.getHeight();
            int i, edge;
            greenTextPaint.setTextSize(Math.round(ch / 20.0f));

            byuv2rgb(rgbFrame, yuvFrame, frameWidth, frameHeight);

            FSDK.HImage Image = new FSDK.HImage();
            FSDK.FSDK_IMAGEMODE imageMode = new FSDK.FSDK_IMAGEMODE();
            imageMode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
            FSDK.LoadImageFromBuffer(Image, rgbFrame, frameWidth, frameHeight, frameWidth * 3, imageMode);
            FSDK.MirrorImage(Image, false);
            FSDK.HImage res = new FSDK.HImage();
            FSDK.CreateEmptyImage(res);
            // edge is the image width after rotation: a 90-degree turn swaps the sides, while the
            // 180-degree turn keeps frameWidth.
            edge = flipCamera ? frameHeight : frameWidth;
            if (flipCamera) {
                if (FaceRecognitionBlinkIdentify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front"))
                    FSDK.RotateImage90(Image, -1, res);
                else {
                    FSDK.RotateImage90(Image, 1, res);
                    FSDK.MirrorImage(res, true);
                }
            } else {
                if (FaceRecognitionBlinkIdentify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front"))
                    FSDK.RotateImage90(Image, 2, res);
                else {
                    FSDK.RotateImage90(Image, 2, res);
                    FSDK.MirrorImage(res, true);
                }

            }
            // The source image is freed once rotation has copied it into res; res is freed right
            // after the tracker has consumed it.
            FSDK.FreeImage(Image);

            // Converts frame pixels to canvas pixels; for a 480-pixel edge on a 1080-wide canvas,
            // ratio is 2.25.
            float ratio = 1.0f * cw / (float) edge;

            long IDs[] = new long[maxFaces];
            long[] face_n = new long[1];

            // face_n[0] receives the number of faces found, and IDs their tracker IDs, at most
            // maxFaces.
            FSDK.FeedFrame(tracker, 0, res, face_n, IDs);
            FSDK.FreeImage(res);

            // The lock is held while faceRects and faceIds are rebuilt, so any code taking the
            // same lock sees a complete set for one frame.
            trackerLock.lock();
            // The top-left corner shows how many students are recorded, with the latest recorded
            // name drawn below it.
            canvas.drawText(String.valueOf(FaceRecognitionBlinkIdentify.attendanceList.size()), Math.round(cw / 10.0f), Math.round(ch / 10.0f), this.greenTextPaint);
            if (FaceRecognitionBlinkIdentify.attendanceList.size() > 0) {
                canvas.drawText(String.valueOf(FaceRecognitionBlinkIdentify.attendanceList.get(FaceRecognitionBlinkIdentify.attendanceList.size() - 1).getName()),
                        cw / 10.0f + String.valueOf(FaceRecognitionBlinkIdentify.attendanceList.get(FaceRecognitionBlinkIdentify.attendanceList.size() - 1).getName()).length() * 10,
                        Math.round(ch / 5.0f), this.greenTextPaint);
            }

            // All slots are reset so that boxes from earlier frames do not linger in unused
            // entries.
            for (i = 0; i < maxFaces; ++i) {
                faceRects[i] = new FaceRegion();
                faceRects[i].left = faceRects[i].top = faceRects[i].right = faceRects[i].bottom = 0;
                faceIds[i] = IDs[i];
            }
            for (i = 0; i < (int) face_n[0]; i++) { // for all found faces
                FSDK.FSDK_Features Eyes = new FSDK.FSDK_Features();
                FSDK.GetTrackerEyes(tracker, 0, faceIds[i], Eyes);
                computeFaceRect(Eyes, faceRects[i]);

                // Boxes are computed in rotated-frame pixels and scaled here to canvas pixels.
                faceRects[i].left *= ratio;
                faceRects[i].top *= ratio;
                faceRects[i].right *= ratio;
                faceRects[i].bottom *= ratio;
            }
            trackerLock.unlock();

            // Vertical gap in pixels between a box's bottom edge and the name drawn beneath it.
            int textY = (int) (22 * FaceRecognitionBlinkIdentify.density);


            // get name
            for (i = 0; i < face_n[0]; i++) { // for all found faces
                FaceRegion r = faceRects[i];

                canvas.drawRect(r.left, r.top, r.right, r.bottom, blueBoxPaint);

                //draw name decided for current face

                long id = IDs[i];
                // Faces without a tracker ID keep their box but get no name or attendance.
                if (id == -1)
                    continue;

                String[] name = new String[1];

                // The tracker's stored name is matched against enrollment uuids as text; a face
                // with no stored name is skipped.
                FSDK.GetAllNames(tracker, id, name, 1024);

                if (name[0] == null || name[0].length() <= 0)
                    continue;
                String time_stamp = (name[0]);
                new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(new Date());
                String currnt_time_stmp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());

                String csstr = "";
                // A name without ';' is one identity and is recorded in attendanceList only.
                if (!time_stamp.contains(";")) {
                    for (int j = 0; j < FaceRecognitionBlinkIdentify.enrollments.size(); j++) {
                        if (String.valueOf(FaceRecognitionBlinkIdentify.enrollments.get(j).getUuid()).equalsIgnoreCase(time_stamp)) {
                            addAttendance(FaceRecognitionBlinkIdentify.enrollments.get(j), IDs[i], currnt_time_stmp);
                            csstr = FaceRecognitionBlinkIdentify.enrollments.get(j).getName();
                        }
                    }
                } else {

                    String[] str_list;
                    // A ';'-separated name lists several identities; each matching enrollment goes
                    // into both attendanceList and similarList, and the label shows the last
                    // match.
                    str_list = time_stamp.split(";");
                    for (int x = 0; x < str_list.length; x++) {
                        for (int j = 0; j < FaceRecognitionBlinkIdentify.enrollments.size(); j++) {
                            if (String.valueOf(FaceRecognitionBlinkIdentify.enrollments.get(j).getUuid()).equalsIgnoreCase(str_list[x])) {
                                addAttendance(FaceRecognitionBlinkIdentify.enrollments.get(j), IDs[i], currnt_time_stmp);
                                addPendingAttendance(FaceRecognitionBlinkIdentify.enrollments.get(j), IDs[i], currnt_time_stmp);
                                csstr = FaceRecognitionBlinkIdentify.enrollments.get(j).getName();
                            }
                        }
                    }

                }

                // Draws the label centered under the box; csstr is empty when no enrollment
                // matched.
                canvas.drawText(csstr, Math.round((float) (faceRects[i].left + faceRects[i].right) / 2),
                        Math.round((float) faceRects[i].bottom + textY),
                        this.nameTextPaint);

            }
            super.onDraw(canvas);

        } else
            super.onDraw(canvas);
    }
}
