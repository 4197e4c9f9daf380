// Stand-in for com.kbyai.facesdk.FaceBox of the liveness SDK that can't be had here (see FaceSDK):
// a face FaceSDK.faceDetection found, with only the member the app reads.
package com.kbyai.facesdk;

public class FaceBox {
    /** Liveness of the face in this one frame, 0..1. */
    public float liveness;
}
