/*
 * Draws face-tracking overlays on top of a camera preview and turns recognised faces into staff
 * attendance records. On each draw, onDraw converts the current NV21 frame to RGB, rotates and
 * mirrors it to match the camera settings, and feeds it to the FSDK tracker. For each tracked face
 * it builds a square box from the eye positions, scaled to canvas pixels, and draws it. It then
 * looks up the name stored for that tracker ID and matches it against the shared staff list in
 * StaffLandscapeIdentify. Matches are appended to that class's shared static lists, guarded so
 * each staff name is recorded once.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.View;

import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.luxand.FSDK;
import com.luxand.FSDK.FSDK_Features;
import com.luxand.FSDK.FSDK_IMAGEMODE;
import com.luxand.FSDK.HImage;
import com.luxand.FSDK.HTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

 /**
  * The tracker handle must be assigned, and nv21Frame, rgbFrame, frameWidth and frameHeight
  * filled, before onDraw can do any work.
  */
 class FaceTracker extends View {
	 Context context;
	 Paint 	 countPaint;
	 Paint   namePaint;
     Paint   unknownPaint;
     Paint   unknownBoxPaint;
     Paint   matchBoxPaint;

    boolean drawing;
    public HTracker tracker;
    /**
     * Caps the faces handled per frame; every per-face array below and the ID buffer passed to
     * FeedFrame are sized by it.
     */
    int maxFaces 				= 20;
    final String[] names 		= new String[maxFaces];
    final FSDK_Features[] features 	= new FSDK_Features[maxFaces];
    final FaceRegion[] faceBoxes 		= new FaceRegion[maxFaces];
    final long[] faceIds				= new long[maxFaces];
    /**
     * Held while faceBoxes and faceIds are rebuilt for a frame.
     */
    final Lock lock 	= new ReentrantLock();

    private int rotationAngle = 0;
    private long lastFaceId = 0;
    private float lastFaceScale = 0.0f;

    private String matchedId;

    /**
     * onDraw processes a frame only while this is -1.
     */
    int		pendingFrame = -1;

    /**
     * When 1, onDraw skips all processing and sets drawn to 1.
     */
    int 	suspended;
	int     drawn;
    boolean frontCamera;

    // Member variables for reusable buffers
    byte[] nv21Frame 	= null;
    /**
     * Must hold frameWidth * frameHeight * 3 bytes, one RGB triple per pixel, because YUVtoRGB
     * writes into it at index pixel * 3.
     */
    byte[] rgbFrame 	= null;
    int    frameWidth;
    int    frameHeight;

    /**
     * Text sizes are multiplied by StaffLandscapeIdentify.density, so that value must be set
     * before construction.
     */
    public FaceTracker(Context ct, long vStream) {
        super(ct);

        for (int i = 0; i < maxFaces; i++) {
            features[i] = new FSDK_Features();
        }
        suspended = 0; drawn=0; frontCamera = false;
        //Create a Paint object for tracer
        context = ct;
        countPaint  = new Paint();
        countPaint.setStyle(Paint.Style.FILL);
        countPaint.setColor(Color.GREEN);
        countPaint.setTextSize(25 * StaffLandscapeIdentify.density);
        countPaint.setTextAlign(Align.CENTER);

        namePaint  = new Paint();
        namePaint.setStyle(Paint.Style.FILL);
        namePaint.setColor(Color.GREEN);
        namePaint.setTextSize(25 * StaffLandscapeIdentify.density);
        namePaint.setTextAlign(Align.CENTER);

        unknownPaint  = new Paint();
        unknownPaint.setStyle(Paint.Style.FILL);
        unknownPaint.setColor(Color.BLUE);
        unknownPaint.setTextSize(25 * StaffLandscapeIdentify.density);
        unknownPaint.setTextAlign(Align.CENTER);

        unknownBoxPaint  = new Paint();
        unknownBoxPaint.setStyle(Paint.Style.STROKE);
        unknownBoxPaint.setStrokeWidth(8);
        unknownBoxPaint.setColor(Color.BLUE);
        unknownBoxPaint.setTextSize(25 * StaffLandscapeIdentify.density);

        matchBoxPaint  = new Paint();
        matchBoxPaint.setStyle(Paint.Style.STROKE);
        matchBoxPaint.setStrokeWidth(10);
        matchBoxPaint.setColor(Color.GREEN);
        matchBoxPaint.setTextSize(25 * StaffLandscapeIdentify.density);

        nv21Frame = null;
        rgbFrame  = null;

        drawing=false;
    }

    // Converts a YUV420SP (NV21) frame into packed 24-bit RGB.
    public static void YUVtoRGB(byte[] aRGB, byte[] aYUV420SP, int width, int height) {
        // The luma plane takes the first width*height bytes; interleaved V,U pairs follow at half
        // resolution, so aYUV420SP needs at least width*height*3/2 bytes.
        int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            // Rows j and j+1 share one chroma row: for j = 0 and 1 the offset is frameSize + 0,
            // for j = 2 it is frameSize + width.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & aYUV420SP[yp]) - 16;
                if (y < 0) y = 0;
                // A V,U pair is read on even columns only, so each pair of neighbouring pixels
                // reuses the same chroma values.
                if ((i & 1) == 0) {
                    v = (0xff & aYUV420SP[uvp++]) - 128;
                    u = (0xff & aYUV420SP[uvp++]) - 128;
                }
                // The colour maths is fixed-point scaled by 1024, which the final >> 10 undoes.
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);
                // 262143 is 2^18 - 1, so after >> 10 every channel lands in 0..255.
                if (r < 0) r = 0; else if (r > 262143) r = 262143;
                if (g < 0) g = 0; else if (g > 262143) g = 262143;
                if (b < 0) b = 0; else if (b > 262143) b = 262143;
                aRGB[yp*3] = (byte) ((r >> 10) & 0xff);
                aRGB[yp*3+1] = (byte) ((g >> 10) & 0xff);
                aRGB[yp*3+2] = (byte) ((b >> 10) & 0xff);
            }
        }
    }

    /**
     * Adds the staff name to recognizedFaces, which callers check first so a name is recorded only
     * once, and queues the row in the shared similarFaces list.
     */
    private void recordAttendance(StaffEnrollmentTable attendance, String messageName, long faceId, String timestamp, ArrayList<String> recognizedFaces) {
		StaffAttendanceTransactionTable model = new StaffAttendanceTransactionTable();
		model.setStaffId("" + attendance.getUuid());
		model.setColumn1(attendance.getName());;
		model.setDate("" + timestamp);
		recognizedFaces.add(messageName);
		StaffLandscapeIdentify.similarFaces.add(model);
	}

	/**
	 * Appends the row to the given list and marks the staff name in unmatchedFaces, which callers
	 * check to avoid adding the same person twice.
	 */
	private void recordManualAttendance(StaffEnrollmentTable attendance, String staffId, long faceId, String timestamp, long trackerId, List<StaffAttendanceTransactionTable> manual) {
		StaffAttendanceTransactionTable model = new StaffAttendanceTransactionTable();
		model.setStaffId("" + attendance.getUuid());
		model.setColumn1(attendance.getName());

		model.setDate("" + timestamp);
		model.setManual(false);
		StaffLandscapeIdentify.unmatchedFaces.add(attendance.getName());
		manual.add(model);
	}

	//=========================
	// converting 2-eye coordinates to a square face box
	// 0 - no errors, -4 - missing features or box
	int computeFaceBox (FSDK_Features features, FaceRegion box)
	{
   		// Returns -4 without touching box when either argument is null; otherwise it always
   		// returns 0.
   		if (features == null || box == null)
	      return -4;

        //Get Eye Coordinate
        //Get Left Eye X,Y
        float eye_left_x = features.features[0].x;
        float eye_left_y = features.features[0].y;
        //Get Right Eye X,Y
        float eye_right_x = features.features[1].x;
        float eye_right_y = features.features[1].y;

        //Find how far two eye
        float eye_distance = eye_right_x-eye_left_x;
        eye_distance = (float) Math.pow(eye_distance, 2);
        eye_distance += Math.pow((eye_right_y-eye_left_y), 2);
        // The distance is truncated to a whole number: eyes at (100,100) and (131,122) give
        // sqrt(1445) ≈ 38.01, stored as 38.
        eye_distance = (int)(Math.pow(eye_distance, 0.5));
        
		float center_eye_x	=(float) (eye_left_x+eye_right_x)/2 ; 	
		float center_eye_y =(float) (eye_left_y+eye_right_y)/2 ; 
		
		double eye_distance_left_ratio = 1.6;
		double eye_eye_ratio = 1.1;
		double eyet_to_mouse_ratio = 2.1;
		double face_width_scale = 0.9;
		double face_height_scale = 0.9;
		//Create Square Face
		box.left=(int) ((center_eye_x-eye_distance*eye_distance_left_ratio*face_width_scale));
		box.top=(int) ((center_eye_y-eye_distance*eye_eye_ratio*face_height_scale));
		box.right=(int) ((center_eye_x+eye_distance*eye_distance_left_ratio*face_width_scale));
		box.bottom=(int) ((center_eye_y+eye_distance*eyet_to_mouse_ratio*face_height_scale));
		
		//Find what is biggest lenth then make a square
		int height = box.bottom-box.top;
		int width=box.right-box.left;
		if (width>height)
		{
			//extend height
			box.right = box.left+height;
		}else {
			//extend width
			box.bottom=box.top + width;
		}
		return 0;		

	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
        if (suspended == 1) {
        	drawn = 1;
        	super.onDraw(canvas);
            return;
        }
        //----------------------
        // Check if Live Video ready
        if(nv21Frame != null && pendingFrame == -1 ){
        	
        	int CanvasWidth = canvas.getWidth();
            int CanvasHeight = canvas.getHeight();
            // The count text is resized each frame to one twentieth of the canvas height.
            float ShowedScalePlus = CanvasHeight/20.0f;
       
            //Count Paint
            countPaint.setTextSize(Math.round(ShowedScalePlus));


            //Convert Image to RGB
            YUVtoRGB(rgbFrame, nv21Frame,frameWidth, frameHeight);
    		
    		
    		HImage FSDKImage= new HImage();
    		
            FSDK_IMAGEMODE imageMode = new FSDK_IMAGEMODE();
            imageMode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
            FSDK.LoadImageFromBuffer(FSDKImage, rgbFrame, frameWidth, frameHeight,frameWidth*3, imageMode);
    		
            // Called with false, so this does not mirror the image.
            FSDK.MirrorImage(FSDKImage, false);


            //check setting on the preference for rotation
            //and manually rotate each image
            HImage rotatedFSDKImage = new HImage();
            FSDK.CreateEmptyImage(rotatedFSDKImage);
            // A 90-degree rotation swaps width and height, so the front-camera branch compares the
            // canvas against frameHeight. The 180-degree branch keeps frameWidth.
            int ExpectedCanvasWidth = frameWidth;
            if(frontCamera){
                    ExpectedCanvasWidth = frameHeight;
                    // The CAM_CONFIG preference picks the rotation: "front" rotates without
                    // mirroring, anything else rotates the other way or by 180 degrees and then
                    // mirrors.
                    if(StaffLandscapeIdentify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")){
                            FSDK.RotateImage90(FSDKImage,-1, rotatedFSDKImage);
                    } else {
                            FSDK.RotateImage90(FSDKImage,1, rotatedFSDKImage);
                            FSDK.MirrorImage(rotatedFSDKImage, true);
                    }
            } else {
                    if (StaffLandscapeIdentify.prefs.getPref("CAM_CONFIG").equalsIgnoreCase("front")){
                        FSDK.RotateImage90(FSDKImage,2, rotatedFSDKImage);
                    } else {
                        FSDK.RotateImage90(FSDKImage,2, rotatedFSDKImage);
                        FSDK.MirrorImage(rotatedFSDKImage,true);
                    }

            }
    		
            //free the source image, the rotated copy is used from here on
            FSDK.FreeImage(FSDKImage);
    		FSDKImage = rotatedFSDKImage;

    		// Maps tracker coordinates to canvas pixels, using the frame width after
    		// rotation.
    		float factor = (float)CanvasWidth / (float)ExpectedCanvasWidth;


		    /*	
		     * 	[2] Feed Image to FaceSDK 
		     * */
			long IDs[] = new long[maxFaces];
			// FeedFrame writes the number of tracked faces into faceCount[0] and their tracker IDs
			// into the first entries of IDs.
			final long[] faceCount={0};              
             
	        FSDK.FeedFrame(tracker, 0, FSDKImage, faceCount, IDs);
            FSDK.FreeImage(FSDKImage);

			//Creating locks
		     lock.lock();
			
			//Count Paint
		      String CountTracked = String.valueOf(StaffLandscapeIdentify.recognizedFaces.size());
		      
		      // Shows how many distinct staff have been recognised so far, a tenth of the way in
		      // from the top-left corner.
		      canvas.drawText(CountTracked, Math.round(CanvasWidth/10f), Math.round(CanvasHeight/10f), countPaint);

		      
		      // The most recently recognised name is drawn lower, shifted right by 10 pixels per
		      // character.
		      if (StaffLandscapeIdentify.recognizedFaces.size()>0)
		      canvas.drawText(String.valueOf(StaffLandscapeIdentify.recognizedFaces.get(StaffLandscapeIdentify.recognizedFaces.size()-1)), CanvasWidth/10f+10*String.valueOf(StaffLandscapeIdentify.recognizedFaces.get(StaffLandscapeIdentify.recognizedFaces.size()-1)).length(), Math.round(CanvasHeight/5f), countPaint);
            //pre-clean faceBoxes
            for(int i=0;i<maxFaces ;i++)
            {
            	// Every slot gets a fresh zeroed box each frame. Faces beyond faceCount[0] keep
            	// that empty box and an ID of 0 copied from the fresh IDs array.
            	faceBoxes[i] = new FaceRegion();
            	faceBoxes[i].left = 0;
            	faceBoxes[i].right=0;
            	faceBoxes[i].top=0;
            	faceBoxes[i].bottom=0;
            	
            	faceIds[i]=IDs[i];
            }
            //get Bounding boxes of all Faces that Face SDK return in array faceCount[0]
            for(int i=0; i<faceCount[0];i++)
            {
            	FSDK_Features eyes = new FSDK_Features();
            	FSDK.GetTrackerEyes(tracker, 0, faceIds[i], eyes);
            	// The box is computed in image coordinates and only then multiplied by factor, so
            	// it lines up with the canvas.
            	computeFaceBox(eyes, faceBoxes[i]);
            	faceBoxes[i].left=(int)(faceBoxes[i].left*factor);
                faceBoxes[i].top=(int)(faceBoxes[i].top*factor);
                faceBoxes[i].right=(int)(faceBoxes[i].right*factor);
                faceBoxes[i].bottom=(int)(faceBoxes[i].bottom*factor);
            }
            //Unlocking
            lock.unlock();
            
        

            // Display Name Get From Database {USer}
            int fontSize = (int)(22 * StaffLandscapeIdentify.density);
            for(int i=0; i<faceCount[0];i++)
			{
                //to create a square
                FaceRegion TrackerFaceCoordinate = faceBoxes[i];
				// Every tracked face gets a box in the same stroke style, whether or not it is
				// named.
				canvas.drawRect(TrackerFaceCoordinate.left,
						TrackerFaceCoordinate.top,
						TrackerFaceCoordinate.right,
						TrackerFaceCoordinate.bottom, unknownBoxPaint);

				// and draw retrieved name with a standard font size.
				if (IDs[i] == -1) continue;
				String[] names = new String[1];
				StaffLandscapeIdentify.cacheDir = "" + IDs[i];
				// Reads the name stored in the tracker for this ID, up to 1024 characters; an
				// empty or null result means the face is not enrolled, so no lookup or label
				// happens.
				FSDK.GetAllNames(tracker,IDs[i],names,1024);

				if (names[0] != null && names[0].length() > 0) {
					matchedId = names[0];
					// Pattern gives an ISO-8601 style local time with its UTC offset; one
					// timestamp is shared by every record made for this face.
					final String start = "yyyy-MM-dd'T'HH:mm:ssXXX";

					Date d = new Date();

					java.text.DateFormat dayFormat = new SimpleDateFormat(start);
					final String timestamp = dayFormat.format(d);

					try {
						// match the tracker name against the staff list
						if (StaffLandscapeIdentify.staffList != null && StaffLandscapeIdentify.staffList.size() > 0) {
							for (int ii = 0; ii < StaffLandscapeIdentify.staffList.size(); ii++) {
								String uuidStr = String.valueOf(StaffLandscapeIdentify.staffList.get(ii).getUuid());
								// A plain name equal to a staff UUID, compared case-insensitively,
								// records that person. A name with no ';' that matches no UUID
								// falls to the else branch, where neither check matches.
								if (uuidStr.equalsIgnoreCase(matchedId) && !matchedId.contains(";")) {
									StaffLandscapeIdentify.faceTemplateName = StaffLandscapeIdentify.staffList.get(ii).getName();
									if (!StaffLandscapeIdentify.recognizedFaces.contains(StaffLandscapeIdentify.faceTemplateName)) {
										recordAttendance(StaffLandscapeIdentify.staffList.get(ii), StaffLandscapeIdentify.faceTemplateName, IDs[i], timestamp, StaffLandscapeIdentify.recognizedFaces);
									}

								} else {
									// A ';'-separated name records attendance for the staff member
									// in the first position. Every listed ID that matches is also
									// added to attendanceList through recordManualAttendance.
									String[] splitIds = matchedId.split(";");
									if (splitIds[0].equalsIgnoreCase(uuidStr)) {
										StaffLandscapeIdentify.faceTemplateName = StaffLandscapeIdentify.staffList.get(ii).getName();
										if(!StaffLandscapeIdentify.recognizedFaces.contains(StaffLandscapeIdentify.faceTemplateName)) {
											recordAttendance(StaffLandscapeIdentify.staffList.get(ii), StaffLandscapeIdentify.faceTemplateName, IDs[i], timestamp, StaffLandscapeIdentify.recognizedFaces);

										}
									}

									for(int j=0;j<splitIds.length;j++) {
										if(splitIds[j].equalsIgnoreCase(uuidStr) && !StaffLandscapeIdentify.unmatchedFaces.contains(StaffLandscapeIdentify.staffList.get(ii).getName())) {
											recordManualAttendance(StaffLandscapeIdentify.staffList.get(ii), splitIds[j], IDs[i], timestamp, IDs[i], StaffLandscapeIdentify.attendanceList);
										}
									}
								}
							}
					}
				} catch (Exception e) {
					// matching errors are ignored for this frame
					}

					// The label is centred under the box, one font size below its bottom edge. It
					// shows the shared faceTemplateName, which the staff loop sets on each match.
					int centerX = Math.round((TrackerFaceCoordinate.left + TrackerFaceCoordinate.right) / 2.0F);
					canvas.drawText(StaffLandscapeIdentify.faceTemplateName,
							centerX,
							Math.round(faceBoxes[i].bottom + fontSize),
							namePaint);
				}
			}
            //End for loop
            super.onDraw(canvas);
        }
        // if not ready make as before
        else {
            // Frames that are not ready, because no NV21 data exists yet or pendingFrame is not
            // -1, get only the default View drawing.
            super.onDraw(canvas);
        }
    }


}
