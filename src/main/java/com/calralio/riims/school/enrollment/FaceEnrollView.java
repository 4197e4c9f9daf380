/*
 * Turns camera frames into a face-enrollment overlay and enrollment record using the Luxand FSDK
 * tracker. Each onDraw converts the pending YUV frame to RGB, orients it, feeds it to the tracker
 * and rebuilds view-scaled face boxes under a lock that onTouchEvent also takes. An EyesOpen
 * confidence check sets a capture flag, and later qualifying frames advance a stable-frame
 * counter. At 10 frames the code saves one snapshot and face template after a one-face and
 * liveness check, and at 15 it asks for a tap. The tap confirms the tracked face in a dialog,
 * names it in the tracker, saves tracker memory and updates the Room database off the main thread,
 * with flow state held in static fields of Staff_Face_Enroll.
 */
package com.calralio.riims.school.enrollment;

import android.annotation.SuppressLint;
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
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import app.storage.AppUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Custom view drawn over the camera preview; a caller must set tracker, frameWidth, frameHeight,
 * rgbBuffer and pendingFrame before onDraw can track faces.
 */
@SuppressLint("AppCompatCustomView")
 class FaceEnrollView extends View {
    /**
     * Capacity of the per-face arrays; FeedFrame is handed arrays of this size, so at most this
     * many tracked faces get boxes.
     */
    final int maxFaces = 5;

    /**
     * Guards faceBoxes and trackIds, which onDraw rewrites each frame and onTouchEvent copies for
     * hit-testing.
     */
    final Lock lock;
    Paint boxPaintRecognised;
    public FSDK.HTracker tracker;
    /**
     * Padding added to every side of a face box, recomputed from that box's scaled left and right
     * each time.
     */
    float boxPadding;

    /**
     * Width and height of the YUV frame in pendingFrame, before any rotation.
     */
    int frameWidth, frameHeight;

    /**
     * When true, frames are turned 90 degrees, so the oriented width used for scaling is
     * frameHeight.
     */
    boolean rotateFrame;


    // faces with detected features
    final String[] labels = new String[maxFaces];
    /**
     * Allocated once in the constructor and refilled in place by GetTrackerFacialFeatures for each
     * detected face index.
     */
    final FSDK.FSDK_Features[] featureSets = new FSDK.FSDK_Features[maxFaces];
    /**
     * Screen-space boxes for the faces of the last processed frame; entries stay null until the
     * first frame is processed.
     */
    final FaceBox2[] faceBoxes = new FaceBox2[maxFaces];
    final long[] trackIds = new long[maxFaces];
    boolean enrolling;
    /**
     * Tracker id of the face the user tapped; the confirm handler names this id.
     */
    long selectedId;
    /**
     * Latest camera frame in YUV layout; while null, onDraw draws only the overlay.
     */
    byte[] pendingFrame;
    /**
     * Output buffer for yuvToRgb; it must hold at least frameWidth * frameHeight * 3 bytes.
     */
    byte[] rgbBuffer;
    Context context;
    Paint greenTextPaint;
    Paint blueTextPaint;
    Paint boxPaint;
    Paint boxPaint1;
    Paint overlayPaint;
    Path circlePath;
    /**
     * Holds a copy of the oriented frame during one onDraw pass so the enrollment snapshot and
     * template come from the same pixels the tracker saw.
     */
    private FSDK.HImage enrollImage;
    /**
     * Frames counted after the blink check passed with a face in view; 5, 10 and 15 are the
     * progress steps, and only the touch handlers reset it.
     */
    int stableFrames;
    int drawCount;
    /**
     * While captureState is 1, onDraw skips all frame processing and sets captureDone.
     */
    int captureState;
    int captureDone;
    /**
     * Index of the tapped face, -1 when none; frames are processed only while it is -1.
     */
    int selectedIndex;

    public FaceEnrollView(Context context) {
        super(context);
        lock = new ReentrantLock();
        circlePath = new Path();
        enrollImage = new FSDK.HImage();
        stableFrames = 0;
        drawCount = 0;
        selectedIndex = -1;
        // Feature sets are created up front because the tracker writes into existing objects
        // rather than returning new ones.
        for (int i = 0; i < maxFaces; ++i)
            featureSets[i] = new FSDK.FSDK_Features();
        captureState = 0;
        captureDone = 0;
        rotateFrame = false;

        // Initialization of various Paint objects
        this.context = context;
        greenTextPaint = new Paint();
        greenTextPaint.setStyle(Paint.Style.FILL);
        greenTextPaint.setColor(Color.GREEN);
        // Text size scales with Staff_Face_Enroll.x, so the value must be set before this view is
        // built.
        greenTextPaint.setTextSize(Staff_Face_Enroll.x* 25);
        greenTextPaint.setTextAlign(Paint.Align.CENTER);

        blueTextPaint = new Paint();
        blueTextPaint.setStyle(Paint.Style.FILL);
        blueTextPaint.setColor(Color.BLUE);
        blueTextPaint.setStrokeWidth(5);
        blueTextPaint.setTextSize(Staff_Face_Enroll.x* 25);
        blueTextPaint.setTextAlign(Paint.Align.CENTER);

        // Paint object for drawing the box frame
        boxPaint = new Paint();
        // Drawn in TRANSPARENT, so the face rectangles drawn with boxPaint are invisible.
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(5);
        boxPaint.setColor(Color.TRANSPARENT);
        boxPaint.setTextSize(Staff_Face_Enroll.x* 25);

        boxPaint1 = new Paint();
        boxPaint1.setStyle(Paint.Style.STROKE);
        boxPaint1.setStrokeWidth(8);
        boxPaint1.setColor(Color.GREEN);
        boxPaint1.setTextSize(Staff_Face_Enroll.x* 25);

        // Paint object for overlaying a semi-transparent background
        overlayPaint=new Paint();
        // Used with an inverse-filled circle path in onDraw so everything outside the centre
        // circle is dimmed.
        overlayPaint.setColor(Color.parseColor("#A6ffffff"));

        pendingFrame = null;
        rgbBuffer = null;
        enrolling = false;
    }

    // YUV 4:2:0 image with a plane of 8 bit Y samples followed by an interleaved U/V plane containing 8 bit 2x2 subsampled chroma samples.
    // except the interleave order of U and V is reversed.

    public static void yuvToRgb(byte[] rgb, byte[] yuv, int width, int height)
    {
        // Chroma rows start at frameSize; each chroma row serves two luma rows, which is why vu is
        // reset to frameSize + (j >> 1) * width per row.
        int frameSize = width * height;
        int y1192;
        int r, g, b;

        int yp = 0, i = 0, vu = frameSize;
        for (int j = 0; j < height; ++j, vu = frameSize + (j >> 1) * width) {
            int u = 0, v = 0;
            for (int k = 0; k < width; ++k, ++i) {
                // Luma is taken relative to 16 and floored at 0, the usual video range offset
                // before the fixed-point math.
                int y = (0xff & ((int) yuv[yp++])) - 16;
                if (y < 0)
                    y = 0;
                // A V/U pair is read only on even columns, so two neighbouring pixels share one
                // chroma sample; V comes first in each pair.
                if ((k & 1) == 0) {
                    v = (0xff & yuv[vu++]) - 128;
                    u = (0xff & yuv[vu++]) - 128;
                }

                // Coefficients are scaled by 1024, so a white pixel with Y byte 235 and neutral
                // chroma gives 1192 * 219 = 261048, which shifts down by 10 to 254.
                y1192 = 1192 * y;
                r = (y1192 + 1634 * v);
                g = (y1192 - 833 * v - 400 * u);
                b = (y1192 + 2066 * u);

                // Clamping to 262143 keeps each channel within 18 bits, so the shift by 10 always
                // yields 0 to 255.
                r = (r < 0) ? 0 : r > 262143 ? 262143 : r;
                g = (g < 0) ? 0 : g > 262143 ? 262143 : g;
                b = (b < 0) ? 0 : b > 262143 ? 262143 : b;

                // i counts pixels; it is scaled to a byte offset for the three writes and scaled
                // back so the loop increment keeps counting pixels.
                i *= 3;
                rgb[i] = (byte) ((r >> 10) & 0xff);
                rgb[i + 1] = (byte) ((g >> 10) & 0xff);
                rgb[i + 2] = (byte) ((b >> 10) & 0xff);
                i /= 3;
            }
        }
    }

    /**
     * Removes the previous snapshot before a new one is saved; a failed delete is silent and only
     * success is logged.
     */
    private void deleteFile(File file) {

        if (file.delete()) {
            Log.d("filedeleted", "true");
        }
    }

    // Helper function to estimate the bounding box for a detected face
    int estimateFaceBox(FSDK.FSDK_Features features, FaceBox2 faceBox) {
        // Returns -4 when either argument is null and leaves the box untouched; the caller ignores
        // the return value.
        if (features == null || faceBox == null)
            return -4;

        // Only the first two feature points are read, which GetTrackerEyes fills with the two eye
        // positions.
        FSDK.TPoint leftEye = features.features[0];
        FSDK.TPoint rightEye = features.features[1];
        float leftEyeX = leftEye.x;
        float leftEyeY = leftEye.y;
        float rightEyeX = rightEye.x;
        float rightEyeY = rightEye.y;

        // Eye distance truncated to an int; the box is built around the midpoint of the eyes in
        // multiples of this distance.
        int distance = (int) Math.pow(
                (leftEyeX - rightEyeX) * (leftEyeX - rightEyeX) + (leftEyeY - rightEyeY) * (leftEyeY - rightEyeY), 0.5);

        // For eyes at (100,100) and (140,100), distance is 40 and the box comes out as left 62,
        // top 60, right 177, bottom 175.
        faceBox.left = (int) ((leftEyeX + rightEyeX) / 2 - 1.6 * distance * 0.9); // left
        faceBox.top = (int) ((leftEyeY + rightEyeY) / 2 - 1.1 * distance * 0.9); // top
        faceBox.right = (int) ((leftEyeX + rightEyeX) / 2 + 1.6 * distance * 0.9); // right
        faceBox.bottom = (int) ((leftEyeY + rightEyeY) / 2 + 2.1 * distance * 0.9); // bottom

        // Trims the longer side so the box is square; in the example both sides are 115, so bottom
        // becomes top plus width, 175.
        if ((faceBox.right - faceBox.left) > (faceBox.bottom - faceBox.top)) {
            faceBox.right = faceBox.left + (faceBox.bottom - faceBox.top);
        } else {
            faceBox.bottom = faceBox.top + (faceBox.right - faceBox.left);
        }

        return 0;
    }

    /**
     * Each redraw processes at most one pending frame, so face tracking, the blink check and the
     * enrollment steps all advance at the view's redraw rate.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        ++drawCount;


        // Clear the circle path for re-drawing
        circlePath.reset();
        // A 500 pixel stroke width only takes effect if overlayPaint is later given a stroke
        // style; the default fill style ignores it.
        overlayPaint.setStrokeWidth(500);

        // Add a circle to the path
        circlePath.addCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2.5f, Path.Direction.CW);

        // Set the fill type of the path to create a hole in the middle
        circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        // Draw the path on the canvas.
        canvas.drawPath(circlePath, overlayPaint);


        // Capture state, return early from onDraw
        if (captureState == 1) {
            // Signals that a draw happened while capture was frozen; no tracking or progress
            // change happens in this state.
            captureDone = 1;
            super.onDraw(canvas);
            return;
        }


        // If there are pending frames and no face selected, process pending frames
        if (pendingFrame != null && selectedIndex == -1) {
            int screenWidth = canvas.getWidth();

            yuvToRgb(rgbBuffer, pendingFrame, frameWidth, frameHeight);

            FSDK.HImage rgbImage = new FSDK.HImage();
            FSDK.FSDK_IMAGEMODE mode = new FSDK.FSDK_IMAGEMODE();
            mode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
            // Stride is frameWidth * 3 because rgbBuffer holds packed 24-bit pixels with no row
            // padding.
            FSDK.LoadImageFromBuffer(rgbImage, rgbBuffer, frameWidth, frameHeight, frameWidth * 3, mode);
            FSDK.MirrorImage(rgbImage, false);
            FSDK.HImage orientedRgbImage = new FSDK.HImage();
            FSDK.CreateEmptyImage(orientedRgbImage);

            // Create an empty image to store the enrollment image
            FSDK.CreateEmptyImage(enrollImage);
            int originalWidth = frameWidth;
            if (rotateFrame) {
                originalWidth = frameHeight;
                // Front camera frames are rotated one way; other frames are rotated the other way
                // and mirrored again so both come out facing the same direction.
                if(Staff_Face_Enroll.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")){
                    FSDK.RotateImage90(rgbImage, -1, orientedRgbImage);
                }
                else {
                    FSDK.RotateImage90(rgbImage, 1, orientedRgbImage);
                    FSDK.MirrorImage(orientedRgbImage, true);
                }
            } else
                FSDK.CopyImage(rgbImage, orientedRgbImage);
            // The unrotated image is freed here because only the oriented copy is used from now
            // on.
            FSDK.FreeImage(rgbImage);
            // Maps frame pixels to view pixels; for a 640x480 frame rotated on a 1080-wide view,
            // originalWidth is 480 and scale is 2.25.
            float scale = screenWidth * 1.0f / originalWidth;

            // Detect faces and manage bounding boxes
            long[] detectedTrackIds = new long[maxFaces];
            long[] faceCount = new long[1];
            FSDK.FeedFrame(tracker, 0, orientedRgbImage, faceCount, detectedTrackIds);
            FSDK.CopyImage(orientedRgbImage, enrollImage);
            FSDK.FreeImage(orientedRgbImage);

            // All box and id slots are reset and refilled under the lock so a touch never sees ids
            // from one frame with boxes from another.
            lock.lock();
            for (int i = 0; i < maxFaces; ++i) {
                faceBoxes[i] = new FaceBox2();
                faceBoxes[i].left = 0;
                faceBoxes[i].top = 0;
                faceBoxes[i].right = 0;
                faceBoxes[i].bottom = 0;
                trackIds[i] = detectedTrackIds[i];
            }
            for (int i = 0; i < (int) faceCount[0]; ++i) {
                FSDK.FSDK_Features eyeFeatures = new FSDK.FSDK_Features();
                FSDK.GetTrackerEyes(tracker, 0, trackIds[i], eyeFeatures);
                estimateFaceBox(eyeFeatures, faceBoxes[i]);
                // implementing frame box for face
                faceBoxes[i].left *= scale;
                faceBoxes[i].top *= scale;
                faceBoxes[i].right *= scale;
                faceBoxes[i].bottom *= scale;
                // Padding is a third of the scaled left plus right, so a box further right on
                // screen gets more padding.
                boxPadding = (faceBoxes[i].left + faceBoxes[i].right) / 3.0f;
                faceBoxes[i].left = (int) (faceBoxes[i].left - boxPadding);
                faceBoxes[i].top = (int) (faceBoxes[i].top - boxPadding);
                faceBoxes[i].right = (int) (faceBoxes[i].right + boxPadding);
                faceBoxes[i].bottom = (int) (faceBoxes[i].bottom + boxPadding);

                canvas.drawRect(faceBoxes[i].left, faceBoxes[i].top, faceBoxes[i].right, faceBoxes[i].bottom, boxPaint);
                // Getting facial features
                FSDK.GetTrackerFacialFeatures(tracker, 0, detectedTrackIds[i], featureSets[i]);

                // The Expression attribute string carries an EyesOpen confidence, read into a
                // value between 0 and 1 and shown as a 0 to 100 progress value.
                String[] faceAttributes = new String[1];
                FSDK.GetTrackerFacialAttribute(tracker, 0, detectedTrackIds[i], "Expression", faceAttributes, 1024);
                float[] eyeStates = new float[1];

                FSDK.GetValueConfidence(faceAttributes[0], "EyesOpen", eyeStates);
                Staff_Face_Enroll.progressValue = (int) (eyeStates[0]*100);

                // eye-blink check based on the EyesOpen confidence
                if (Staff_Face_Enroll.captureCount == 0 || Staff_Face_Enroll.progressValue < Staff_Face_Enroll.maxProgress) {
                    // Moves the flow from 0 to 1 so the next check can look for the eye-closed
                    // drop; a face that already passed stays at 3.
                    if (Staff_Face_Enroll.captureCount != 3) {
                        Staff_Face_Enroll.captureCount = 1;
                    }
                }
                // Blink sensitivity comes from BLINK_PERCENTAGE, defaulting to 80 when the
                // preference is empty.
                String blinkPer = Staff_Face_Enroll.prefs.getPref("BLINK_PERCENTAGE");
                if(blinkPer.isEmpty())
                {
                    blinkPer = "80";
                }
                int percentage = Integer.parseInt(blinkPer);
                // Below 20 the blink is not required and the face passes at once; its track id is
                // kept in lastTimestamp so only this person can later be confirmed.
                if(percentage < 20){
                    Staff_Face_Enroll.captureCount = 3;
                    Staff_Face_Enroll.lastTimestamp = detectedTrackIds[i];
                }
                else if(Staff_Face_Enroll.captureCount == 1) {
                    // Passes when progress drops far enough below maxProgress; with maxProgress
                    // 100 and threshold 80, an EyesOpen confidence of 0.15 gives 15, a gap of 85,
                    // which passes.
                    if (Math.abs(Staff_Face_Enroll.maxProgress - Staff_Face_Enroll.progressValue) > percentage) {
                        Staff_Face_Enroll.captureCount = 3;
                        Staff_Face_Enroll.lastTimestamp = detectedTrackIds[i];
                    }
                }
            }
            lock.unlock();

            if (faceCount[0] > 0 && Staff_Face_Enroll.captureCount == 3)
            {
                // Frames count only after the check has passed, and every later frame with any
                // face keeps counting.
                ++stableFrames;
            }


            // Branches are checked from the highest threshold down, so 10 to 14 frames is the only
            // window in which the snapshot is taken.
            if(stableFrames >=15 ){
                Staff_Face_Enroll.progressBar.setProgress(3);
                Staff_Face_Enroll.isEnrolling = true;

                Staff_Face_Enroll.loginText.setText("TAP ON FACE TO ENROLL");

            }
            else if(stableFrames >= 10){
                Staff_Face_Enroll.progressBar.setProgress(2);

                // isEnrollmentStarted makes the snapshot run once; it is set only after the image
                // is saved.
                if(!Staff_Face_Enroll.isEnrollmentStarted){
                    MySharedPreference prefs = new MySharedPreference(context);
                    String staffId = prefs.getPref("UUID");
                    File templatePath = new File(context.getApplicationInfo().dataDir, Staff_Face_Enroll.remoteUploadUrl);
                    templatePath.mkdirs();
                    File file = new File(templatePath, staffId + ".jpg");
                    deleteFile(file);
                    try {
                        // Detection settings are changed globally before the single-image
                        // detection that checks the snapshot.
                        FSDK.SetFaceDetectionParameters(false, false, 385);
                        FSDK.SetFaceDetectionThreshold(3);
                        FSDK.TFaces tFaces = new FSDK.TFaces();
                        FSDK.FSDK_FaceTemplate facial = new FSDK.FSDK_FaceTemplate();
                        // A non-OK result from detection on the snapshot is reported to the user
                        // as a blurry image.
                        int image = FSDK.DetectMultipleFaces(enrollImage, tFaces);

                        if (image == FSDK.FSDKE_OK) {
                            // Exactly one face must be present in the snapshot; any other count
                            // resets the flow and closes the screen.
                            if(tFaces.faces.length == 1){
                                FSDK.FSDK_Features features = new FSDK.FSDK_Features();

                                FSDK.DetectFacialFeatures(enrollImage, features);
                                String[] attributes = new String[1];

                                FSDK.DetectFacialAttributeUsingFeatures(enrollImage, features,
                                        "Liveness", attributes, 1024); //Getting liveness info


                                float[] confidence = new float[1];
                                FSDK.GetValueConfidence(attributes[0],
                                        "Liveness", confidence);
                                Log.d("Liveness", "Liveness_value: "+confidence[0]);
                                // A liveness confidence below 0.6 is treated as a spoof: the flow
                                // is reset and the activity finishes.
                                if(confidence[0] < 0.6){
                                    Toasty.error(context, "Spoof Detected !! Try Again !!", Toast.LENGTH_SHORT).show();
                                    Staff_Face_Enroll.sampleCount = 0;
                                    Staff_Face_Enroll.progressBar.setProgress(Staff_Face_Enroll.sampleCount);
                                    Staff_Face_Enroll.isEnrolling = false;
                                    selectedIndex = -1;
                                    Staff_Face_Enroll.isEnrollmentStarted = false;
                                    Staff_Face_Enroll.captureCount = 0;
                                    ((AppCompatActivity) context).finish();
                                } else {
                                    // The snapshot is written as <UUID>.jpg in the upload
                                    // directory, then compressed in place by AppUtils.
                                    image = FSDK.SaveImageToFile(enrollImage, templatePath + "/" + file.getName());
                                    new AppUtils(context);
                                    AppUtils.compressAndSaveImage(templatePath + "/" + file.getName(), context);
                                    if (image == FSDK.FSDKE_OK) {
                                        Staff_Face_Enroll.isEnrollmentStarted = true;
                                    } else {
                                        Toasty.info(context, "Please try again").show();
                                        Staff_Face_Enroll.sampleCount = 0;
                                        Staff_Face_Enroll.progressBar.setProgress(Staff_Face_Enroll.sampleCount);
                                        Staff_Face_Enroll.isEnrolling = false;
                                        selectedIndex = -1;
                                        Staff_Face_Enroll.isEnrollmentStarted = false;
                                        ((AppCompatActivity) context).finish();
                                    }
                                    // The face template of the same snapshot is Base64-encoded and
                                    // stored in preferences under BASE64_TEMPLATE_PATH for the
                                    // database update after confirmation.
                                    FSDK.GetFaceTemplate(enrollImage, facial);

                                    int template_length = facial.template.length;
                                    byte[] encodedBytes = Base64.getEncoder().encode(facial.template);
                                    String data = new String(encodedBytes, StandardCharsets.UTF_8);
                                    prefs.setPref("BASE64_TEMPLATE_PATH", data);
                                }
                            } else {
                                Toasty.info(context, "There are multiple faces present in the background. Try Again.").show();
                                Staff_Face_Enroll.sampleCount = 0;
                                Staff_Face_Enroll.progressBar.setProgress(Staff_Face_Enroll.sampleCount);
                                Staff_Face_Enroll.isEnrolling = false;
                                selectedIndex = -1;
                                Staff_Face_Enroll.isEnrollmentStarted = false;
                                Staff_Face_Enroll.captureCount = 0;
                                ((AppCompatActivity) context).finish();

                            }
                        } else {

                            Toasty.info(context, "The image is blur, Try Again.").show();
                            Staff_Face_Enroll.sampleCount = 0;
                            Staff_Face_Enroll.progressBar.setProgress(Staff_Face_Enroll.sampleCount);
                            Staff_Face_Enroll.isEnrolling = false;
                            selectedIndex = -1;
                            Staff_Face_Enroll.isEnrollmentStarted = false;
                            Staff_Face_Enroll.captureCount = 0;
                            ((AppCompatActivity) context).finish();

                        }
                    } catch (Exception ignore) {
                    }
                }

            }
            else if(stableFrames >= 5){
                Staff_Face_Enroll.progressBar.setProgress(1);

            }
            else{
                Staff_Face_Enroll.progressBar.setProgress(0);

            }


            // Frees this pass's copy; CreateEmptyImage gives enrollImage a new handle on the next
            // frame.
            FSDK.FreeImage(enrollImage);



        }

        super.onDraw(canvas);
    }


    /**
     * Returns true on every event so this view always consumes touches.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press while isEnrolling is set, at 15 stable frames, can select a face.
        if (event.getAction() == MotionEvent.ACTION_DOWN && Staff_Face_Enroll.isEnrolling) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Boxes and ids are copied under the same lock onDraw holds while rebuilding them.
            lock.lock();
            FaceBox2[] boxes = new FaceBox2[maxFaces];
            long[] ids = new long[maxFaces];
            for (int i = 0; i < maxFaces; ++i) {
                boxes[i] = new FaceBox2();
                // Before the first processed frame faceBoxes entries are null; the exception is
                // caught and that copy keeps zero coordinates.
                try {
                    boxes[i].left = faceBoxes[i].left;
                    boxes[i].top = faceBoxes[i].top;
                    boxes[i].right = faceBoxes[i].right;
                    boxes[i].bottom = faceBoxes[i].bottom;
                    ids[i] = trackIds[i];
                } catch (Exception e) {
                    continue;
                }
            }

            for (int i = 0; i < maxFaces; ++i) {
                if (boxes[i] == null)
                    continue;
                // The hit area extends 30 pixels below the box bottom.
                if (boxes[i].left <= x && x <= boxes[i].right && boxes[i].top <= y && y <= boxes[i].bottom + 30) {
                    // The tapped face must be the track id that passed the blink check; a
                    // different id resets the flow with a warning.
                    if(Staff_Face_Enroll.lastTimestamp == ids[i]){
                        selectedId = ids[i];
                        selectedIndex = i;

                        EditText nameTextSurname = new EditText(context);
                        nameTextSurname.setVisibility(View.GONE);
                        Staff_Face_Enroll.sampleCount = 0;
                        Staff_Face_Enroll.isEnrolling = false;
                        try {
                            if(Staff_Face_Enroll.countDownTimer != null){
                                Staff_Face_Enroll.countDownTimer.cancel();

                            }
                        }catch (Exception e){

                        }
                        Staff_Face_Enroll.progressBar.setProgress(Staff_Face_Enroll.sampleCount);

                        //code for getting confirmation dialog box

                        Dialog dialog = new Dialog(context);
                        // A failure to inflate the dialog layout is swallowed; the findViewById
                        // calls that follow assume the layout is set.
                        try{
                            dialog.setContentView(R.layout.face_detect_register_dilog);
                        }catch (Exception e){

                        }
                        TextView  id = dialog.findViewById(R.id.id);
                        final TextView conform = dialog.findViewById(R.id.ok);
                        final TextView username = dialog.findViewById(R.id.tv_msg);
                        final TextView decline = dialog.findViewById(R.id.cancel);
                        CircleImageView img = dialog.findViewById(R.id.imgg);

                        // The preview image path is rebuilt from the same UUID and directory used
                        // when the snapshot was saved.
                        String staffId = "" + Staff_Face_Enroll.prefs.getPref("UUID");
                        username.setText(Staff_Face_Enroll.prefs.getPref("STAFFPOLICYPHOTOIDDATA"));
                        id.setText("Staff ID : "+Staff_Face_Enroll.prefs.getPref("STAFF_ID"));
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        try {
                            dialog.show();
                        } catch (Exception e) {

                        }
                        File templatePath = new File(context.getApplicationInfo().dataDir, Staff_Face_Enroll.remoteUploadUrl);
                        File file = new File(templatePath, "" + staffId + ".jpg");
                        String path = "" + file;
                        Log.d("templatePath", "" + path);
                        // NO_CACHE makes Picasso read the file again, so a snapshot replaced under
                        // the same name is not shown from memory.
                        Picasso.get().load(file).noFade().fit().memoryPolicy(MemoryPolicy.NO_CACHE).into(img);
                        // Declining closes the dialog, finishes the activity and clears the
                        // selection and enrollment flags.
                        decline.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                ((AppCompatActivity) context).finish();
                                selectedIndex = -1;
                                Staff_Face_Enroll.isEnrolling =  false;
                                Staff_Face_Enroll.captureCount = 0;
                                Staff_Face_Enroll.isEnrollmentStarted = false;
                            }
                        });

                        // Confirming binds the staff UUID to the tapped tracker id, then persists
                        // tracker memory before recording the enrollment.
                        conform.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The id is locked while the name is set, so the tracker keeps the
                                // name on that id.
                                FSDK.LockID(tracker, selectedId);
                                String string = "" + Staff_Face_Enroll.prefs.getPref("UUID");

                                FSDK.SetName(tracker, selectedId, string);
                                FSDK.UnlockID(tracker, selectedId);
                                File enrollmentImagePath = new File(context.getApplicationInfo().dataDir, Staff_Face_Enroll.localUploadDir);
                                enrollmentImagePath.mkdirs();
                                // Tracker memory goes to the local upload directory under
                                // Staff_Face_Enroll.uuidFileName.
                                FSDK.SaveTrackerMemoryToFile(tracker, enrollmentImagePath + "/" + Staff_Face_Enroll.uuidFileName);
                                dialog.cancel();

                                // The Room update runs off the main thread; the activity finishes
                                // without waiting for it.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The photo id path is passed only when one was given;
                                        // otherwise an empty string is stored.
                                        if(!Staff_Face_Enroll.photoId.isEmpty())
                                        {
                                            ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffEnrollOffline("3", "1", path, Staff_Face_Enroll.prefs.getPref("BASE64_TEMPLATE_PATH"),
                                                    new File(context.getApplicationInfo().dataDir, AppUtils.dataFilesPath + "/STAFF/UPLOAD/"+Staff_Face_Enroll.prefs.getPref("SCHOOL_ID")+"/"+Staff_Face_Enroll.prefs.getPref("UUID")+".dat").getAbsolutePath(),
                                                    Staff_Face_Enroll.prefs.getPref("CAM_CONFIG"), Integer.parseInt(Staff_Face_Enroll.prefs.getPref("UUID")),  new File(Staff_Face_Enroll.photoId).getAbsolutePath(),
                                                    Staff_Face_Enroll.prefs.getPref("POLICYID"), Staff_Face_Enroll.isAadharVerified);

                                        }else{
                                            ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffEnrollOffline("3", "1", path, Staff_Face_Enroll.prefs.getPref("BASE64_TEMPLATE_PATH"),
                                                    new File(context.getApplicationInfo().dataDir, AppUtils.dataFilesPath + "/STAFF/UPLOAD/"+Staff_Face_Enroll.prefs.getPref("SCHOOL_ID")+"/"+Staff_Face_Enroll.prefs.getPref("UUID")+".dat").getAbsolutePath(),
                                                    Staff_Face_Enroll.prefs.getPref("CAM_CONFIG"), Integer.parseInt(Staff_Face_Enroll.prefs.getPref("UUID")), "",
                                                    Staff_Face_Enroll.prefs.getPref("POLICYID"), Staff_Face_Enroll.isAadharVerified);
                                        }
                                    }
                                });




                                // Clears the shared flow flags and the frame counter so a later
                                // enrollment starts from zero.
                                Staff_Face_Enroll.sampleCount = 0;
                                Staff_Face_Enroll.isEnrolling = false;
                                Staff_Face_Enroll.captureCount = 0;
                                Staff_Face_Enroll.isEnrollmentStarted = false;
                                stableFrames = 0;
                                ((AppCompatActivity) context).finish();
                            }
                        });
                        return true;
                    }
                    else{
                        // Resets progress and counters because the tapped face is not the one that
                        // passed the blink check.
                        Staff_Face_Enroll.sampleCount = 0;
                        Staff_Face_Enroll.isEnrolling = false;
                        Staff_Face_Enroll.captureCount = 0;
                        Staff_Face_Enroll.isEnrollmentStarted = false;
                        stableFrames = 0;
                        Staff_Face_Enroll.progressBar.setProgress(0);
                        Toasty.error(context, "Don't change person during enrollment.").show();
                    }

                }
            }

        }

        return true;
    }

}
