/*
 * Shows the camera preview on a SurfaceView and feeds each preview frame to a FaceTracker overlay.
 * surfaceCreated picks the front or back camera from the CAM_CONFIG pref, opens it and registers a
 * frame callback. surfaceChanged then sets orientation, preview size and focus mode and starts the
 * preview once. Every frame is copied into the overlay's nv21Frame, whose buffers are sized on the
 * first frame, before the overlay is asked to redraw. surfaceDestroyed stops delivery and releases
 * the camera, and resets the flags so a new surface starts over.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class FaceOverlayView extends SurfaceView implements SurfaceHolder.Callback {

    Camera camera;
    Context context;
    SurfaceHolder holder;
    FaceTracker overlay;
    boolean stopped;

    private boolean hasBackCamera;
    int frontCameraId = 0;
    /**
     * Holds the CAMERA_FACING_BACK constant until the camera scan in surfaceCreated overwrites it
     * with a real id.
     */
    int backCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Ensures startPreview runs only once per surface lifetime; surfaceDestroyed clears it.
     */
    boolean previewStarted = false;
    boolean surfaceReady = false;

    FaceOverlayView(Context ctx, FaceTracker ov) {
        super(ctx);
        context = ctx;

        overlay = ov;

        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

        // If opening the camera failed, there is nothing to configure.
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();

        // Any non-landscape orientation rotates the preview by 90 degrees and marks the overlay as
        // frontCamera; landscape leaves that flag unchanged.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            p.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
            overlay.frontCamera = true;
        } else {
            p.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
        }

        List<Camera.Size> psize = p.getSupportedPreviewSizes();

        ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mInfo);
        // totalMem divided by 2^20 gives mebibytes.
        long RAM = mInfo.totalMem / 0x100000L;

        // The first supported preview size is used; the surface's
        // own w and h are discarded.
        w=psize.get(0).width;
        h=psize.get(0).height;

        try {
            // The size is applied only when it is positive. Errors from the parameters are
            // ignored, so the preview still starts with the camera's current settings.
            if(w*h>0) {
                p.setPreviewSize(w, h);
            }
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

            camera.setParameters(p);
        } catch (Exception e) {
        }

        // Later surfaceChanged calls only reapply the parameters and never restart the preview.
        if (!previewStarted) {
            camera.startPreview();
            previewStarted = true;
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (surfaceReady) return; // prevent double initialization
        surfaceReady = true;
        stopped = false;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean frontCameraFound = false;
        // When several cameras share a facing, the last one found wins. Example: back cameras 0
        // and 2 give backCameraId 2.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                hasBackCamera = true;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = i;
                frontCameraFound = true;
            }
        }

        try {
        // If the preferred facing is missing, camera stays null, so setPreviewDisplay throws and
        // the catch shows the error dialog.
        if(StaffLandscapeIdentify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
            if (frontCameraFound)
                camera = Camera.open(frontCameraId);
        }
        else
        {
            if (hasBackCamera)
                camera = Camera.open(backCameraId);
        }

            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] frame, Camera c) {
                    // Frames are dropped once surfaceDestroyed has set stopped.
                    if (overlay == null || stopped) return;

                    // Sized once from the first frame: rgbFrame takes 3 bytes per pixel and
                    // nv21Frame matches the camera buffer.
                    if (overlay.nv21Frame == null) {
                        Camera.Parameters parameters = c.getParameters();
                        overlay.frameWidth = parameters.getPreviewSize().width;
                        overlay.frameHeight = parameters.getPreviewSize().height;

                        overlay.rgbFrame = new byte[overlay.frameWidth * 3 * overlay.frameHeight];
                        overlay.nv21Frame = new byte[frame.length];
                    }
                    // Copies the frame into the overlay's own buffer, then requests a redraw of
                    // the overlay.
                    System.arraycopy(frame, 0, overlay.nv21Frame, 0, frame.length);
                    overlay.invalidate();
                }
            });
        } catch (Exception e) {
            // Pressing Ok kills the app process.
            new AlertDialog.Builder(context).setMessage("Cannot open camera").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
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
        // Set first so that frames arriving during teardown are ignored.
        stopped = true;

        if (camera != null) {
            // The callback is removed before the preview stops and the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        surfaceReady = false;
        previewStarted = false;
    }
}
