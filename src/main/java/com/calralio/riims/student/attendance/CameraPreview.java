/*
 * Runs an Android camera preview on its own surface and passes every preview frame to a
 * FaceTracker overlay. The surface callbacks set the order of work. surfaceCreated opens the front
 * or back camera chosen by the CAM_CONFIG preference and installs the frame callback.
 * surfaceChanged sets orientation, preview size and focus mode, and starts the preview once.
 * surfaceDestroyed detaches the callback and releases the camera. The isDestroyed flag is shared
 * by the callbacks and the frame listener, and stops frames from reaching the overlay once the
 * surface is gone.
 */
package com.calralio.riims.student.attendance;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    Camera camera;
    SurfaceHolder holder;
    FaceTracker overlay;
    /**
     * Cleared in surfaceCreated and set in surfaceDestroyed; while it is set, the frame callback
     * drops every frame.
     */
    boolean isDestroyed;
    /**
     * Both ids default to 0. The scan in surfaceCreated keeps the last matching index, so with
     * cameras 0 back, 1 front and 2 back, backCameraId ends as 2.
     */
    int frontCameraId = 0;
    int backCameraId = 0;
    Context context;
    /**
     * Reset in surfaceDestroyed so that the next surface starts its own preview in surfaceChanged.
     */
    private boolean previewStarted = false;

    CameraPreview(Context context, FaceTracker overlay) {
        super(context);
        this.context = context;
        this.overlay = overlay;
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // camera is null when surfaceCreated could not open one, so nothing is configured or
        // started.
        if (camera == null) return;

        Camera.Parameters parameters = camera.getParameters();

        // Any orientation other than landscape is handled as portrait: the preview is turned 90
        // degrees and the overlay is told to draw for portrait. The landscape branch leaves
        // overlay.portraitMode as it was.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {

            parameters.set("orientation", "portrait");


            camera.setDisplayOrientation(90);
            overlay.portraitMode = true;
        } else {
            parameters.set("orientation", "landscape");


            camera.setDisplayOrientation(0);
        }

        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        long totalMemory = mi.totalMem / 1048576L;

        // Use the first supported preview size
        int previewHeight = previewSizes.get(0).height;
        int previewWidth = previewSizes.get(0).width;


        // If the camera rejects these parameters, setParameters throws and the exception is
        // ignored, so the earlier parameters stay in force. The preview below still starts.
        try {

            if (previewHeight * previewWidth > 0) {
                // Only the first supported size is used, as listed.
                parameters.setPreviewSize(previewWidth, previewHeight);

            }
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

            camera.setParameters(parameters);
        } catch (Exception parExc) {

        }


        // Starts the preview once per surface. Later surface size changes just update the parameters.
        if (!previewStarted) {
            camera.startPreview();
            previewStarted = true;
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        isDestroyed = false;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean foundFrontCamera = false;
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                // Static flag shared with StudentFaceAttendance; the branch below reads it to
                // decide whether the back camera can be opened.
                StudentFaceAttendance.hasBackCamera = true;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i;
                foundFrontCamera = true;
            }
        }

        try {
        // A CAM_CONFIG of front, in any letter case, selects the front camera, and every other
        // value selects the back one. If that facing was not found, no camera is opened here,
        // setPreviewDisplay below throws, and the catch shows the error dialog.
        if (StudentFaceAttendance.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
            if (foundFrontCamera) {
                camera = Camera.open(frontCameraId);
            }
        } else {
            if (StudentFaceAttendance.hasBackCamera) {
                camera = Camera.open(backCameraId);
            }
        }

            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if ((overlay != null) && (!isDestroyed)) {
                        // Buffers are sized from the first frame only and reused afterwards, which
                        // assumes the preview size does not change. rgbFrame holds 3 bytes per
                        // pixel, e.g. 640×480 gives 921,600 bytes.
                        if (overlay.nv21Frame == null) {
                            Camera.Parameters parameters = camera.getParameters();
                            overlay.frameWidth = parameters.getPreviewSize().width;
                            overlay.frameHeight = parameters.getPreviewSize().height;

                            overlay.rgbFrame = new byte[(overlay.frameWidth * 3) * overlay.frameHeight];
                            overlay.nv21Frame = new byte[data.length];
                        }
                        // The frame is copied into the overlay's own buffer, and invalidate() asks
                        // the overlay to redraw, where it can read that copy.
                        System.arraycopy(data, 0, overlay.nv21Frame, 0, data.length);
                        overlay.invalidate();


                    }
                }
            });
        } catch (Exception e) {
            new AlertDialog.Builder(context)
                    .setMessage("Cannot open camera")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .show();
            // Releases a camera that opened but failed later in the block, so the device camera is
            // not left held.
            if (camera != null) {
                camera.release();
                camera = null;
            }

        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        isDestroyed = true;
        previewStarted = false;
        // The callback is cleared before stopping and releasing, so no frame arrives for a
        // released camera. camera is set to null so that a late surfaceChanged returns early.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
