/*
 * Runs the camera-frame face pipeline for an attendance screen. Each draw first covers everything
 * outside a centred circle with translucent white. Unless paused, it then converts the YUV frame
 * to RGB, loads it into the FSDK, rotates it in portrait and feeds it to the tracker, for up to
 * five faces. The results set the colour of StudentFaceAttendance.loadingProgress: light grey by
 * default, blue while liveness is unconfirmed, red for a face without a name, and green when a
 * named face passes liveness. That last case sets recognitionState to 0, which stops later frame
 * processing, and opens the face dialog with the stored location.
 */
package com.calralio.riims.faceverification;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.luxand.FSDK;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class FaceOverlayView3 extends View implements GetUpdatedLocationListener {
    Context context;

    /**
     * Capacity of the per-face arrays. onDraw's MaxFaces of 5 indexes faceRects and faceIds up to
     * this value.
     */
    final int maxFaces = 5;

    ApplicationViewModel viewModel;
    /**
     * Location given at construction and passed on to the face dialog.
     */
    double longitude=0,latitude=0;

    /**
     * Rebuilt on every draw, because the circle depends on the canvas size.
     */
    Path circlePath = new Path();

    final String[] trackerNames = new String[maxFaces];
    final FSDK.FSDK_Features[] featureSets = new FSDK.FSDK_Features[maxFaces];
    final FaceRect[] faceRects = new FaceRect[maxFaces];
    final long[] faceIds = new long[maxFaces];
    final Lock lock = new ReentrantLock();
    final String[] livenessBuffer = new String[1];
    final float[] livenessConfidence = new float[1];

    int frameWidth;
    int frameHeight;
    byte[] frameData;
    byte[] rgbData;

    Paint textPaintGreen, textPaintBlue, strokePaintBlue, strokePaintGreen,overlayPaint;
    public FSDK.HTracker tracker;
    boolean mirrored;
    boolean portrait;
    boolean rotated;

    int paused;
    int pausedDrawn;


    /**
     * Read when the view is created, so StudentFaceAttendance.loadingProgress must already exist
     * at that point.
     */
    Drawable progressDrawable = StudentFaceAttendance.loadingProgress.getProgressDrawable();

    /**
     * Processing runs only while this is -1. Recognising a live, named face sets it to 0.
     */
    int recognitionState = -1;
    int frameCount = 0;

    /**
     * Same YUV-to-RGB conversion as in the camera view: luma plane first, then V,U pairs shared by
     * 2x2 blocks. Channels are clamped to 0..262143 and shifted right by 10 into one byte each.
     */
    public static void yuvToRgb(byte[] rgb, final byte[] yuv, final int width, final int height) {
        final int frameSize = width * height;

        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;

            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & ((int) yuv[yp])) - 16;
                if (y < 0) {
                    y = 0;
                }

                if ((i & 1) == 0) {
                    v = (0xff & yuv[uvp++]) - 128;
                    u = (0xff & yuv[uvp++]) - 128;
                }

                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                r = r > 262143 ? 262143 : (r < 0 ? 0 : r);
                g = g > 262143 ? 262143 : (g < 0 ? 0 : g);
                b = b > 262143 ? 262143 : (b < 0 ? 0 : b);

                rgb[yp * 3] = (byte) ((r >> 10) & 0xff);
                rgb[yp * 3 + 1] = (byte) ((g >> 10) & 0xff);
                rgb[yp * 3 + 2] = (byte) ((b >> 10) & 0xff);
            }
        }
    }

    // Estimates a square face box from the two eye positions
    int estimateFaceBounds(FSDK.FSDK_Features features, FaceRect rect) {
        // Returns -4 for a null argument and 0 otherwise. The box spans 2.88 times the truncated
        // eye distance both horizontally and vertically. The final branch trims whichever side
        // came out one pixel longer after the int casts.
        if (features == null || rect == null) {
            return -4;
        }
        float eye1x = features.features[0].x;
        float eye1y = features.features[0].y;
        float eye2x = features.features[1].x;
        float eye2y = features.features[1].y;
        float dx = eye2x - eye1x;
        float dy = eye2y - eye1y;
        int eyeDistance = (int) Math.pow(dx * dx + dy * dy, 0.5);
        double centerX = (eye1x + eye2x) / 2.0f;
        double halfWidth = 1.6 * eyeDistance * 0.9;
        rect.left = (int) (centerX - halfWidth);
        double centerY = (eye1y + eye2y) / 2.0f;
        rect.top = (int) (centerY - 1.1 * eyeDistance * 0.9);
        rect.right = (int) (centerX + halfWidth);
        rect.bottom = (int) (centerY + eyeDistance * 2.1 * 0.9);
        if (rect.right - rect.left > rect.bottom - rect.top) {
            rect.right = rect.left + rect.bottom - rect.top;
        } else {
            rect.bottom = rect.top + rect.right - rect.left;
        }
        return 0;
    }

    /**
     * pMirrored is stored in mirrored. Text sizes use StudentFaceAttendance.screenDensity as it is
     * at construction.
     */
    public FaceOverlayView3(Context context, ApplicationViewModel viewModel, boolean pMirrored, double latitude, double longitude) {

        super(context);

        for (int i = 0; i < maxFaces; i++) {
            featureSets[i] = new FSDK.FSDK_Features();
        }

        paused = 0;
        pausedDrawn = 0;
        portrait = false;
        this.context = context;
        mirrored = pMirrored;
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
        textPaintGreen = new Paint();
        textPaintGreen.setStyle(Paint.Style.FILL);
        textPaintGreen.setColor(Color.GREEN);
        textPaintGreen.setTextSize(15 * StudentFaceAttendance.screenDensity);
        textPaintGreen.setTextAlign(Paint.Align.CENTER);

        textPaintBlue = new Paint();
        textPaintBlue.setStyle(Paint.Style.FILL);
        textPaintBlue.setColor(Color.BLUE);
        textPaintBlue.setStrokeWidth(5);
        textPaintBlue.setTextSize(15 * StudentFaceAttendance.screenDensity);
        textPaintBlue.setTextAlign(Paint.Align.CENTER);

        strokePaintBlue = new Paint();
        strokePaintBlue.setStyle(Paint.Style.STROKE);
        strokePaintBlue.setStrokeWidth(5);
        strokePaintBlue.setColor(Color.BLUE);
        strokePaintBlue.setTextSize(15 * StudentFaceAttendance.screenDensity);

        strokePaintGreen = new Paint();
        strokePaintGreen.setStyle(Paint.Style.STROKE);
        strokePaintGreen.setStrokeWidth(5);
        strokePaintGreen.setColor(Color.GREEN);
        strokePaintGreen.setTextSize(15 * StudentFaceAttendance.screenDensity);

        overlayPaint = new Paint();
        // Partly transparent white, used to dim the area outside the circle.
        overlayPaint.setColor(Color.parseColor("#A6ffffff"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        frameCount++;

        circlePath.reset();

        overlayPaint.setStrokeWidth(500);

        // The circle is centred with a radius of canvas width / 2.5, which is 432 pixels on a
        // 1080-wide canvas. INVERSE_EVEN_ODD makes the path fill everything outside the circle.
        circlePath.addCircle(canvas.getWidth()/2f, canvas.getHeight()/2f, canvas.getWidth()/2.5f, Path.Direction.CW);

        circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        // Drawn before the pause check, so the overlay appears even while paused.
        canvas.drawPath(circlePath, overlayPaint);

        if (paused == 1) {
            pausedDrawn = 1;
            super.onDraw(canvas);
            return;
        }
        if (frameData != null) {

            if (recognitionState == -1) {
                int imageWidth;
                int imageHeight;

                int canvasWidth = canvas.getWidth();

                // Loaded with a row stride of frameWidth * 3 and mirrored. In portrait it is
                // rotated one way for a 'front' CAM_CONFIG, and otherwise rotated the other way
                // and mirrored again.
                yuvToRgb(rgbData, frameData, frameWidth, frameHeight);

                FSDK.HImage ImageOrig = new FSDK.HImage();
                FSDK.FSDK_IMAGEMODE imageModeRGB = new FSDK.FSDK_IMAGEMODE();
                imageModeRGB.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
                FSDK.LoadImageFromBuffer(ImageOrig, rgbData, frameWidth, frameHeight, frameWidth * 3, imageModeRGB);

                FSDK.MirrorImage(ImageOrig, false);

                imageWidth = frameWidth;
                imageHeight = frameHeight;

                FSDK.HImage Image = new FSDK.HImage();
                FSDK.CreateEmptyImage(Image);

                if (portrait) {

                    int t = imageWidth;
                    imageWidth = imageHeight;
                    imageHeight = t;

                    String facingCamera = StudentFaceAttendance.prefs.getPref("CAM_CONFIG");

                    if(facingCamera.equalsIgnoreCase("front"))
                    {
                        FSDK.RotateImage90(ImageOrig, -1, Image);
                    }else
                    {
                        FSDK.RotateImage90(ImageOrig, 1, Image);
                        FSDK.MirrorImage(Image, true);

                    }

                } else {
                    FSDK.CopyImage(ImageOrig, Image);
                }
                FSDK.FreeImage(ImageOrig);


                // Canvas pixels per image pixel by width. A 480-wide rotated frame on a 1080-wide
                // canvas gives 2.25.
                float ResizeRatio = 1.0f * canvasWidth / imageWidth;

                int MaxFaces = 5;
                long[] IDs = new long[MaxFaces];
                long[] Count = new long[1];

                FSDK.FeedFrame(tracker, 0, Image, Count, IDs);

                // Each processed frame starts the progress colour at light grey. Faces handled
                // later in the loop overwrite it, so the last face processed decides the final
                // colour.
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                }

                lock.lock();

                // Every slot is reset and the ids are copied, so slots beyond Count hold zero
                // boxes.
                for (int i = 0; i < MaxFaces; i++) {

                    faceRects[i] = new FaceRect();
                    faceRects[i].left = 0;
                    faceRects[i].top = 0;
                    faceRects[i].right = 0;
                    faceRects[i].bottom = 0;
                    faceIds[i] = IDs[i];
                }

                for (int i = 0; i < (int) Count[0]; i++) {
                    FSDK.FSDK_Features Eyes = new FSDK.FSDK_Features();
                    FSDK.GetTrackerEyes(tracker, 0, faceIds[i], Eyes);
                    estimateFaceBounds(Eyes, faceRects[i]);

                    faceRects[i].left = (int) (faceRects[i].left * ResizeRatio);
                    faceRects[i].top = (int) (faceRects[i].top * ResizeRatio);
                    faceRects[i].right = (int) (faceRects[i].right * ResizeRatio);
                    faceRects[i].bottom = (int) (faceRects[i].bottom * ResizeRatio);

                    Eyes.features[0].x = (int) (Eyes.features[0].x * ResizeRatio);
                    Eyes.features[0].y = (int) (Eyes.features[0].y * ResizeRatio);
                    Eyes.features[1].x = (int) (Eyes.features[1].x * ResizeRatio);
                    Eyes.features[1].y = (int) (Eyes.features[1].y * ResizeRatio);

                    int nameTextDxPhone = 25;
                    int nameTextDx = (int) (nameTextDxPhone * StudentFaceAttendance.screenDensity);
                    // For a face with a real id, a failed liveness read only turns the progress
                    // blue. A confidence of 0.9 or less also draws the waiting text under the box.
                    if (IDs[i] != -1) {
                        int livenessPass;
                        if (FSDK.GetTrackerFacialAttribute(tracker, 0, faceIds[i], "Liveness", livenessBuffer, 1024) != FSDK.FSDKE_OK) {
                            progressDrawable.setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
                            StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                            livenessPass = 0;
                        } else {
                            FSDK.GetValueConfidence(livenessBuffer[0], "Liveness", livenessConfidence);
                            if (livenessConfidence[0] > 0.9) {
                                livenessPass = 1;
                            } else {
                                canvas.drawText("Checking for Liveness !!", Math.round(faceRects[i].left + faceRects[i].right) / 2.0f, Math.round((float) faceRects[i].bottom + nameTextDx), textPaintBlue);
                                progressDrawable.setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);
                                StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                                livenessPass = 0;
                            }
                        }

                        String[] names = new String[1];
                        // The id is published as a string before the name lookup. The blink hint
                        // is shown for every face with a valid id.
                        StudentFaceAttendance.currentFaceId = "" + IDs[i];
                        FSDK.GetAllNames(tracker, IDs[i], names, 1024);
                        StudentFaceAttendance.blinkText.setVisibility(View.VISIBLE);
                        String name = names[0];

                        // A non-empty name whose liveness has not passed changes nothing here, so
                        // the colour stays blue.
                        if(name != null && name.length() > 0) {

                            if(livenessPass != 0) {
                                try{
                                    progressDrawable.setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.MULTIPLY);
                                    StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                                }catch(Exception e){}
                                // Set before the dialog opens, so later draws skip processing
                                // while the value stays 0.
                                recognitionState = 0;
                                StudentFaceAttendance studentFaceAttendance = new StudentFaceAttendance();
                                studentFaceAttendance.showFaceDialog(context, this, latitude, longitude);
                            }

                        }else{
                            // No name yet for this face: red. Exceptions while recolouring are
                            // caught and ignored.
                            try{
                                progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                                StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                            }catch(Exception e){}
                        }

                    } else {
                        // Id -1: light grey.
                        try{
                            progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                            StudentFaceAttendance.loadingProgress.setProgressDrawable(progressDrawable);
                        }catch(Exception e){}
                    }
                }

                // Frees this frame's tracker input before the lock is released.
                FSDK.FreeImage(Image);
                lock.unlock();
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Location updates are ignored; this view keeps the coordinates given to its constructor.
     */
    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog fndialog, boolean isVerified) {

    }

    /**
     * Twin location updates are likewise ignored.
     */
    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int index, Dialog dialog, boolean isVerifying) {

    }

}
