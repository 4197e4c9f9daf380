/*
 * Draws a face-check screen from camera frames. In onDraw, each frame in frameData is converted
 * from YUV to RGB, loaded into the FSDK, rotated when portrait is set, and fed to the tracker, and
 * the results are drawn on the canvas. A roster of FaceRecognitionBlinkVerify.sampleList names is
 * drawn top left: red until that student is in checkedList, green after. Each tracked face (at
 * most two) gets a box built from its eye positions. When the face's liveness confidence is above
 * 0.9 and the tracker holds a name for it, the ';'-separated student ids in that name are matched
 * against sampleList, and new matches are added to checkedList.
 */
package com.calralio.riims.faceverification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.luxand.FSDK;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class FaceCameraView extends View {
    Context context;

    /**
     * Capacity of the per-face arrays below. onDraw's own MaxFaces indexes faceBounds and faceIds
     * up to this count, so it must not exceed it.
     */
    final int maxFaces = 2;

    final String[] trackerNames = new String[maxFaces];
    final FSDK.FSDK_Features[] featureSets = new FSDK.FSDK_Features[maxFaces];
    final FaceBounds[] faceBounds = new FaceBounds[maxFaces];
    final long[] faceIds = new long[maxFaces];
    /**
     * Taken in onDraw while tracker results are read and the shared roster lists are read and
     * updated.
     */
    final Lock lock = new ReentrantLock();
    /**
     * One-element out parameters reused on every frame: one holds the liveness attribute text, the
     * other the confidence parsed from it.
     */
    final String[] livenessBuffer = new String[1];
    final float[] livenessConfidence = new float[1];

    /**
     * Size of the raw frame in frameData. rgbData needs frameWidth * frameHeight * 3 bytes, and
     * frameData needs the luma plane plus half as many chroma bytes. For example, 640x480 needs
     * 460800 bytes of YUV and 921600 bytes of RGB.
     */
    int frameWidth;
    int frameHeight;
    byte[] frameData;
    byte[] rgbData;

    Paint nameTextPaint, unknownTextPaint, knownTextPaint, livenessTextPaint, boxPaint, strokePaint;
    public FSDK.HTracker tracker;
    /**
     * When true, onDraw swaps width and height and rotates the frame by 90 degrees before
     * tracking.
     */
    boolean portrait;
    boolean rotated;

    /**
     * paused == 1 makes onDraw skip all processing. pausedDrawn is then set to 1 to record that a
     * paused draw happened.
     */
    int paused;
    int pausedDrawn;

    /**
     * Frames are processed only while this is -1. Any other value leaves onDraw drawing only the
     * base view.
     */
    int recognitionState = -1;

    /**
     * Reads width*height luma bytes, followed by one interleaved V,U byte pair per 2x2 pixel
     * block, and writes packed 3-byte R,G,B pixels. One chroma row serves two luma rows (j >> 1),
     * and each pair serves two pixels (it is read on even i). The arithmetic is scaled by 1024 and
     * shifted back with >> 10.
     */
    public static void yuvToRgb(byte[] rgb, final byte[] yuv, final int width, final int height) {
        final int frameSize = width * height;

        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;

            for (int i = 0; i < width; i++, yp++) {
                // Luma is offset by 16 and floored at 0, so input bytes 0 to 16 all give the same
                // zero luma before chroma is added.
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

                // 262143 >> 10 is 255, so this clamp keeps each channel inside one byte. For
                // example, a raw r of 300000 becomes 255 and any negative value becomes 0.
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
    int estimateFaceBounds(FSDK.FSDK_Features features, FaceBounds bounds) {
        // Returns -4 for a null argument and 0 otherwise; onDraw ignores the result. With eye
        // distance d (truncated to int), the box spans 1.44*d on each side of the eye midpoint,
        // 0.99*d above it and 1.89*d below it. Both sides therefore measure 2.88*d before the int
        // casts, and the branch below only removes the one-pixel difference the casts leave.
        if (features == null || bounds == null) {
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
        bounds.left = (int) (centerX - halfWidth);
        double centerY = (eye1y + eye2y) / 2.0f;
        bounds.top = (int) (centerY - 1.1 * eyeDistance * 0.9);
        bounds.right = (int) (centerX + halfWidth);
        bounds.bottom = (int) (centerY + eyeDistance * 2.1 * 0.9);
        // Example: eyes at (100,100) and (133,100) give d = 33, left 68, right 164, top 67, bottom
        // 162. Width 96 exceeds height 95, so right becomes 163 and the box is a 95-pixel square.
        if (bounds.right - bounds.left > bounds.bottom - bounds.top) {
            bounds.right = bounds.left + bounds.bottom - bounds.top;
        } else {
            bounds.bottom = bounds.top + bounds.right - bounds.left;
        }
        return 0;
    }

    /**
     * Allocates one feature set per face slot and builds the paints. Text sizes use
     * FaceRecognitionBlinkVerify.displayScale as it is at construction; onDraw later resizes the
     * roster paints.
     */
    public FaceCameraView(Context context) {
        super(context);

        for (int i = 0; i < maxFaces; i++) {
            featureSets[i] = new FSDK.FSDK_Features();
        }

        paused = 0;
        pausedDrawn = 0;
        portrait = false;
        this.context = context;
        nameTextPaint = new Paint();
        nameTextPaint.setStyle(Paint.Style.FILL);
        nameTextPaint.setColor(Color.GREEN);
        nameTextPaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);
        nameTextPaint.setTextAlign(Paint.Align.CENTER);

        knownTextPaint = new Paint();
        knownTextPaint.setStyle(Paint.Style.FILL);
        knownTextPaint.setColor(Color.GREEN);
        knownTextPaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);
        knownTextPaint.setTextAlign(Paint.Align.CENTER);

        livenessTextPaint = new Paint();
        livenessTextPaint.setStyle(Paint.Style.FILL);
        livenessTextPaint.setColor(Color.BLUE);
        livenessTextPaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);
        livenessTextPaint.setTextAlign(Paint.Align.CENTER);

        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(8);
        boxPaint.setColor(Color.BLUE);
        boxPaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(10);
        strokePaint.setColor(Color.GREEN);
        strokePaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);

        unknownTextPaint = new Paint();
        unknownTextPaint.setStyle(Paint.Style.FILL);
        unknownTextPaint.setColor(Color.RED);
        unknownTextPaint.setTextSize(25 * FaceRecognitionBlinkVerify.displayScale);
        unknownTextPaint.setTextAlign(Paint.Align.CENTER);

    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // While paused, only the base view is drawn.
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
                int canvasHeight = canvas.getHeight();

                // Roster text height follows the canvas: a 1600-pixel-high canvas gives 32-pixel
                // text.
                knownTextPaint.setTextSize(Math.round((float) (canvasHeight) / 50.0f));
                unknownTextPaint.setTextSize(Math.round((float) (canvasHeight) / 50.0f));

                // The RGB buffer is loaded with a row stride of frameWidth * 3, which matches the
                // packing yuvToRgb writes.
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
                // Width and height are swapped so that ResizeRatio uses the rotated width. The
                // 'CAM_CONFIG' preference picks the rotation direction. Any value other than
                // 'front' also mirrors the rotated image with the flag set to true.
                if (portrait) {
                    int t = imageWidth;
                    imageWidth = imageHeight;
                    imageHeight = t;

                    String facingCamera = FaceRecognitionBlinkVerify.preferences.getPref("CAM_CONFIG");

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
                // ImageOrig is freed once it has been copied or rotated into Image. Image is freed
                // at the end of this branch.
                FSDK.FreeImage(ImageOrig);
                // Converts image coordinates to canvas pixels using width only. A 640x480 frame in
                // portrait becomes 480 wide, so a 1080-wide canvas gives 2.25.
                float ResizeRatio = 1.0f * canvasWidth / imageWidth;

                int MaxFaces = 2;
                long[] IDs = new long[MaxFaces];
                long[] Count = new long[1];

                // The tracker sets Count to the number of faces found and fills IDs with their
                // ids.
                FSDK.FeedFrame(tracker, 0, Image, Count, IDs);
                // Held while the roster lists and tracker results are read and drawn, until after
                // Image is freed.
                lock.lock();
                // Entries are drawn one row apart. An entry is red while its student id matches no
                // checkedList entry (case-insensitive) and green once it does. On a 1080x1600
                // canvas, text is centred at x 254, with rows starting at y 100 and stepping by
                // 36.
                for (int i = 0; i < FaceRecognitionBlinkVerify.sampleList.size(); i++) { // to top left

                    FaceRecognitionBlinkVerify.studentImagePath = FaceRecognitionBlinkVerify.sampleList.get(i).getStudent_id();
                    boolean isMatched = false;

                    for (int j = 0; j < FaceRecognitionBlinkVerify.checkedList.size(); j++) {
                        if (FaceRecognitionBlinkVerify.checkedList.get(j).getStudent_id().equalsIgnoreCase(FaceRecognitionBlinkVerify.sampleList.get(i).getStudent_id()))
                            isMatched = true;
                    }

                    if (!isMatched) {
                        canvas.drawText(FaceRecognitionBlinkVerify.sampleList.get(i).getName(), (((Math.round((float) (canvasWidth) / 7.0f)) + 100)), ((Math.round((float) (canvasHeight) / 45.0f)) * i) + 100, unknownTextPaint);
                    } else {
                        canvas.drawText(FaceRecognitionBlinkVerify.sampleList.get(i).getName(), (((Math.round((float) (canvasWidth) / 7.0f)) + 100)), ((Math.round((float) (canvasHeight) / 45.0f)) * i) + 100, knownTextPaint);
                    }
                }
                // Only the list sizes are compared, so allVerified turns true once checkedList has
                // as many entries as sampleList. It is never set back to false here.
                if(FaceRecognitionBlinkVerify.sampleList.size() ==  FaceRecognitionBlinkVerify.checkedList.size())
                {
                    FaceRecognitionBlinkVerify.allVerified = true;
                }

                // Every slot is reset each frame so no box carries over from an earlier frame.
                // Slots beyond Count keep zero boxes.
                for (int i = 0; i < MaxFaces; i++) {

                    faceBounds[i] = new FaceBounds();
                    faceBounds[i].left = 0;
                    faceBounds[i].top = 0;
                    faceBounds[i].right = 0;
                    faceBounds[i].bottom = 0;
                    faceIds[i] = IDs[i];
                }
                // Each face's eye positions give a square box in image coordinates, which is then
                // scaled to the canvas before drawing.
                for (int i = 0; i < (int) Count[0]; i++) {
                    FSDK.FSDK_Features Eyes = new FSDK.FSDK_Features();
                    FSDK.GetTrackerEyes(tracker, 0, faceIds[i], Eyes);
                    estimateFaceBounds(Eyes, faceBounds[i]);

                    faceBounds[i].left = (int) (faceBounds[i].left * ResizeRatio);
                    faceBounds[i].top = (int) (faceBounds[i].top * ResizeRatio);
                    faceBounds[i].right = (int) (faceBounds[i].right * ResizeRatio);
                    faceBounds[i].bottom = (int) (faceBounds[i].bottom * ResizeRatio);

                    int nameTextDxPhone = 22;
                    // Gap between a box's bottom edge and the text drawn under it, scaled by
                    // displayScale.
                    int nameTextDx = (int) (nameTextDxPhone * FaceRecognitionBlinkVerify.displayScale);

                    canvas.drawRect(faceBounds[i].left, faceBounds[i].top, faceBounds[i].right, faceBounds[i].bottom, boxPaint); // face rect

                    // A face whose id is -1 gets only its box.
                    if (IDs[i] != -1) {

                        String[] names = new String[1];
                        int livenessPass;
                        // A failed attribute read, or a confidence of 0.9 or less, shows the
                        // waiting text under the box and keeps livenessPass at 0. That blocks the
                        // name matching below.
                        if (FSDK.GetTrackerFacialAttribute(tracker, 0, faceIds[i], "Liveness", livenessBuffer, 1024) != FSDK.FSDKE_OK) {
                            canvas.drawText("Checking for Liveness !!", Math.round(faceBounds[i].left + faceBounds[i].right) / 2.0f, Math.round((float) faceBounds[i].bottom + nameTextDx), livenessTextPaint);
                            livenessPass = 0;
                        } else {

                            FSDK.GetValueConfidence(livenessBuffer[0], "Liveness", livenessConfidence);

                            if (livenessConfidence[0] > 0.9) {
                                livenessPass = 1;
                            } else {
                                canvas.drawText("Checking for Liveness !!", Math.round(faceBounds[i].left + faceBounds[i].right) / 2.0f, Math.round((float) faceBounds[i].bottom + nameTextDx), livenessTextPaint);
                                livenessPass = 0;
                            }

                        }
                        // The tracker's name for this id is treated as one student id, or as
                        // several ids joined by ';'.
                        FSDK.GetAllNames(tracker, IDs[i], names, 1024);
                        String name = names[0];

                        String fetchNames = "";
                        // Matching runs only for a live face. Each matching sampleList entry is
                        // added to checkedList once. fetchNames keeps the name of the last match
                        // and stays empty if nothing matches, and it is then centred under the
                        // box.
                        if (name != null && name.length() > 0 && livenessPass != 0) {
                            String[] StudentIds = new String[1024];
                            StudentIds[0] = names[0];//TAKE THE VALUE FROM FSDK

                            if (StudentIds[0].contains(";")) {//MULTIPLE STUDENTS FOUND
                                StudentIds = StudentIds[0].split(";");

                                for (int j = 0; j < StudentIds.length; j++) {

                                    for (int k = 0; k < FaceRecognitionBlinkVerify.sampleList.size(); k++) {

                                        if (String.valueOf(FaceRecognitionBlinkVerify.sampleList.get(k).getStudent_id()).equalsIgnoreCase(StudentIds[j])) {

                                            if (!FaceRecognitionBlinkVerify.checkedList.contains(FaceRecognitionBlinkVerify.sampleList.get(k))) {

                                                FaceRecognitionBlinkVerify.checkedList.add(FaceRecognitionBlinkVerify.sampleList.get(k));
                                                fetchNames = FaceRecognitionBlinkVerify.sampleList.get(k).getName();
                                            } else
                                                fetchNames = FaceRecognitionBlinkVerify.sampleList.get(k).getName();
                                        }
                                    }
                                }
                            } else {
                                // SINGLE STUDENT FOUND
                                for (int k = 0; k < FaceRecognitionBlinkVerify.sampleList.size(); k++) {
                                    if (String.valueOf(FaceRecognitionBlinkVerify.sampleList.get(k).getStudent_id()).equalsIgnoreCase(StudentIds[0])) {

                                        if (!FaceRecognitionBlinkVerify.checkedList.contains(FaceRecognitionBlinkVerify.sampleList.get(k))) {

                                            FaceRecognitionBlinkVerify.checkedList.add(FaceRecognitionBlinkVerify.sampleList.get(k));

                                            fetchNames = FaceRecognitionBlinkVerify.sampleList.get(k).getName();
                                        } else{
                                            fetchNames = FaceRecognitionBlinkVerify.sampleList.get(k).getName();
                                        }
                                    }

                                }

                            }

                            canvas.drawText(fetchNames, Math.round(faceBounds[i].left + faceBounds[i].right) / 2.0f, Math.round((float) faceBounds[i].bottom + nameTextDx), nameTextPaint);
                        }
                    }
                }
                // Frees this frame's tracker input before the lock is released.
                FSDK.FreeImage(Image);
                lock.unlock();
            }
        }
        super.onDraw(canvas);
    }

}
