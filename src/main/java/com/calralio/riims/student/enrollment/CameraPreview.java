/*
 * Drives the camera preview behind the face-enrolment screen and feeds each preview frame to a
 * FaceEnrollView. When the surface is created, it scans the cameras, opens the front or back one
 * according to the CAM_CONFIG preference in StudentFaceEnroll.prefs, and installs a frame
 * callback. surfaceChanged then sets orientation, preview size and focus, and starts the preview
 * once. surfaceDestroyed stops and releases the camera and resets the flags, so the cycle can run
 * again for a new surface. Frames are copied into buffers held by the face view, which are sized
 * on the first frame and then reused.
 */
package com.calralio.riims.student.enrollment;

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
     * Guards surfaceCreated against running twice for the same surface; surfaceDestroyed clears
     * it.
     */
    boolean isSurfaceCreated = false;
    Camera mCamera;
    SurfaceHolder mSurfaceHolder;
    FaceEnrollView mFaceView;
    Context mContext;
    /**
     * Becomes true when the surface is destroyed, so frames arriving late are not pushed to the
     * face view.
     */
    boolean mCameraStopped;
    /**
     * Camera indices found by the scan in surfaceCreated; each keeps its last value, 0 at first,
     * if no camera of that facing exists.
     */
    int frontCameraId = 0;
    int backCameraId = 0;
    /**
     * Makes startPreview run only on the first surfaceChanged after each surface creation.
     */
    boolean previewDimensionsSet = false;

    CameraPreview(Context context, FaceEnrollView facesView) {
        super(context);

        mContext = context;
        mFaceView = facesView;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // surfaceChanged can arrive after opening the camera failed, and then there is nothing to
        // configure.
        if (mCamera == null) {
            return;
        }

        Camera.Parameters mCameraParameters = mCamera.getParameters();

        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // portrait
            mCameraParameters.set("orientation", "portrait");

            // Only the displayed preview is turned 90 degrees for portrait, not the raw frame
            // bytes, so the face view is told through rotateFrame to rotate frames itself.
            mCamera.setDisplayOrientation(90);

            mFaceView.rotateFrame = true;
        } else {
            // landscape
            mCameraParameters.set("orientation", "landscape");

            mCamera.setDisplayOrientation(0);
        }

        // use the first supported preview size
        List<Camera.Size> previewSizes = mCameraParameters.getSupportedPreviewSizes();

        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        long availableMB = mi.totalMem / 0x100000L;
        int previewHeight = previewSizes.get(0).height;
        int previewWidth = previewSizes.get(0).width;
        // With a first size of 1280x720, diffDelta is 921600 and that size is set; a zero width or
        // height skips setPreviewSize.
        int diffDelta = previewHeight * previewWidth;
        try {
            if (diffDelta > 0) {
                mCameraParameters.setPreviewSize(previewWidth, previewHeight);
            }
            mCameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            // If the camera rejects these parameters, the exception is dropped and the preview
            // still starts below with its current settings.
            mCamera.setParameters(mCameraParameters);
        } catch (Exception e) {
        }
        if (!previewDimensionsSet) {
            mCamera.startPreview();
            previewDimensionsSet = true;
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (isSurfaceCreated) return;

        isSurfaceCreated = true;
        mCameraStopped = false;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        boolean isNoFrontCameraFound = false;
        // With a back camera at 0 and a front camera at 1, the loop leaves backCameraId 0 and
        // frontCameraId 1 and sets both flags; the flag named hasFrontCamera is set by the
        // back-facing match.
        for (int cameraId = 0; cameraId < Camera.getNumberOfCameras(); cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            int obtedCameraInfo = cameraInfo.facing;
            if (obtedCameraInfo == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = cameraId;
                StudentFaceEnroll.hasFrontCamera = true;
            }
            if (obtedCameraInfo == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = cameraId;
                isNoFrontCameraFound = true;
            }
        }

        try {
            // With CAM_CONFIG "front", the front camera is opened only if one was found; otherwise
            // the back camera is opened when hasFrontCamera is set. If neither opens, mCamera
            // stays null, setPreviewDisplay throws, and control goes to the catch below.
            if (StudentFaceEnroll.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")) {
                if (isNoFrontCameraFound) {
                    mCamera = Camera.open(frontCameraId);
                }
            } else {
                if (StudentFaceEnroll.hasFrontCamera) {
                    mCamera = Camera.open(backCameraId);
                }
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(new Camera.PreviewCallback() {
                public void onPreviewFrame(byte[] data, Camera camera) {

                    // At preview mode, the frame data will push to FaceView
                    if (mFaceView != null && !mCameraStopped) {
                        // frameData is null only until the first frame, so the preview size is
                        // read and the buffers are sized once; at 640x480, rgbData gets 921600
                        // bytes.
                        if (mFaceView.frameData == null) {
                            Camera.Parameters params = camera.getParameters();
                            mFaceView.previewWidth = params.getPreviewSize().width;
                            mFaceView.previewHeight = params.getPreviewSize().height;

                            // RGB buffer, 3 bytes per pixel
                            mFaceView.rgbData = new byte[mFaceView.previewWidth * 3 * mFaceView.previewHeight];

                            // for frames pushed into FSDK Engine
                            mFaceView.frameData = new byte[data.length];
                        }

                        // reuse this buffer later
                        System.arraycopy(data, 0, mFaceView.frameData, 0, data.length);

                        // Requests a redraw of the face view, which works on the copied frame.
                        mFaceView.invalidate();
                    }
                }
            });
        } catch (Exception e) {
            // Tapping Ok on this dialog ends the whole process.
            new AlertDialog.Builder(mContext)
                    .setMessage("Cannot open camera")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    })
                    .show();

            // Releases a camera that opened before a later step failed, so it is not held while
            // the dialog is shown.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Set first, so any frame delivered during teardown is ignored.
        mCameraStopped = true;
        if (mCamera != null) {
            // Removing the callback before stopPreview and release stops further frames from
            // reaching the face view.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        isSurfaceCreated = false;
        // Resetting both flags lets the next surface creation reopen the camera and restart the
        // preview.
        previewDimensionsSet = false;
    }
}
