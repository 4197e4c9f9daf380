/*
 * Turns camera preview frames into a live face check drawn over the preview. On each draw pass the
 * stored NV21 frame is converted to packed RGB and fed to the FSDK tracker, and every tracked face
 * gets a box estimated from its eye points. Liveness comes either from a rolling average of
 * FaceSDK scores or from the tracker's own liveness attribute, and the result is shown by tinting
 * the shared progress bar of StudentFaceAttendance. A face the tracker both names and judges alive
 * stores its tracker id and opens the face-detect dialog, and recognizeState then stops further
 * analysis. tracker, frameWidth, frameHeight and rgbFrame are not set in this class, so they must
 * hold a usable tracker, the frame size and a width*height*3 buffer before nv21Frame becomes
 * non-null.
 */
package com.calralio.riims.student.attendance;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.kbyai.facesdk.FaceBox;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class FaceTracker extends View implements GetUpdatedLocationListener {


    /**
     * Minimum rolling-average FaceSDK score for a face to count as alive on the newer liveness
     * path: 0.7 unless a nonzero preference overrides it.
     */
    float livenessThreshold;
    float eyeBlinkThreshold;
    double latitude;
    double longitude;
    int frameWidth;

    int frameHeight;
    public FSDK.HTracker tracker;
    ApplicationViewModel viewModel;

    /**
     * Ring buffer of the latest FaceSDK liveness scores. Its length is fixed in the constructor,
     * so the averaging window cannot change afterwards.
     */
    float[] livenessHistory;
    /**
     * Bounds every per-face array and the id array handed to FeedFrame.
     */
    final int maxFaces = 5;
    final String[] faceNames = new String[maxFaces];
    final FSDK.FSDK_Features[] faceFeatures = new FSDK.FSDK_Features[maxFaces];
    final FaceBox2[] faceRects = new FaceBox2[maxFaces];
    final long[] faceIds = new long[maxFaces];
    /**
     * Held while onDraw rebuilds faceRects and faceIds and reads the tracker.
     */
    final Lock trackerLock = new ReentrantLock();
    /**
     * One-element out-parameter arrays, reused by the tracker liveness calls on every frame.
     */
    final String[] attributeBuffer = new String[1];
    final float[] livenessConfidence = new float[1];
    /**
     * When this is 1, onDraw draws only the overlay and records that in drawnState.
     */
    int trackState;
    int drawnState;
    boolean portraitMode;
    Context context;
    boolean frontCamera;
    Path circlePath = new Path();
    Paint textPaint;
    Paint fillPaint;
    Paint boxPaint;
    Paint boxStrokePaint;
    Paint overlayPaint;
    int drawCount = 0;
    /**
     * While this is null there is no frame to analyse, so onDraw draws only the overlay.
     */
    byte[] nv21Frame;
    byte[] rgbFrame;
    boolean processing;
    /**
     * Taken from the static progress bar when the view is created, so that bar must already exist.
     * Every tint set in onDraw goes through this one drawable.
     */
    Drawable progressDrawable = StudentFaceAttendance.progressBar.getProgressDrawable();
    float livenessAverage = 0.0f;
    /**
     * Cut-off for the tracker's own liveness confidence on the older path, fixed at 0.9.
     */
    float trackerLivenessThreshold = 0.9f;
    int livenessWindowSize = 1;
    int livenessIndex = 0;
    private float defaultLiveness = 0.5f;
    private boolean faceRecognized = false;
    /**
     * -1 means still searching. onDraw sets it to 0 after a match, and any value other than -1
     * makes later draws skip analysis.
     */
    int recognizeState = -1;

    public FaceTracker(Context context, ApplicationViewModel viewModel, boolean frontCamera, double latitude, double longitude) {
        super(context);

        // A stored 0 is read as "not set" and gives the 0.7 default, so a threshold of exactly 0
        // cannot be chosen through this preference.
        if (StudentFaceAttendance.prefs.getPrefFloat("STUDENTLIVENESS") == 0.0f) {
            livenessThreshold = 0.7f;
        } else {
            livenessThreshold = StudentFaceAttendance.prefs.getPrefFloat("STUDENTLIVENESS");
        }

        if (StudentFaceAttendance.prefs.getPrefFloat("EYEBLINKTHRESHOLD") == 0.0f) {
            eyeBlinkThreshold = 0.7f;
        } else {
            eyeBlinkThreshold = StudentFaceAttendance.prefs.getPrefFloat("EYEBLINKTHRESHOLD");
        }

        // The same rule turns a window of 0 into 1, so the liveness average always divides by at
        // least one.
        if (StudentFaceAttendance.prefs.getPrefInt("STUDENTFRAMECOUNT") == 0) {
            livenessWindowSize = 1;
        } else {
            livenessWindowSize = StudentFaceAttendance.prefs.getPrefInt("STUDENTFRAMECOUNT");
        }

        livenessHistory = new float[livenessWindowSize];

        // Fills every slot so that faceFeatures holds no null entries.
        for (int i = 0; i < maxFaces; ++i)
            faceFeatures[i] = new FSDK.FSDK_Features();

        trackState = 0;
        drawnState = 0;
        portraitMode = false;
        this.context = context;
        this.frontCamera = frontCamera;
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.GREEN);
        textPaint.setTextSize(15 * StudentFaceAttendance.density); // 15sp
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLUE);
        fillPaint.setStrokeWidth(5);
        fillPaint.setTextSize(15 * StudentFaceAttendance.density); // 15sp
        fillPaint.setTextAlign(Paint.Align.CENTER);

        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(5);
        boxPaint.setColor(Color.BLUE);
        boxPaint.setTextSize(15 * StudentFaceAttendance.density); // 15sp


        boxStrokePaint = new Paint();
        boxStrokePaint.setStyle(Paint.Style.STROKE);
        boxStrokePaint.setStrokeWidth(5);
        boxStrokePaint.setColor(Color.GREEN);
        boxStrokePaint.setTextSize(15 * StudentFaceAttendance.density); // 15sp


        overlayPaint = new Paint();
        overlayPaint.setColor(Color.parseColor("#A6ffffff"));


        // Both frame buffers start empty, and onDraw skips analysis until nv21Frame is set.
        nv21Frame = null;
        rgbFrame = null;
        processing = false;

    }


    /**
     * NV21 stores width*height luma bytes followed by interleaved V,U pairs, one pair for each 2x2
     * pixel block. rgb must hold width*height*3 bytes and is written as R,G,B triples in row
     * order.
     */
    public static void nv21ToRgb(byte[] rgb, byte[] nv21, int width, int height) {
        final int size = width * height;

        // pos walks the Y plane and the output pixels, uvPos the interleaved V/U plane
        int pos = 0;
        for (int row = 0; row < height; row++) {
            // Each pair of rows shares one chroma row of width bytes after the luma plane. For
            // example, row 5 of a 640x480 frame reads from 2*640 + 307200.
            int uvPos = (row >> 1) * width + size;
            int u = 0;
            int v = 0;
            for (int col = 0; col < width; col++) {
                int y = (nv21[pos] & 0xff) - 16;
                if (y < 0) {
                    y = 0;
                }
                // A new V,U pair is read only on even columns, so two neighbouring pixels share
                // the same chroma.
                if ((col & 1) == 0) {
                    v = (nv21[uvPos++] & 0xff) - 128;
                    u = (nv21[uvPos++] & 0xff) - 128;
                }

                // The products are kept in fixed point, scaled by 1024 to match the >>10 shift
                // below.
                int y1192 = y * 1192;
                int r = v * 1634 + y1192;
                int g = y1192 - v * 833 - u * 400;
                int b = y1192 + u * 2066;

                // Clamping to 0..262143 keeps each channel within 0..255 after the shift. A luma
                // byte of 235 with neutral chroma gives 219*1192 = 261048, which shifts down to
                // 254.
                r = r < 0 ? 0 : (r > 262143 ? 262143 : r);
                g = g < 0 ? 0 : (g > 262143 ? 262143 : g);
                b = b < 0 ? 0 : (b > 262143 ? 262143 : b);

                int position = pos * 3;
                rgb[position] = (byte) ((r >> 10) & 0xff);
                rgb[position + 1] = (byte) ((g >> 10) & 0xff);
                rgb[position + 2] = (byte) ((b >> 10) & 0xff);
                pos++;
            }
        }
    }

    private Bitmap flipVertically(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A vertical scale of -1 mirrors top to bottom, and the result is a new bitmap.
        matrix.preScale(1.0f, -1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    // Estimates a square face box from the two eye positions
    int fitFaceRect(FSDK.FSDK_Features features, FaceBox2 faceBox) {
        // Returns -4 for a null argument and 0 otherwise. onDraw ignores the result.
        if (features == null || faceBox == null) {
            return -4;
        }

        float x0 = features.features[0].x;
        float y0 = features.features[0].y;
        float x1 = features.features[1].x;
        float y1 = features.features[1].y;

        // w is the distance between the eyes, truncated to an int, and sets the size of the whole
        // box.
        int w = (int) Math.pow((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1), 0.5);
        double vx = ((x0 + x1) / 2);

        faceBox.left = (int) (vx - (1.6 * w * 0.9));
        faceBox.top = (int) (((y0 + y1) / 2) - (1.1 * w * 0.9));
        faceBox.right = (int) (vx + (1.6 * w * 0.9));
        faceBox.bottom = (int) (((y0 + y1) / 2) + (2.1 * w * 0.9));

        int h = faceBox.bottom - faceBox.top;
        w = faceBox.right - faceBox.left;
        // Trims the longer side so the box is square. Eyes at (100,100) and (140,100) give w 40
        // and a box from 62,60 to 177,175. Both sides are 115, so only bottom is reassigned, to
        // 175.
        if (w > h) {
            faceBox.right = faceBox.left + h;
        } else {
            faceBox.bottom = faceBox.top + w;
        }

        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {


        // Counts every draw, including the ones that skip analysis.
        drawCount++;
        circlePath.reset();

        overlayPaint.setStrokeWidth(500);


        // Add a circle to the path
        circlePath.addCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2.5f, Path.Direction.CW);

        // Inverse fill leaves the circle as a "hole"
        circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        // Draw the path with a translucent white background
        canvas.drawPath(circlePath, overlayPaint);

        // This check follows the overlay drawing, so the circle is still drawn while tracking is
        // paused.
        if (trackState == 1) {
            drawnState = 1;
            super.onDraw(canvas);
            return;
        }


        if (nv21Frame != null) {
            // Analysis runs only while recognizeState is -1. After a match, every later draw shows
            // just the overlay.
            if (recognizeState == -1) {
                int canvasWidth = canvas.getWidth();
                int imageWidth = frameWidth;
                int imageHeight = frameHeight;

                // rgbFrame is overwritten on each analysed draw with frameWidth*frameHeight*3
                // bytes.
                nv21ToRgb(rgbFrame, nv21Frame, imageWidth, imageHeight);

                FSDK.HImage imageHandle = new FSDK.HImage();
                FSDK.FSDK_IMAGEMODE imageMode = new FSDK.FSDK_IMAGEMODE();
                imageMode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
                // A stride of imageWidth*3 matches packed 24-bit rows with no padding.
                FSDK.LoadImageFromBuffer(imageHandle, rgbFrame, imageWidth, imageHeight, imageWidth * 3, imageMode);
                FSDK.MirrorImage(imageHandle, false);

                FSDK.HImage canvasHandle = new FSDK.HImage();
                FSDK.CreateEmptyImage(canvasHandle);

                // In portrait the frame is turned 90 degrees, so its width becomes frameHeight.
                // CAM_CONFIG picks the direction, and the non-front camera is mirrored as well.
                if (portraitMode) {
                    imageWidth = frameHeight;
                    if (StudentFaceAttendance.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                        FSDK.RotateImage90(imageHandle, -1, canvasHandle);
                    } else {
                        FSDK.RotateImage90(imageHandle, 1, canvasHandle);
                        FSDK.MirrorImage(canvasHandle, true);
                    }
                } else {
                    FSDK.CopyImage(imageHandle, canvasHandle);
                }
                // The source handle is freed once its contents are in canvasHandle. canvasHandle
                // itself is freed after the face loop.
                FSDK.FreeImage(imageHandle);


                // Tracker coordinates are mapped to canvas pixels by the width ratio alone. A
                // rotated 480-wide frame on a 1080-wide canvas gives a scale of 2.25.
                float scale = (float) (canvasWidth) / (float) (imageWidth);

                long[] ids = new long[maxFaces];
                long[] faceCount = new long[1];
                // FeedFrame writes the face count into faceCount[0] and up to maxFaces ids into
                // ids.
                FSDK.FeedFrame(tracker, 0, canvasHandle, faceCount, ids);

                // Reset the progress bar tint
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    StudentFaceAttendance.progressBar.setProgressDrawable(progressDrawable);
                }


                // Update boxes and liveness of the tracked faces
                trackerLock.lock();
                // Every slot is reset to an empty box, including slots beyond the current face
                // count.
                for (int i = 0; i < maxFaces; ++i) {
                    faceRects[i] = new FaceBox2();
                    faceRects[i].left = 0;
                    faceRects[i].top = 0;
                    faceRects[i].right = 0;
                    faceRects[i].bottom = 0;
                    faceIds[i] = ids[i];
                }

                for (int i = 0; i < (int) faceCount[0]; ++i) {
                    FSDK.FSDK_Features features = new FSDK.FSDK_Features();
                    FSDK.GetTrackerEyes(tracker, 0, faceIds[i], features);
                    fitFaceRect(features, faceRects[i]);

                    // The box and the eye points are moved into canvas coordinates with the same
                    // scale.
                    faceRects[i].left *= scale;
                    faceRects[i].top *= scale;
                    faceRects[i].right *= scale;
                    faceRects[i].bottom *= scale;

                    features.features[0].x *= scale;
                    features.features[0].y *= scale;
                    features.features[1].x *= scale;
                    features.features[1].y *= scale;

                    // An id of -1 gets no liveness or name check and only resets the tint to grey.
                    if (ids[i] != -1) {
                        boolean alive = false;
                        String[] faceName = new String[1];

                        // NEW LIVENESS SERVICE :START
                        if (StudentFaceAttendance.prefs.getPrefBoolean("NEWLIVENESSREGKEY") && livenessThreshold > 0) {

                            boolean curFace = false;

                            // FaceSDK builds its own bitmap from the raw NV21 frame rather than
                            // from the rotated FSDK image, and it is flipped for the non-front
                            // camera.
                            Bitmap bitmap = FaceSDK.yuv2Bitmap(nv21Frame, frameWidth, frameHeight, 7);
                            if (!StudentFaceAttendance.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                                bitmap = flipVertically(bitmap);
                            }


                            // Only the first detected face is scored, and the bitmap is recycled
                            // straight after detection. When no face is found, both the history
                            // and alive stay unchanged.
                            List<FaceBox> faces = FaceSDK.faceDetection(bitmap);
                            bitmap.recycle();
                            if (faces.size() > 0) {
                                curFace = true;
                            }
                            if (curFace) {
                                FaceBox f = faces.get(0);

                                // The index wraps at the window size, so a window of 3 writes
                                // slots 0, 1, 2 and then 0 again. The sum is divided by the full
                                // window, so slots not yet written count as 0. A first score of
                                // 0.9 in a window of 3 averages 0.3, below the 0.7 default.
                                livenessHistory[livenessIndex] = f.liveness;
                                livenessIndex++;


                                if (livenessIndex >= livenessWindowSize) {
                                    livenessIndex = 0;
                                }

                                livenessAverage = 0;
                                for (int pos = 0; pos < livenessWindowSize; pos++) {
                                    livenessAverage += livenessHistory[pos];
                                }
                                livenessAverage = livenessAverage / livenessWindowSize;
                                if (livenessAverage >= livenessThreshold) {
                                    alive = true;
                                }
                            }
                        } else {
                            // The older path reads the tracker's Liveness attribute string and
                            // parses its confidence into livenessConfidence[0].
                            FSDK.GetTrackerFacialAttribute(tracker, 0, faceIds[i], "Liveness", attributeBuffer, 1024);
                            FSDK.GetValueConfidence(attributeBuffer[0], "Liveness", livenessConfidence);

                            if (livenessConfidence[0] >= trackerLivenessThreshold) {
                                alive = true;
                            }
                        }
                        // NEW LIVENESS SERVICE :END


                        if (alive == false) {
                            // A face that fails liveness is tinted blue, and the name check below
                            // may still repaint it red.
                            progressDrawable.setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
                            StudentFaceAttendance.progressBar.setProgressDrawable(progressDrawable);
                        }

                        // Stores the tracker id as text for each face that passes the id check,
                        // before its name is known.
                        StudentFaceAttendance.attendanceId = "" + ids[i];
                        // An empty or null name from the tracker means the face is not recognised.
                        FSDK.GetAllNames(tracker, ids[i], faceName, 1024);
                        StudentFaceAttendance.blinkText.setVisibility(VISIBLE);


                        // Only a named face that is also alive turns green, sets recognizeState to
                        // 0, opens the dialog on a new StudentFaceAttendance instance and breaks,
                        // so the remaining faces are skipped. A named face that is not alive keeps
                        // the blue tint.
                        if ((faceName[0] != null) && (faceName[0].length() > 0)) {
                            if (alive) {

                                try {
                                    progressDrawable.setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                    StudentFaceAttendance.progressBar.setProgressDrawable(progressDrawable);
                                } catch (Exception e) {
                                }

                                recognizeState = 0;
                                new StudentFaceAttendance().showFaceDetectDialog(context, this, latitude, longitude);
                                break;
                            }

                        } else {
                            // An unnamed face is tinted red, overriding any blue set above.
                            try {
                                progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                                StudentFaceAttendance.progressBar.setProgressDrawable(progressDrawable);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        try {
                            progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                            StudentFaceAttendance.progressBar.setProgressDrawable(progressDrawable);
                        } catch (Exception e) {
                        }
                    }
                }

                // Runs whether the loop finishes or breaks, and frees the tracker image before the
                // lock is released.
                FSDK.FreeImage(canvasHandle);
                trackerLock.unlock();
                super.onDraw(canvas);
            } else {
                super.onDraw(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Has no body, so location updates sent to this view change nothing.
     */
    @Override
    public void getUpdatedLocation(double lat, double log, Dialog dialog, boolean faceRecog) {
    }

    /**
     * Also empty, so these updates are ignored here too.
     */
    @Override
    public void getUpdatedLocationForTwins(double lat, double log, int stdIndex, Dialog dialog, boolean faceRecog) {

    }

}
