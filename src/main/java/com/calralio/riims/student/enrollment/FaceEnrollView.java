/*
 * Draws a camera overlay that whitens everything outside a central circle and, on each preview
 * frame, runs face tracking and a blink check before it lets a student's face be enrolled. Outside
 * code supplies the NV21 bytes in frameData, a buffer in rgbData and the preview size; onDraw
 * converts the frame, feeds it to the FSDK tracker and computes on-screen face boxes under
 * frameLock. Progress is shared through static fields on StudentFaceEnroll. After a blink is seen,
 * blinkFrames counts up: at 10 frames one photo and a Base64 face template are saved, and at 15
 * tapping is enabled. onTouchEvent hit-tests those boxes and, when the tapped tracker id matches
 * the one that blinked, shows a consent dialog whose OK names the id, saves tracker memory and
 * writes the enrollment to the Room database.
 */
package com.calralio.riims.student.enrollment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;
import com.luxand.FSDK;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.storage.AppUtils;

/**
 * A custom View that does all per-frame face work inside onDraw, so processing runs only when the
 * view is invalidated with a new frame.
 */
class FaceEnrollView extends View {

    Context context;
    int previewWidth;
    int previewHeight;

    /**
     * 1 means stopped: onDraw still paints the mask but skips all face work.
     */
    int mode;
    boolean rotateFrame;
    /**
     * Set from outside before frames arrive; onDraw feeds it and the OK handler names and saves
     * its ids.
     */
    public FSDK.HTracker tracker;

    Paint textPaint;
    Paint labelPaint;
    Paint boxPaint;
    Paint outlinePaint;
    Paint maskPaint;

    Path maskPath;

    /**
     * Caps how many tracked faces are read per frame; every per-face array below is sized by it.
     */
    final int maxFaces = 5;
    final String[] faceNames = new String[maxFaces];
    /**
     * One slot per face, all filled in the constructor so GetTrackerFacialFeatures always writes
     * into an existing object.
     */
    final FSDK.FSDK_Features[] faceFeatures = new FSDK.FSDK_Features[maxFaces];
    final FaceRect[] faceRects = new FaceRect[maxFaces];
    final long[] faceIds = new long[maxFaces];

    /**
     * Guards faceRects and faceIds, which onDraw rewrites each frame while onTouchEvent copies
     * them for hit-testing.
     */
    final Lock frameLock = new ReentrantLock();
    /**
     * Holds the current upright frame from FeedFrame until the end of onDraw, which frees it; the
     * capture step detects and saves from it.
     */
    private FSDK.HImage frameImage = new FSDK.HImage();

    /**
     * Counts frames that showed a face after the blink stage was passed; it drives the progress
     * bar, and only a tap on a different person resets it.
     */
    int blinkFrames = 0;
    float rectPadding;

    int drawCount;
    public FaceEnrollView(Context context) {
        super(context);

        drawCount = 0;
        // -1 means no face chosen; any other value makes onDraw skip processing while the dialog
        // is open.
        selectedFace = -1;

        for (int i=0; i<maxFaces; ++i)
            faceFeatures[i] = new FSDK.FSDK_Features();

        mode = 0;
        stoppedFlag = 0;
        rotateFrame = false;


        this.context = context;
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.TRANSPARENT);
        // Text size is in dp scaled by the screen density, so 15 becomes 45 px at density 3.
        textPaint.setTextSize(15.0f *  StudentFaceEnroll.screenDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.TRANSPARENT);
        labelPaint.setStrokeWidth(5);
        labelPaint.setTextSize(15.0f *  StudentFaceEnroll.screenDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);



        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(5);
        boxPaint.setColor(Color.TRANSPARENT);
        boxPaint.setTextSize(15.0f *  StudentFaceEnroll.screenDensity);


        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(5);
        outlinePaint.setColor(Color.TRANSPARENT);
        outlinePaint.setTextSize(15.0f *  StudentFaceEnroll.screenDensity);

        maskPath = new Path();

