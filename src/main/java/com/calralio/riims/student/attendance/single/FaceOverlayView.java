/*
 * Draws a circular mask over the camera preview. On each redraw it runs face tracking and a
 * liveness check on the latest frame to mark a student's attendance. CameraPreview fills
 * previewFrame and calls invalidate. onDraw then converts the frame to RGB, rotates or mirrors it,
 * and feeds it to the FSDK tracker. It reads the tracked name and a liveness score, matches the
 * name against the enrollment list, and then either marks attendance directly or opens a twins
 * dialog. selectedIndex acts as a gate: while it is not -1, frames are skipped until
 * updateTouchIndex sets it back. The progress bar tint shows the outcome.
 */
package com.calralio.riims.student.attendance.single;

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
import android.util.Log;
import android.view.View;

import com.calralio.riims.models.staff.attendance.twins.Twin_uuid;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.UpdateTouchIndex;
import com.kbyai.facesdk.FaceBox;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class FaceOverlayView extends View implements GetUpdatedLocationListener, UpdateTouchIndex {
		Paint textPaint;
		Paint bluePaint;
		Paint blueStrokePaint;
		Paint greenStrokePaint;

		Paint maskPaint;

		String statusText = "";
		/**
		 * Only one face slot is kept, so every per-face array below has a single entry.
		 */
		final int faceCount = 1;

		final String[] names = new String[faceCount];
		final FSDK.FSDK_Features[] features = new FSDK.FSDK_Features[faceCount];
		final FaceRect[] faceRects = new FaceRect[faceCount];
		final long[] faceIds = new long[faceCount];
		/**
		 * Held while onDraw rewrites faceRects and faceIds and handles the tracked face.
		 */
		final Lock lock = new ReentrantLock();
		final String[] attributes = new String[faceCount];
		final float[] confidences = new float[faceCount];
		public FSDK.HTracker tracker;

		boolean isFront;

		int previewWidth;
		int previewHeight;
		byte[] previewFrame;
		byte[] rgbBuffer;
		boolean hasFrame;
		Path circlePath = new Path();
		boolean rotated;
		Context context;
		/**
		 * -1 means frames are processed, and any other value pauses recognition in onDraw. It is
		 * set to 0 on a live named face and back to -1 when nothing matches or the face has no
		 * name.
		 */
		int selectedIndex;
		/**
		 * When this is 1, onDraw draws only the mask, sets recognitionState to 1 and skips all
		 * recognition.
		 */
		int recognitionDone;
		int recognitionState;
		float minScale;
		ApplicationViewModel viewModel ;
		private boolean active;
		int frameCount = 0;
		Drawable progressDrawable = StudentFaceAttendanceSingleDat.progressBar.getProgressDrawable();
		double latitude;
		double longitude;

		float livenessAverage = 0;
		/**
		 * Ring buffer of the last livenessWindow liveness scores, written at frameIndex.
		 */
		float[] livenessHistory;
		int frameIndex;// track frame position
		float fixedLivenessConfidence = 0.9f; // default liveness check value
		float eyeBlinkThreshold;
		float livenessThreshold;
		int livenessWindow = 1;

		public FaceOverlayView(Context context,ApplicationViewModel viewModel, boolean isFront,double lat,double lon) {
			super(context);
			active = false;
			minScale = 0.5f;
			selectedIndex = -1;

			// A stored 0 counts as unset, so both thresholds fall back to 0.7 and the frame window
			// falls back to 1.
			if (StudentFaceAttendanceSingleDat.preferences.getPrefFloat("STUDENTLIVENESS") == 0){
				livenessThreshold = 0.7f; //default value
			}else {
				livenessThreshold = StudentFaceAttendanceSingleDat.preferences.getPrefFloat("STUDENTLIVENESS");
			}
			if (StudentFaceAttendanceSingleDat.preferences.getPrefFloat("EYEBLINKTHRESHOLD") == 0){
				eyeBlinkThreshold = 0.7f; //default value
			}else {
				eyeBlinkThreshold = StudentFaceAttendanceSingleDat.preferences.getPrefFloat("EYEBLINKTHRESHOLD");
			}

			if (StudentFaceAttendanceSingleDat.preferences.getPrefInt("STUDENTFRAMECOUNT") == 0){
				livenessWindow = 1;//default value
			}else {
				livenessWindow = StudentFaceAttendanceSingleDat.preferences.getPrefInt("STUDENTFRAMECOUNT");
			}

			// Sized once here; frameIndex wraps modulo this length in onDraw.
			livenessHistory = new float[livenessWindow]; // sliding window

			features[0] = new FSDK.FSDK_Features();

			recognitionDone = 0;
			recognitionState = 0;

			rotated = false;

			this.context = context;
			this.isFront = isFront;
			this.viewModel = viewModel;
			textPaint = new Paint();
			latitude =lat;
			longitude =lon;
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setColor(Color.TRANSPARENT);
			textPaint.setTextSize(25 * StudentFaceAttendanceSingleDat.displayDensity);
			textPaint.setTextAlign(Paint.Align.CENTER);

			bluePaint = new Paint();
			bluePaint.setStyle(Paint.Style.FILL);
			bluePaint.setColor(Color.BLUE);
			bluePaint.setStrokeWidth(5);
			bluePaint.setTextSize(25 * StudentFaceAttendanceSingleDat.displayDensity);
			bluePaint.setTextAlign(Paint.Align.CENTER);

			blueStrokePaint = new Paint();
			blueStrokePaint.setStyle(Paint.Style.STROKE);
			blueStrokePaint.setStrokeWidth(8);
			blueStrokePaint.setColor(Color.BLUE);
			blueStrokePaint.setTextSize(25 * StudentFaceAttendanceSingleDat.displayDensity);

			greenStrokePaint = new Paint();
			greenStrokePaint.setStyle(Paint.Style.STROKE);
			greenStrokePaint.setStrokeWidth(10);
			greenStrokePaint.setColor(Color.GREEN);
			greenStrokePaint.setTextSize(25 * StudentFaceAttendanceSingleDat.displayDensity);

			maskPaint = new Paint();
			// Translucent white, used to dim everything outside the face circle.
			maskPaint.setColor(Color.parseColor("#A6ffffff"));

			previewFrame = null;
			rgbBuffer = null;
			hasFrame = false;
		}

		/**
		 * Converts a frame laid out as a full luma plane followed by interleaved V/U bytes (one
		 * pair per 2x2 pixel block) into packed 3-byte RGB. rgb must hold 3*width*height bytes and
		 * yuv at least width*height*3/2. The maths uses integers scaled by 1024, clamped to
		 * 0..262143 so that the shift by 10 gives 0..255.
		 */
		public static void yuvToRgb(byte[] rgb, byte[] yuv, int width, int height) {
			final int frameSize = width * height;

			int yp = 0;

			for (int j = 0; j < height; j++) {
				// Two pixel rows share one chroma row; for example, with width 640, rows 2 and 3
				// both read from frameSize + 640.
				int uvp = frameSize + (j >> 1) * width;
				int u = 0;
				int v = 0;

				for (int i = 0; i < width; i++) {
					int y = (0xFF & yuv[yp]) - 16;
					if (y < 0)
						y = 0;

					// A new V/U pair is read on each even column and reused for the odd column
					// after it.
					if ((i & 1) == 0) {
						v = (0xFF & yuv[uvp++]) - 128;
						u = (0xFF & yuv[uvp++]) - 128;
					}
					int y1192 = 1192 * y;
					int r = (y1192 + 1634 * v);
					int g = (y1192 - 833 * v - 400 * u);
					int b = (y1192 + 2066 * u);

					if (r < 0) r = 0; else if (r > 262143) r = 262143;
					if (g < 0) g = 0; else if (g > 262143) g = 262143;
					if (b < 0) b = 0; else if (b > 262143) b = 262143;
					rgb[3*yp] = (byte)((r >> 10) & 0xff);
					rgb[3*yp + 1] = (byte)((g >> 10) & 0xff);
					rgb[3*yp + 2] = (byte)((b >> 10) & 0xff);

					++yp;
				}
			}
		}

	/**
	 * Returns a new bitmap flipped top to bottom by scaling y by -1.
	 */
	private Bitmap flipBitmap(Bitmap source) {
		Matrix verticalFlip = new Matrix();
		verticalFlip.preScale(1.0f, -1.0f);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), verticalFlip, true);
	}

	@Override
	public void getUpdatedLocation(double mlatitude, double mlongitude, Dialog mDialog, boolean isPaused) {

	}

	@Override
	public void getUpdatedLocationForTwins(double mlatitude, double mlongitude, int position, Dialog mDialog, boolean isPaused) {

	}

	@Override
	protected void onDraw(Canvas canvas) {
			frameCount++;

			// The mask is drawn on every call, even when recognition is skipped. INVERSE_EVEN_ODD
			// fills everything outside a centred circle of radius width/2.5, which is 400 px on a
			// 1000 px wide view.
			circlePath.reset();

			maskPaint.setStrokeWidth(500);
			circlePath.addCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2.5f, Path.Direction.CW);
			circlePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
			canvas.drawPath(circlePath, maskPaint);

			if (recognitionDone == 1) {
				recognitionState = 1;
				super.onDraw(canvas);
				return;
			}
			Log.e("INDEXXX","...."+selectedIndex);
			// There is nothing to process until CameraPreview delivers the first frame, or while a
			// match is being handled.
			if (previewFrame == null || (selectedIndex != -1)){
				super.onDraw(canvas);
				return;
			}

			int viewWidth = canvas.getWidth();

			yuvToRgb(rgbBuffer, previewFrame, previewWidth, previewHeight);

			FSDK.HImage RGBimage = new FSDK.HImage();
			FSDK.FSDK_IMAGEMODE imagemode = new FSDK.FSDK_IMAGEMODE();
			imagemode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
			FSDK.LoadImageFromBuffer(RGBimage, rgbBuffer, previewWidth, previewHeight, previewWidth * 3, imagemode);
			FSDK.MirrorImage(RGBimage, false);

			FSDK.HImage prev = new FSDK.HImage();
			FSDK.CreateEmptyImage(prev);
			int width = previewWidth;
			// In portrait the frame is rotated 90 degrees, so the preview height becomes its width
			// for scaling. The rotation direction follows the camera preference, and back-camera
			// frames are also mirrored after rotating.
			if (rotated) {
				width = previewHeight;

				String cam_mode = StudentFaceAttendanceSingleDat.preferences.getPref("CAM_CONFIG");
				if (cam_mode.equalsIgnoreCase("front"))
					FSDK.RotateImage90(RGBimage, -1, prev);
				else {
					FSDK.RotateImage90(RGBimage, 1, prev);
					FSDK.MirrorImage(prev, true); // mirror back camera
				}
			} else FSDK.CopyImage(RGBimage, prev);
			FSDK.FreeImage(RGBimage);

			// scale frame to the width of the canvas
			float scale = (float)viewWidth / width;

			long[] IDs = new long[1];
			long[] faceCount = new long[1];

			// Only the face count and IDs are used afterwards, so prev can be freed straight after
			// the tracker consumes it.
			FSDK.FeedFrame(tracker, 0, prev, faceCount, IDs); // processing the frame: tracker will have the info about
			// face positions
			FSDK.FreeImage(prev);

			// The tint is reset to grey at the start of each processed frame, and the branches
			// below may recolour it.
			if (progressDrawable != null) {
				progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
				StudentFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
			}

			lock.lock();
			faceRects[0] = new FaceRect();
			faceRects[0].left = 0;
			faceRects[0].top = 0;
			faceRects[0].right = 0;
			faceRects[0].bottom = 0;
			faceIds[0] = IDs[0];

			for (int i = 0; i < (int) faceCount[0]; ++i) {
				FaceRect faceRect = this.faceRects[i];
				faceRect.left *= scale;
				faceRect.top *= scale;
				faceRect.right *= scale;
				faceRect.bottom *= scale;

				float density = StudentFaceAttendanceSingleDat.displayDensity;

				// if face is found and tracker knows its ID, get the name of the face using
				// FSDK.GetAllNames
				if (IDs[i] != -1) {
					String[] faceNames = new String[1];
					boolean live = false;
					// There are two liveness paths. With NEWLIVENESSREGKEY on, FaceSDK scores the
					// raw frame and a moving average over livenessWindow frames is compared with
					// livenessThreshold. Otherwise, the tracker's Liveness attribute confidence is
					// compared with the fixed 0.9.
					if (StudentFaceAttendanceSingleDat.preferences.getPrefBoolean("NEWLIVENESSREGKEY") && livenessThreshold > 0){

						Bitmap bitmap = FaceSDK.yuv2Bitmap(previewFrame, previewWidth, previewHeight, 7);
						// Back-camera frames are flipped vertically before detection, while
						// front-camera frames are used as converted.
						if (!StudentFaceAttendanceSingleDat.preferences.getPref("CAM_CONFIG").equalsIgnoreCase("front")){

							bitmap = flipBitmap(bitmap);
						}

						List<FaceBox> faces = FaceSDK.faceDetection(bitmap);
						bitmap.recycle();
						// If no face is detected, the history is not updated and live stays false
						// for this frame.
						if (faces.size() > 0 ) {
							livenessHistory[frameIndex] = faces.get(0).liveness;
							frameIndex = (frameIndex + 1) % livenessWindow; // circular buffer

							// Calculate average
							livenessAverage = 0;
							for (int k = 0; k < livenessWindow; k++) {
								livenessAverage += livenessHistory[k];
							}
							// With a window of 3 and scores 0.6, 0.8 and 0.9, the average is about
							// 0.767, which passes 0.7. Unfilled slots start at zero, so a first
							// score of 0.9 averages only 0.3.
							livenessAverage /= livenessWindow;

							live = livenessAverage >= livenessThreshold;
						}
					}else {
						FSDK.GetTrackerFacialAttribute(tracker, 0, faceIds[i], "Liveness", attributes, 1024);
						FSDK.GetValueConfidence(attributes[0], "Liveness", confidences);
						live = confidences[0] >= fixedLivenessConfidence;
					}

					StudentFaceAttendanceSingleDat.enrollmentId = "" + IDs[i];
					// Reads the tracker's stored name for this ID into faceNames[0]; the code
					// below splits it on semicolons into UUIDs.
					FSDK.GetAllNames(tracker, IDs[i], faceNames, 1024);
					StudentFaceAttendanceSingleDat.blinkText.setVisibility(View.VISIBLE);

					// A face with an ID but no stored name tints red, while a named face that
					// fails liveness keeps the grey tint and nothing else happens.
					if (faceNames[0] != null && faceNames[0].length() > 0) {

						if (live) {
							// Set before matching, so later frames skip processing while this
							// match is handled.
							selectedIndex = 0;
							StudentFaceAttendanceSingleDat.selectedStudent = faceNames[0];
							StudentFaceAttendanceSingleDat.twins.clear();
							try {
								// Each enrollment whose UUID equals one of the split parts becomes
								// a candidate; two matching UUIDs in one name give two candidates
								// and the twins dialog.
								String[] data = StudentFaceAttendanceSingleDat.selectedStudent.split(";");
								if (StudentFaceAttendanceSingleDat.enrollments != null && StudentFaceAttendanceSingleDat.enrollments.size() > 0){
									for (int index = 0; index < StudentFaceAttendanceSingleDat.enrollments.size(); index++){
										String enrollUUid = StudentFaceAttendanceSingleDat.enrollments.get(index).getUuid()+"";
										for (int position = 0; position < data.length; position++){
											if (enrollUUid.equalsIgnoreCase(data[position])){
												Twin_uuid tuuid = new Twin_uuid();
												tuuid.setFirstName(StudentFaceAttendanceSingleDat.enrollments.get(index).getName());
												tuuid.setRollNumber(StudentFaceAttendanceSingleDat.enrollments.get(index).getColumn3());
												tuuid.setUuid(data[position]);
												StudentFaceAttendanceSingleDat.twins.add(tuuid);
											}
										}

										// A name made only of semicolons splits into no parts, and
										// then every enrollment is added as a candidate.
										if (data.length == 0) {
											Twin_uuid tuuid = new Twin_uuid();
											tuuid.setFirstName(StudentFaceAttendanceSingleDat.enrollments.get(index).getName());
											tuuid.setRollNumber(StudentFaceAttendanceSingleDat.enrollments.get(index).getColumn3());
											tuuid.setUuid(enrollUUid);
											StudentFaceAttendanceSingleDat.twins.add(tuuid);
										}
									}
								}

								// With no matching enrollment, processing reopens for the next
								// frame.
								if (StudentFaceAttendanceSingleDat.twins.isEmpty()) {
									selectedIndex = -1;
								}

								if (StudentFaceAttendanceSingleDat.twins != null){

									try {
										progressDrawable.setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
										StudentFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);

									} catch (Exception e) {}

									// The isProcessing flag allows only one twins dialog or
									// attendance call to start at a time.
									if (StudentFaceAttendanceSingleDat.twins.size() > 1){
										if (StudentFaceAttendanceSingleDat.isProcessing == false)
										{
											StudentFaceAttendanceSingleDat.isProcessing = true;
											selectedIndex = 0;
											new StudentFaceAttendanceSingleDat().showTwinsDialog(context,viewModel, this,latitude,longitude);
										}
									} else if (StudentFaceAttendanceSingleDat.twins.size() == 1){
										if (!StudentFaceAttendanceSingleDat.twins.get(0).getUuid().isEmpty()){
											if (!StudentFaceAttendanceSingleDat.isProcessing){
												StudentFaceAttendanceSingleDat.isProcessing = true;
												selectedIndex = 0;
												StudentFaceAttendanceSingleDat.nameText.setText(StudentFaceAttendanceSingleDat.twins.get(0).getFirstName()+"");
												new StudentFaceAttendanceSingleDat().markAttendanceOffline(context,StudentFaceAttendanceSingleDat.twins.get(0).getUuid(), StudentFaceAttendanceSingleDat.preferences, this, this,latitude,longitude);
											}
										}
									}
								}
							}  catch (Exception e){continue;}
						}
					}else {
						selectedIndex = -1;
						try {
							progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
							StudentFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
						} catch (Exception e) {}
					}
				}else {
					selectedIndex = -1;
					try {
						progressDrawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
						StudentFaceAttendanceSingleDat.progressBar.setProgressDrawable(progressDrawable);
					} catch (Exception e) {}
				}
			}
			lock.unlock();

			super.onDraw(canvas);
		}

		@Override
		public void updateTouchIndex(int pos, boolean isProcessingDone) {
			if (isProcessingDone){
				selectedIndex = pos;
			}
		}
	}
