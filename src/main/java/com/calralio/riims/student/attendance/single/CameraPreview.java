/*
 * Shows the live camera image on a surface and passes each preview frame to a FaceOverlayView.
 * When the surface is created, the code opens the front or back camera according to the CAM_CONFIG
 * preference. It also registers a callback that copies every frame into the overlay's previewFrame
 * and invalidates the overlay. When the surface changes, it sets orientation, preview size and
 * focus, and starts the preview. When the surface is destroyed, it stops and releases the camera.
 * The cameraOpened, previewStarted and previewStopped flags link these callbacks so the camera is
 * opened once and the preview started once per surface lifecycle.
 */
package com.calralio.riims.student.attendance.single;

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
		Context context;
		SurfaceHolder holder;
		Camera camera;
		FaceOverlayView overlay;
		int frontCameraId = 0;
		int backCameraId = 0;
		/**
		 * Set in surfaceCreated and cleared in surfaceDestroyed, so a second create without a
		 * destroy returns before opening the camera again.
		 */
		boolean cameraOpened = false;
		boolean previewStarted = false;
		/**
		 * Read on the preview callback; it is set true before the camera is released, so frames
		 * arriving late are not copied into the overlay.
		 */
		boolean previewStopped;

		CameraPreview(Context context, FaceOverlayView overlay) {
			super(context);

			this.context = context;
			this.overlay = overlay;

			holder = getHolder();
			holder.addCallback(this);
			holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
			// Returns early when surfaceCreated did not leave an open camera.
			if (camera == null)
				return;

			Camera.Parameters parameters = camera.getParameters();

			// Any orientation other than landscape is treated as portrait, and setting
			// overlay.rotated tells FaceOverlayView to rotate frames by 90 degrees before
			// tracking.
			if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				parameters.set("orientation", "portrait");
				camera.setDisplayOrientation(90);
				overlay.rotated = true;
			} else {
				parameters.set("orientation", "landscape");
				camera.setDisplayOrientation(0);
			}

			List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(outInfo);
			long totalMb = outInfo.totalMem / 1048576L;

			// Width and height are taken as listed from the first supported size; the product
			// check skips the call if either side is zero.
			int previewWidth = sizes.get(0).width;
			int previewHeight = sizes.get(0).height;

			// Exceptions from setting the size or focus mode are swallowed, so the preview still
			// starts with whatever parameters the camera already had.
			try {
				if ((previewWidth * previewHeight) > 0) {
					parameters.setPreviewSize(previewWidth, previewHeight);
				}
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				camera.setParameters(parameters);
			}
			catch (Exception e) {
			}
			// Stops the preview being restarted when the surface changes size more than once.
			if (!previewStarted) {
				camera.startPreview();
				previewStarted = true;
			}
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			if (cameraOpened)
				return;

			cameraOpened = true;
			previewStopped = false;

			Camera.CameraInfo info = new Camera.CameraInfo();
			boolean isfrontCameraAvailable = false;
			// When several cameras face the same way, the last index found is kept. trackerReady
			// becomes true as soon as any back-facing camera exists.
			for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
				Camera.getCameraInfo(i, info);
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					backCameraId = i;
					StudentFaceAttendanceSingleDat.trackerReady = true;
				}
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					frontCameraId = i;
					isfrontCameraAvailable = true;
				}
			}

			String cam_mode = StudentFaceAttendanceSingleDat.preferences.getPref("CAM_CONFIG");

			// If the requested camera direction is not available, camera stays null and the
			// setPreviewDisplay call throws into the catch below.
			try {
				if (cam_mode.equalsIgnoreCase("front")) {
					if (isfrontCameraAvailable)
						camera = Camera.open(frontCameraId);
				} else if (StudentFaceAttendanceSingleDat.trackerReady) {
					camera = Camera.open(backCameraId);
				}

				camera.setPreviewDisplay(holder);
				camera.setPreviewCallback(new Camera.PreviewCallback() {
					@Override
					public void onPreviewFrame(byte[] data, Camera camera) {
						if (overlay != null && !previewStopped) {
							// The first frame sizes the overlay's buffers from the active preview
							// size: 3 RGB bytes per pixel, so 640x480 gives 921600 bytes.
							// previewFrame matches the frame length, and later frames reuse both
							// buffers.
							if(overlay.previewFrame == null){
								Camera.Parameters parameters = camera.getParameters();

								overlay.previewWidth = parameters.getPreviewSize().width;
								overlay.previewHeight = parameters.getPreviewSize().height;

								overlay.rgbBuffer = new byte[3 * overlay.previewWidth * overlay.previewHeight];
								overlay.previewFrame = new byte[data.length];
							}

							// The frame is copied into the overlay's own array, and a redraw is
							// requested; the face work then happens in the overlay's onDraw.
							System.arraycopy(data, 0, overlay.previewFrame, 0, data.length);
							overlay.invalidate();
						}
					}
				});
			} catch (Exception e) {
				(new AlertDialog.Builder(context))
						.setMessage("Cannot open camera")
						.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Pressing Ok ends the whole app process.
								android.os.Process.killProcess(android.os.Process.myPid());
							}
						}).show();

				if (camera != null) {
					camera.release();
					camera = null;
				}
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// Set before the callback is removed and the camera released, so a frame already in
			// flight skips the overlay.
			previewStopped = true;
			if (camera != null) {
				camera.setPreviewCallback(null);
				camera.stopPreview();
				camera.release();
				camera = null;
			}
			// Resetting both flags lets the next surfaceCreated reopen the camera and the next
			// surfaceChanged restart the preview.
			cameraOpened = false;
			previewStarted = false;
		}
	}
