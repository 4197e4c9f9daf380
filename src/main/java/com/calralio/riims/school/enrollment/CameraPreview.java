/*
 * Drives the camera through the surface's lifecycle. surfaceCreated picks and opens a camera and
 * hooks the frame callback. surfaceChanged sets orientation, preview size and focus, and starts
 * the preview once. surfaceDestroyed unhooks and releases the camera. The surfaceReady,
 * previewStarted and stopped flags carry state between these three callbacks and are reset on
 * destroy, so a new surface starts over. Frames flow one way: each callback copies the bytes into
 * the overlay's pendingFrame and invalidates the overlay, which does the conversion and drawing.
 */
package com.calralio.riims.school.enrollment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Camera preview of the staff face enrolment screen: opens the camera chosen by CAM_CONFIG
 * when the surface is created, copies each preview frame into the FaceEnrollView and releases the
 * camera when the surface is destroyed.
 */
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null until surfaceCreated opens a camera, and null again after release or a failed open;
     * surfaceChanged returns early while it is null.
     */
    Camera camera;
    Context context;
    SurfaceHolder holder;
    FaceEnrollView overlay;
    /**
     * Set by surfaceDestroyed so that frame callbacks already queued do nothing; cleared on the
     * next surfaceCreated.
     */
    boolean stopped;

    private boolean hasBackCamera;
    int frontCameraId = 0;
    int backCameraId = 0;
    boolean previewStarted = false;
    boolean surfaceReady = false;

    CameraPreview(Context ctx, FaceEnrollView ov) {
        super(ctx);
        context = ctx;
        overlay = ov;

        holder = getHolder();
        holder.addCallback(this);
        // Push buffers is the surface type camera preview needs on older Android versions; newer
        // versions ignore setType.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();

        // In portrait the shown preview is turned by the display; the frame bytes are not, so the
        // enrolment view is told to turn them itself.
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            p.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
            overlay.rotateFrame = true;
        } else {
            p.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
        }

        // The incoming w and h are replaced by the first supported preview size, so the surface's
        // own size never chooses the preview size.
        List<Camera.Size> psize = p.getSupportedPreviewSizes();
        w = psize.get(0).width;
        h = psize.get(0).height;

        // Any exception while setting the parameters is swallowed, so the preview still starts
        // with the camera's existing parameters.
        try {
            if (w * h > 0) {
                p.setPreviewSize(w, h);
            }
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(p);
        } catch (Exception e) {
        }

        // surfaceChanged can run several times for one surface; the flag limits startPreview to
        // one call until surfaceDestroyed resets it.
        if (!previewStarted) {
            camera.startPreview();
            previewStarted = true;
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A second surfaceCreated without a surfaceDestroyed in between would open the camera
        // again; the flag makes the method ignore it.
        if (surfaceReady) return;
        surfaceReady = true;
        stopped = false;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean frontCameraFound = false;
        // When several cameras share a facing, the highest index wins, because each match
        // overwrites the stored id.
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
            // Any value other than "front", ignoring case, selects the back camera. If the chosen
            // facing has no camera, camera stays null and setPreviewDisplay throws, which lands in
            // the catch below.
            if (Staff_Face_Enroll.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                if (frontCameraFound)
                    camera = Camera.open(frontCameraId);
            } else {
                if (hasBackCamera)
                    camera = Camera.open(backCameraId);
            }

            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] frame, Camera c) {
                    if (overlay == null || stopped) return;

                    // Sizes are read only once, from the first frame. pendingFrame takes that
                    // frame's length, and rgbBuffer gets three bytes per pixel; for example, 640 x
                    // 480 gives 921600 bytes. Every later frame is copied into the same
                    // pendingFrame array.
                    if (overlay.pendingFrame == null) {
                        Camera.Parameters parameters = c.getParameters();
                        overlay.frameWidth = parameters.getPreviewSize().width;
                        overlay.frameHeight = parameters.getPreviewSize().height;

                        overlay.rgbBuffer = new byte[overlay.frameWidth * 3 * overlay.frameHeight];
                        overlay.pendingFrame = new byte[frame.length];
                    }
                    System.arraycopy(frame, 0, overlay.pendingFrame, 0, frame.length);
                    overlay.invalidate();
                }
            });
        } catch (Exception e) {
            // Tapping Ok kills the app's own process.
            new AlertDialog.Builder(context).setMessage("Cannot open camera").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }).show();
            // Releases a camera that opened before the failure, so it is not left held.
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        stopped = true;

        if (camera != null) {
            // The callback is removed before stopPreview and release, so no frame reaches the
            // overlay from a camera that is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        surfaceReady = false;
        previewStarted = false;
    }
}