        maskPaint = new Paint();
        // Alpha A6 makes the outside of the circle a partly see-through white.
        maskPaint.setColor(Color.parseColor("#A6ffffff"));

        frameData = null;
        rgbData = null;

        captured = false;
    }

    int stoppedFlag;
    /**
     * NV21 bytes of the latest frame; while null, onDraw draws only the mask.
     */
    byte[] frameData;
    /**
     * Target of convertNv21ToRgb, so it needs at least 3 * previewWidth * previewHeight bytes.
     */
    byte[] rgbData;
    boolean captured;

    // Fixed-point NV21 to packed 24-bit RGB conversion
    public static void convertNv21ToRgb(byte[] rgb, byte[] nv21, int width, int height)
    {
        // NV21 stores width*height luma bytes, then one interleaved V,U byte pair for each 2x2
        // block of pixels.
        int frameSize = width * height;
        int yIndex = 0;
        for (int row = 0; row < height; ++row)
        {
            // Rows 0 and 1 share chroma row 0, rows 2 and 3 share row 1, and so on, so the chroma
            // start is halved by row.
            int uvIndex = (row >> 1) * width + frameSize;
            int u = 0;
            int v = 0;
            for (int col = 0; col < width; ++col)
            {
                int y = (0xff & ((int) nv21[yIndex])) - 16;
                // Luma below the video black level of 16 is clamped to 0.
                if (y < 0) y = 0;

                // A new V,U pair is read on even columns and reused on the next odd column,
                // because chroma is sampled at half width.
                if ((col & 1) == 0) {
                    v = (0xff & ((int) nv21[uvIndex++])) - 128;
                    u = (0xff & ((int) nv21[uvIndex++])) - 128;
                }

                // The BT.601 factors are scaled by 1024, for example 1192 for 1.164 and 1634 for
                // 1.596, so only integer maths is needed.
                int y1192 = 1192 * y;
                int r = y1192 + 1634 * v;
                int g = y1192 - 833 * v - 400 * u;
                int b = y1192 + 2066 * u;

                // 262143 is 2^18 - 1, so after the shift by 10 each channel lands in 0..255; Y=235
                // with U=V=128 gives 1192*219 = 261048, which becomes 254.
                r = r < 0 ? 0 : (r > 262143 ? 262143 : r);
                g = g < 0 ? 0 : (g > 262143 ? 262143 : g);
                b = b < 0 ? 0 : (b > 262143 ? 262143 : b);

                // Output is three bytes per pixel in R, G, B order, at the same pixel index as the
                // luma byte.
                rgb[3*yIndex+0] = (byte)((r >> 10) & 0xff);
                rgb[3*yIndex+1] = (byte)((g >> 10) & 0xff);
                rgb[3*yIndex+2] = (byte)((b >> 10) & 0xff);
                yIndex++;
            }
        }
    }

    long matchedId;
    /**
     * Logs only when the delete succeeds; a missing file is silently ignored.
     */
    private void deleteFile(File file) {

        if (file.delete()) {
            Log.d("filedeleted", "true");
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        drawCount++;

        maskPath.reset();
        maskPaint.setStrokeWidth(500);
        // The circle is centred on the canvas with a radius of width/2.5, and the inverse fill
        // paints only the area outside it, so the face hole stays clear.
        maskPath.addCircle(canvas.getWidth()/2.0f, canvas.getHeight()/2.0f, canvas.getWidth()/2.5f, Path.Direction.CW);
        maskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawPath(maskPath, maskPaint);


        if (mode == 1) // stopped
        {
            stoppedFlag = 1;

            super.onDraw(canvas);

            return;
        }

        // Once a face has been tapped, frames are no longer processed, which keeps the boxes and
        // ids that the dialog relies on.
        if (frameData == null || selectedFace != -1) {
            super.onDraw(canvas);
            return;
        }

        int canvasWidth = canvas.getWidth();
        convertNv21ToRgb(rgbData, frameData, previewWidth, previewHeight);

        FSDK.HImage originalImage = new FSDK.HImage();

        FSDK.FSDK_IMAGEMODE im = new FSDK.FSDK_IMAGEMODE();
        im.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
        // The stride is 3 * previewWidth, matching the packed RGB layout written by
        // convertNv21ToRgb.
        FSDK.LoadImageFromBuffer(originalImage, rgbData, previewWidth, previewHeight, 3 * previewWidth, im);
        FSDK.MirrorImage(originalImage,false);

        FSDK.HImage mirroredOriginalImage = new FSDK.HImage();
        FSDK.CreateEmptyImage(mirroredOriginalImage);

        FSDK.CreateEmptyImage(frameImage);

        int w = previewWidth;

        // After a 90 degree turn the image width becomes the preview height, so w follows it to
        // keep the scale right.
        if (rotateFrame)
        {
            w = previewHeight;

            // The front camera is turned one way, and the other camera is turned the other way and
            // then mirrored; the CAM_CONFIG pref must be set, because its value is read without a
            // null check.
            if(StudentFaceEnroll.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {

                FSDK.RotateImage90(originalImage, -1, mirroredOriginalImage);

            } else
            {
                FSDK.RotateImage90(originalImage, 1, mirroredOriginalImage);
                FSDK.MirrorImage(mirroredOriginalImage, true);
            }

        }
        else {
                FSDK.CopyImage(originalImage, mirroredOriginalImage);
        }

        FSDK.FreeImage(originalImage);

        // Maps image pixels to view pixels, for example a 480-wide rotated frame on a 1080-wide
        // canvas gives 2.25.
        float scale =  canvasWidth * 1.0f / w;
        long[] faceIDs = new long[maxFaces];
        long[] faceCount = new long[1];
        // FeedFrame updates the tracker and writes the face count and up to maxFaces tracker ids
        // for this frame.
        FSDK.FeedFrame(tracker, 0, mirroredOriginalImage, faceCount, faceIDs);

        FSDK.CopyImage(mirroredOriginalImage, frameImage);

        FSDK.FreeImage(mirroredOriginalImage);

        frameLock.lock();

        // Every slot is reset to a zero box first, so slots past faceCount can't keep stale boxes
        // from an earlier frame for onTouchEvent to hit.
        for (int i=0; i<maxFaces; ++i) {
            faceRects[i] = new FaceRect();
            faceRects[i].left = 0;
            faceRects[i].top = 0;
            faceRects[i].right = 0;
            faceRects[i].bottom = 0;
            faceIds[i] = faceIDs[i];
        }

        for (int i = 0; i < (int)faceCount[0]; ++i) {
            FSDK.FSDK_Features eyes = new FSDK.FSDK_Features();
            FSDK.GetTrackerEyes(tracker, 0, faceIds[i], eyes);
            computeFaceRect(eyes, faceRects[i]);
            int l, t, r, b;

            // computeFaceRect works in image pixels, so the box is scaled into view space before
            // the padding is added and the box is drawn.
            faceRects[i].left *= scale;
            faceRects[i].top *= scale;
            faceRects[i].right *= scale;
            faceRects[i].bottom *= scale;

            l = faceRects[i].left;
            t = faceRects[i].top;
            r = faceRects[i].right;
            b = faceRects[i].bottom;

            rectPadding = (r+l)/3.0f;
            l -= rectPadding;
            t -= rectPadding;
            r += rectPadding;
            b += rectPadding;

            faceRects[i].left = (int)l;
            faceRects[i].top = (int)t;
            faceRects[i].right = (int)r;
            faceRects[i].bottom = (int)b;

            canvas.drawRect(l, t, r, b, boxPaint);


            FSDK.GetTrackerFacialFeatures(tracker, 0, faceIDs[i], faceFeatures[i]);

            String blinkResult[] = new String[1];

            FSDK.GetTrackerFacialAttribute(tracker,0,faceIDs[i],"Expression",blinkResult,1024);
            float[] level = new float[1];
            FSDK.GetValueConfidence(blinkResult[0],"EyesOpen",level);
            // The eyes-open confidence becomes a whole percentage, for example 0.73 gives 73.
            StudentFaceEnroll.frameTick = (int) (level[0] * 100);

            // Stage 1 means armed: it is set on the first face or when the eyes look less open
            // than waitLimit, but it never lowers an already reached stage 3.
            if (StudentFaceEnroll.captureCount == 0 || StudentFaceEnroll.frameTick<StudentFaceEnroll.waitLimit) {
                if (StudentFaceEnroll.captureCount != 3)    // check previous stage
                {
                StudentFaceEnroll.captureCount = 1;
                }
            }

            // BLINK_PERCENTAGE must hold integer text. A value below 20 skips the blink test and
            // passes at once.
            if(Integer.parseInt(StudentFaceEnroll.prefs.getPref("BLINK_PERCENTAGE"))<20)
            {
                StudentFaceEnroll.captureCount = 3;
                // startTime is set to this face's tracker id, which onTouchEvent later compares
                // with the tapped face.
                StudentFaceEnroll.startTime = faceIDs[i];
            }
            else if (StudentFaceEnroll.captureCount == 1)
                if (Math.abs(StudentFaceEnroll.waitLimit - StudentFaceEnroll.frameTick) > Integer.parseInt(StudentFaceEnroll.prefs.getPref("BLINK_PERCENTAGE"))) {
                    StudentFaceEnroll.captureCount = 3;
                    StudentFaceEnroll.startTime = faceIDs[i];
                }
        }

        frameLock.unlock();

        // Counts only frames that show a face after the blink stage has been reached.
        if (faceCount[0]>0 && StudentFaceEnroll.captureCount==3)
            blinkFrames++;


        // Thresholds of 5, 10 and 15 frames map to progress 1, 2 and 3; only at 15 does tapping
        // become active.
        if (blinkFrames>=15)
        {
            StudentFaceEnroll.progressBar.setProgress(3);
            StudentFaceEnroll.captureActive = true;
            StudentFaceEnroll.statusText.setText("TAP ON FACE TO ENROLL");
        }
        else if (blinkFrames >=10){
            StudentFaceEnroll.progressBar.setProgress(2);


            // enrollmentPending becomes true after a successful save, so this capture runs once
            // and not on every frame from 10 to 14.
            if (!StudentFaceEnroll.enrollmentPending ) {
                MySharedPreference prefs = new MySharedPreference(context);
                String uuid = prefs.getPref("UUID");
                File destinationFile = new File(context.getApplicationInfo().dataDir, StudentFaceEnroll.remoteUploadDir);
                destinationFile.mkdirs();
                final String destFilePathxx = uuid + ".jpg";
                // Clears any earlier photo for this UUID before a new one is written at the same
                // path.
                deleteFile(new File(destinationFile,destFilePathxx));

                try {

                    FSDK.SetFaceDetectionParameters(false, false, 385);
                    FSDK.SetFaceDetectionThreshold(3);

                    FSDK.TFaces faces = new FSDK.TFaces();
                    FSDK.FSDK_FaceTemplate template = new FSDK.FSDK_FaceTemplate();

                    // Capture needs the detection call to succeed and exactly one face in the
                    // frame; each failure path resets the shared state and closes the activity.
                    if(FSDK.DetectMultipleFaces(frameImage, faces) == FSDK.FSDKE_OK) {
                        if(faces.faces.length == 1) {

                            FSDK.FSDK_Features FSDK_Features = new FSDK.FSDK_Features();
                            FSDK.DetectFacialFeatures(frameImage, FSDK_Features);

                            String[] liveness = new String[1];
                            FSDK.DetectFacialAttributeUsingFeatures(frameImage,FSDK_Features,"Liveness",liveness,1024);

                            float [] liveness_temp = new float[1];
                            FSDK.GetValueConfidence(liveness[0],"Liveness",liveness_temp);

                            Log.d("Liveness","Liveness_value: "+liveness_temp[0]);
                            // Liveness confidence under 0.60 is treated as a spoof and ends the
                            // attempt.
                            if (liveness_temp[0] < 0.60) {
                                Toasty.error(context, "Spoof Detected !! Try Again !!", Toast.LENGTH_SHORT).show();
                                StudentFaceEnroll.faceCount = 0;
                                StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                                StudentFaceEnroll.captureActive = false;
                                selectedFace = -1;

                                StudentFaceEnroll.enrollmentPending = false;
                                StudentFaceEnroll.captureCount = 0;
                                ((AppCompatActivity) context).finish();
                            }
                            else {
                                // A return code of 0 marks success; any other value resets
                                // progress and finishes the activity.
                                int returnCode = FSDK.SaveImageToFile(frameImage, destinationFile + "/" + destFilePathxx);
                                AppUtils appUtils = new AppUtils(context);
                                appUtils.compressAndSaveImage(destinationFile + "/" + destFilePathxx,context);
                                if(returnCode == 0) {
                                    StudentFaceEnroll.enrollmentPending = true;
                                }
                                else {
                                    Toasty.info(context, "Please try again").show();
                                    StudentFaceEnroll.faceCount = 0;
                                    StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                                    StudentFaceEnroll.captureActive = false;
                                    selectedFace = -1;

                                    StudentFaceEnroll.enrollmentPending = false;
                                    ((AppCompatActivity) context).finish();
                                }

                                FSDK.GetFaceTemplate(frameImage, template);


                                int value = template.template.length;

                                // The raw template bytes are Base64-encoded into preference text
                                // that the OK handler later writes to the database.
                                byte[] myBytes = Base64.getEncoder().encode(template.template);

                                String stringxx = new String(myBytes, StandardCharsets.UTF_8);
                                prefs.setPref("BASE64_TEMPLATE_PATH",stringxx);
                                Log.e("TEMPLATE PATH",".."+stringxx.length());
                            }

                        }
                        else {
                            Toasty.info(context, "There are multiple faces present in the background. Try Again.").show();
                            StudentFaceEnroll.faceCount = 0;
                            StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                            StudentFaceEnroll.captureActive = false;
                            selectedFace = -1;

                            StudentFaceEnroll.enrollmentPending = false;
                            StudentFaceEnroll.captureCount = 0;
                            ((AppCompatActivity) context).finish();
                        }
                    }
                    else {
                        Toasty.info(context, "The image is blur, Try Again.").show();
                        StudentFaceEnroll.faceCount = 0;
                        StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                        StudentFaceEnroll.captureActive = false;
                        selectedFace = -1;

                        StudentFaceEnroll.enrollmentPending = false;
                        StudentFaceEnroll.captureCount = 0;
                        ((AppCompatActivity) context).finish();
                    }

                } catch (Exception e) {
                    Log.e("FaceEnrollView", "Capture failed", e);
                    Toasty.info(context, "Please try again").show();
                    StudentFaceEnroll.faceCount = 0;
                    StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                    StudentFaceEnroll.captureActive = false;
                    selectedFace = -1;

                    StudentFaceEnroll.enrollmentPending = false;
                    StudentFaceEnroll.captureCount = 0;
                    ((AppCompatActivity) context).finish();
                }
            }
        }
        else if(blinkFrames >=5) {
            StudentFaceEnroll.progressBar.setProgress(1);

        } else{
            StudentFaceEnroll.progressBar.setProgress(0);
        }

        // Frees the frame made by CreateEmptyImage earlier in this call; the early returns above
        // exit before it is created, so they have nothing to free.
        FSDK.FreeImage(frameImage);
        super.onDraw(canvas);
    }

    int selectedFace;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int touchX = 0;
        int touchY = 0;

        // Only a first touch while capture is active is handled, and the method returns true in
        // every case.
        if (ev.getAction()!=MotionEvent.ACTION_DOWN || StudentFaceEnroll.captureActive==false)
            return true;

        touchX = (int)ev.getX();
        touchY = (int)ev.getY();

        // Boxes and ids are copied under the lock, so the hit test below reads one consistent
        // frame even while onDraw runs.
        frameLock.lock();
        FaceRect[] rects = new FaceRect[maxFaces];
        long[] ids = new long[maxFaces];
        for (int i=0; i<maxFaces; ++i) {
            rects[i] = new FaceRect();
            try {
                rects[i].left = faceRects[i].left;
                rects[i].top = faceRects[i].top;
                rects[i].right = faceRects[i].right;
                rects[i].bottom = faceRects[i].bottom;
                ids[i] = faceIds[i];
            }
            catch (Exception e){};
        }
        frameLock.unlock();

        for (int i=0; i<maxFaces; ++i)
            if (rects[i]!=null)
                if (rects[i].left<=touchX && touchX<=rects[i].right && rects[i].top<=touchY && touchY<=30+rects[i].bottom) {
                    // Only the tracker id recorded when the blink passed may enroll; tapping any
                    // other tracked face falls through to the reset below.
                    if(StudentFaceEnroll.startTime==ids[i]) {
                        matchedId = ids[i];

                        // Setting selectedFace freezes onDraw processing while the dialog is
                        // shown.
                        selectedFace = i;
                        EditText edtNewName = new EditText(context);
                        edtNewName.setVisibility(View.GONE);

                        StudentFaceEnroll.faceCount = 0;
                        StudentFaceEnroll.captureActive = false;
                        StudentFaceEnroll.progressBar.setProgress(StudentFaceEnroll.faceCount);

                        final Dialog dialog = new Dialog(context);
                        try{
                            dialog.setContentView(R.layout.face_detect_register_dilog);

                        } catch (Exception e) {

                        }
                        final TextView tv_id = dialog.findViewById(R.id.id);

                        final TextView btn_ok = dialog.findViewById(R.id.ok);
                        final TextView tv_msg = dialog.findViewById(R.id.tv_msg);
                        final TextView tv_mobile_number_label = dialog.findViewById(R.id.tv_mobile_number_label);
                        final TextView tv_mobile_number = dialog.findViewById(R.id.tv_mobile_number);

                        final TextView btn_cancel = dialog.findViewById(R.id.cancel);
                        final CircleImageView imageView = dialog.findViewById(R.id.imgg);
                        String uuid = StudentFaceEnroll.prefs.getPref("UUID")+"";

                        tv_msg.setText(StudentFaceEnroll.prefs.getPref("STUDENTPOLICYDATADECLARATION"));
                        tv_id.setText("Roll Number : " + StudentFaceEnroll.prefs.getPref("ROLL_NUMBER"));
                        if (StudentFaceEnroll.prefs.getPref("MOBILE_NUMBER").length()==0)
                            tv_mobile_number_label.setText(getResources().getString(R.string.mobile_number_not_available));
                        else
                            tv_mobile_number_label.setText(getResources().getString(R.string.mobile_hint) + " "+StudentFaceEnroll.prefs.getPref("MOBILE_NUMBER"));
                        // The dialog can only be left through its two buttons, each of which
                        // finishes the activity.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        try {
                            dialog.show();
                        } catch (Exception e) {
                        }

                        String finalUuid = uuid;

                        String localUploadDirXX = new File(context.getApplicationInfo().dataDir, StudentFaceEnroll.remoteUploadDir) + "/";
                        String templatePath = localUploadDirXX + finalUuid + ".jpg";

                        Log.d("templatePath", templatePath + "");

                        // NO_CACHE makes Picasso read the file just saved at this path instead of
                        // a cached older image.
                        Picasso.get().load(new File(templatePath)).fit().centerCrop().memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView);

                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                ((AppCompatActivity)context).finish();
                                selectedFace = -1;
                                StudentFaceEnroll.captureActive = false;
                                StudentFaceEnroll.captureCount = 0;
                                StudentFaceEnroll.enrollmentPending = false;
                                StudentFaceEnroll.isProcessing = false;
                            }
                        });

                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The id is locked while its name is set to the UUID, then
                                // unlocked, before the tracker memory is written to pendingName.
                                FSDK.LockID(tracker, matchedId);
                                String finalUuid = "" + StudentFaceEnroll.prefs.getPref("UUID");

                                FSDK.SetName(tracker, matchedId, finalUuid);
                                FSDK.UnlockID(tracker, matchedId);

                                File localSyncDir = new File(context.getApplicationInfo().dataDir, StudentFaceEnroll.localUploadDir);
                                localSyncDir.mkdirs();
                                StudentFaceEnroll.pendingName = localSyncDir + "/" + StudentFaceEnroll.uuidFileName;
                                FSDK.SaveTrackerMemoryToFile(tracker, StudentFaceEnroll.pendingName);
                                dialog.cancel();

                                // The Room update runs off the main thread. It stores the photo
                                // path, the .dat path built from CLASS_SECTION_ID and UUID, and
                                // the Base64 template from prefs.
                                AsyncTask.execute(() -> {
                                    ApplicationRoomDatabase.getDatabase(context).wordDao().updateStudentEnrollOffline("3", "1", templatePath, new File(context.getApplicationInfo().dataDir, AppUtils.dataFilesPath + "/STUDENT/UPLOAD/"+StudentFaceEnroll.prefs.getPref("CLASS_SECTION_ID")+"/"+StudentFaceEnroll.prefs.getPref("UUID")+".dat").getAbsolutePath(), StudentFaceEnroll.prefs.getPref("UUID"), StudentFaceEnroll.prefs.getPref("CLASS_SECTION_ID"), StudentFaceEnroll.prefs.getPref("BASE64_TEMPLATE_PATH"), StudentFaceEnroll.photoId,StudentFaceEnroll.prefs.getPref("POLICYID"));

                                });


                                StudentFaceEnroll.faceCount = 0;

                                StudentFaceEnroll.captureActive = false;
                                StudentFaceEnroll.captureCount = 0;

                                StudentFaceEnroll.enrollmentPending = false;
                                ((AppCompatActivity)context).finish();
                            }
                        });

                        return true;
                    }
                    else
                    {
                        // A different tracker id means a different person, so all stages and
                        // blinkFrames are reset and the blink must be done again.
                        StudentFaceEnroll.faceCount = 0;
                        StudentFaceEnroll.captureActive = false;

                        StudentFaceEnroll.captureCount = 0;

                        StudentFaceEnroll.enrollmentPending = false;
                        StudentFaceEnroll.progressBar.setProgress(0);

                        blinkFrames = 0;
                        Toasty.error(context, "Don't change person during enrollment.").show();
                    }
                }

        return true;
    }

    /**
     * Builds a square face box from the two eye points in image pixels; it returns
     * FSDKE_INVALID_ARGUMENT on null input and 0 otherwise.
     */
    int computeFaceRect(FSDK.FSDK_Features eyes, FaceRect faceRect) {
        if (eyes == null || faceRect == null) return FSDK.FSDKE_INVALID_ARGUMENT;

        float x0 = eyes.features[0].x;
        float y0 = eyes.features[0].y;
        float x1 = eyes.features[1].x;
        float y1 = eyes.features[1].y;
        float dx = x1 - x0;
        float dy = y1 - y0;

        // distance between the eyes, truncated to whole pixels
        int d = (int) Math.pow(dx*dx + dy*dy, 0.5);

        double centerX = (x0 + x1) / 2.0f;
        double centerY = (y0 + y1) / 2.0f;

        // The box reaches 1.6*d*0.9 to each side, 1.1*d*0.9 above and 2.1*d*0.9 below the centre,
        // so that example gives left 62, top 60, right 177, bottom 175.
        int left = (int)(centerX - 1.6*d*0.9);
        int top = (int)(centerY - 1.1*d*0.9);
        int right = (int)(centerX + 1.6*d*0.9);
        int bottom = (int)(centerY + 2.1*d*0.9);

        faceRect.left = left;
        faceRect.top = top;
        faceRect.right = right;
        faceRect.bottom = bottom;

        // The longer side is cut to the shorter so the box is square; in the example both are 115,
        // so bottom is reset to 60 + 115 = 175.
        if (right-left>bottom-top)
            faceRect.right = left+bottom-top;
        else
            faceRect.bottom = top+right-left;
        return 0;
    }
}
