/*
 * Shows a live camera preview on a SurfaceView and passes each preview frame to an overlay view
 * for drawing. surfaceCreated picks the front or back camera from the "CAM_CONFIG" preference,
 * attaches the preview to this surface, and installs a frame callback that copies frames into the
 * overlay's buffers and invalidates it. surfaceChanged then sets orientation, preview size and
 * continuous focus, and starts the preview once. surfaceDestroyed stops and releases the camera
 * and clears the initialized and previewStarted flags, so the next surfaceCreated opens it again.
 */
package com.calralio.riims.school.attendance.multiple;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Handles Preview of main camera and overlay
 */

class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    Camera camera;
    /**
     * Once this is true, frames that arrive after the surface is gone are no longer copied to the
     * overlay.
     */
    boolean isDestroyed;
    /**
     * Camera indices found in surfaceCreated; each stays 0 until a camera with that facing is
     * found.
     */
    int frontCameraId = 0;
    int backCameraId = 0;
    CameraPreview2 overlay;
    /**
     * Stops the camera being opened twice before surfaceDestroyed. previewStarted limits
     * startPreview to one call per surface.
     */
    boolean initialized = false;
    boolean previewStarted = false;

    Context context;
    SurfaceHolder holder;

    /**
     * detecting whether the device has back camera or not
     */
    private boolean hasBackCamera;

    CameraPreview(Context context, CameraPreview2 overlay) {
        super(context);
        this.context = context;
        this.overlay = overlay;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // surfaceChanged can arrive when no camera was opened, for example after opening failed,
        // and then nothing is configured.
        if (camera == null) {
            return;
        }

        Camera.Parameters myParameters = camera.getParameters();

        // Any orientation other than landscape is treated as portrait: the preview is rotated 90
        // degrees and the overlay is told to rotate. needsRotation is only ever set to true here.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            myParameters.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
            overlay.needsRotation = true;
        } else {
            myParameters.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
        }


        List<Camera.Size> sizes = myParameters.getSupportedPreviewSizes();

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Total device memory in megabytes; for example, 3221225472 bytes gives 3072.
        long availableMegs = memoryInfo.totalMem / 1048576L;

        // The first supported size is used as reported; the display rotation above handles
        // portrait.
        int height = sizes.get(0).height;
        int width = sizes.get(0).width;
        int totalSquare = height * width;

        try {
            // A zero-area size is not applied. If setParameters fails, for example on an
            // unsupported focus mode, the failure is ignored and the preview still starts.
            if (totalSquare > 0) {
                myParameters.setPreviewSize(width, height);
            }

            myParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(myParameters);
        } catch (Exception ex) {

        }

        if (!previewStarted) {
            camera.startPreview();
            previewStarted = true;
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // make sure the camera is not opened twice
        if (initialized) {
            return;
        } else {
            initialized = true;
        }

        isDestroyed = false;

        // Find the total number of cameras available
        int numberOfCameras = Camera.getNumberOfCameras();
        boolean cameraFront = false;

        // Find the IDs of the back-facing and front-facing cameras
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // When several cameras face the same way, the highest index of each facing wins, because
        // later matches overwrite earlier ones.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                hasBackCamera = true;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i;
                cameraFront = true;
            }
        }
        // Any value other than "front" (ignoring case) selects the back camera.
        String config = StaffPotraitAttendance.prefs.getPref("CAM_CONFIG");

        try {
            if (config.equalsIgnoreCase("front")) {
                // If the requested facing is missing, camera stays null and setPreviewDisplay
                // throws, which lands in the catch block below.
                if (cameraFront) {
                    camera = Camera.open(frontCameraId);
                }
            } else {
                if (hasBackCamera) {
                    camera = Camera.open(backCameraId);
                }
            }

            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                // Called for each frame previewed
                public void onPreviewFrame(byte[] data, Camera camera) {

                    if (overlay != null && !isDestroyed) {
                        // Buffers are sized once from the first frame; rgbFrame holds three
                        // bytes per pixel, for example 640x480 gives 921600 bytes.
                        if (overlay.rawFrame == null) {
                            Camera.Parameters parameters = camera.getParameters();
                            overlay.previewWidth = parameters.getPreviewSize().width;
                            overlay.previewHeight = parameters.getPreviewSize().height;
                            overlay.rgbFrame = new byte[overlay.previewWidth * 3 * overlay.previewHeight];
                            overlay.rawFrame = new byte[data.length];
                        }

                        // Copies the frame into rawFrame, which was sized from the first frame's
                        // length, then asks the overlay to redraw.
                        System.arraycopy(data, 0, overlay.rawFrame, 0, data.length);
                        overlay.invalidate();
                    }
                }

            });
        } catch (Exception exception) {
            // Opening failed: shows a dialog whose OK button kills the app's process, and releases
            // any camera that was already opened.
            AlertDialog.Builder errMsg = new AlertDialog.Builder(context);
            errMsg.setMessage("Cannot open camera").setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }).show();

            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Set first so frame callbacks still arriving stop touching the overlay before the camera
        // is released.
        isDestroyed = true;

        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        // Reset so that a later surfaceCreated reopens the camera and surfaceChanged starts the
        // preview again.
        initialized = false;
        previewStarted = false;
    }

}
