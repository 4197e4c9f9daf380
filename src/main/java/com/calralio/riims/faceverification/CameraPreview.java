/*
 * Ties a camera preview to the life of its drawing surface and hands each preview frame to a
 * FaceOverlayView3. When the surface is created it finds the front and back cameras, opens the one
 * chosen by the CAM_CONFIG preference and registers a frame callback. That callback copies every
 * frame into buffers held by the overlay and asks the overlay to redraw. When the surface changes
 * it sets orientation, preview size and focus mode, and starts the preview once. When the surface
 * is destroyed it detaches the callback and releases the camera, so the next created surface opens
 * it again.
 */
package com.calralio.riims.faceverification;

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
  /**
   * Kept from getHolder(); the callbacks below receive the holder as a parameter of the same name.
   */
  SurfaceHolder holder;
  Camera camera;
  FaceOverlayView3 overlayView;
  Context context;
  /**
   * Both default to 0; surfaceCreated overwrites each with the last camera index of that facing.
   */
  int frontCameraId = 0, backCameraId = 0;

  /**
   * Read by the frame callback so frames that arrive after surfaceDestroyed are not copied into
   * the overlay.
   */
  boolean isDestroyed;

  /**
   * Stops surfaceChanged from starting the preview again when the surface changes size;
   * surfaceDestroyed clears it.
   */
  private boolean previewStarted = false;

  CameraPreview(Context context, FaceOverlayView3 overlayView) {
    super(context);
    this.context = context;
    this.overlayView = overlayView;

    // Install a SurfaceHolder.Callback so we get notified when the
    // underlying surface is created and destroyed.
    holder = getHolder();
    // Registers this view so surfaceCreated, surfaceChanged and surfaceDestroyed drive opening,
    // configuring and releasing the camera.
    holder.addCallback(this);
    holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    // surfaceCreated leaves camera null when no camera could be opened, so there is nothing to
    // configure.
    if (camera == null) return;
    Camera.Parameters parameters = camera.getParameters();

      if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
        parameters.set("orientation", "portrait");
        // A display rotation of 90 degrees makes the preview upright on a portrait screen.
        camera.setDisplayOrientation(90);
        // Tells the overlay that frames are shown rotated.
        overlayView.portrait = true;
      } else {
        parameters.set("orientation", "landscape");
        camera.setDisplayOrientation(0);
      }

    List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
    int width = 0;
    int height = 0;

     ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
     ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
     actManager.getMemoryInfo(memInfo);
     long totalMemory = memInfo.totalMem / 1048576L;

    // Takes the first size in the camera's supported list as the preview size.
    width = sizes.get(0).width;
    height = sizes.get(0).height;

    try {
      // Only applies a size whose area is positive, so a 0 by 0 entry leaves the camera's current
      // size in place.
      if (width * height > 0) {
        parameters.setPreviewSize(width, height);
      }
      // setParameters is called once with the orientation, size and focus changes together; if the
      // camera rejects any of them, the catch below drops all of them.
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
      camera.setParameters(parameters);
    } catch (Exception ex) {
      // ignore: preview size or focus mode not accepted by the camera
    }

    // Starts the preview once per surface even if surfaceChanged runs several times.
    if (!previewStarted) {
      camera.startPreview();
      previewStarted = true;
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    isDestroyed = false;

    // One CameraInfo is reused; each getCameraInfo call overwrites it for camera i.
    Camera.CameraInfo info = new Camera.CameraInfo();
    boolean frontFacingCameraFound = false;
    for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
      Camera.getCameraInfo(i, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
        backCameraId = i;
        // Stored in a static field of StudentFaceAttendance, where the branch below reads it back.
        StudentFaceAttendance.backCameraFound = true;
      }
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        frontCameraId = i;
        frontFacingCameraFound = true;
      }
    }

    try {
    // With "front" and no front camera, or with any other value and no back camera, camera stays
    // null; setPreviewDisplay then throws and the catch block shows the dialog.
    if (StudentFaceAttendance.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
      if (frontFacingCameraFound) {
        camera = Camera.open(frontCameraId);
      }
    } else if (StudentFaceAttendance.backCameraFound) camera = Camera.open(backCameraId);

    // The Surface has been created, acquire the camera and tell it where
    // to draw.
      camera.setPreviewDisplay(holder);
      camera.setPreviewCallback(new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] _data, Camera _camera) {
          if (overlayView != null && !isDestroyed) {
            // cache the frame size in overlayView: camera.getParameters() is very expesive
            // frameData is a buffer allocated in the overlayView and used for BMP creation
            // we want to keep length of it the same as _data
            if (overlayView.frameData == null) {
              Camera.Parameters camParams = _camera.getParameters();
              overlayView.frameWidth = camParams.getPreviewSize().width;
              overlayView.frameHeight = camParams.getPreviewSize().height;
              overlayView.rgbData = new byte[overlayView.frameWidth*3*overlayView.frameHeight];
              overlayView.frameData = new byte[_data.length];
            }

            // Copies instead of keeping _data, so the overlay works on its own copy of the frame.
            System.arraycopy(_data,0,overlayView.frameData,0,_data.length);

            // request overlayView repaint
            overlayView.invalidate();
          }
        }
      });
    } catch (Exception ex) {
      new AlertDialog.Builder(context).
              setMessage("Cannot open camera").
              setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  // Tapping Ok ends the whole app process.
                  android.os.Process.killProcess(android.os.Process.myPid());
                }
              }).
              show();
      // Releases a camera that was opened before the failure.
      if (camera != null) {
        camera.release();
        camera = null;
      }
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    isDestroyed = true;
    // Cleared so the next surfaceChanged starts the preview on the new surface.
    previewStarted = false;

    // Surface will be destroyed when we return, so stop the preview.
    if (camera != null) {
      // The callback is removed before stopping and releasing, so no frame is delivered to a
      // released camera.
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }

  }
}
