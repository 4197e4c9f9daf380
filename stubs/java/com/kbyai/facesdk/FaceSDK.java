// Stand-in for the liveness SDK com.kbyai.facesdk.FaceSDK, which can't be had here. Written from
// the app's calls, with only the members it uses. It works on the frames it is given by the pixel
// rules of standin.face.FrameFaces: faceDetection finds the solid regions that differ from the
// bitmap's background, largest first, and scores each one's liveness by its fine detail (a flat or
// blurred face scores near 0). yuv2Bitmap turns an NV21 camera frame into an ARGB bitmap turned by
// an EXIF orientation (1 as is, 2 mirrored left-right, 3 turned 180 degrees, 4 mirrored upside
// down, 5 transposed, 6 turned 90 degrees clockwise, 7 transverse, 8 turned 90 degrees counter-
// clockwise).
// The licence check stays in force: setActivation refuses every key; until a test calls
// activateForTest(), init answers SDK_NOT_ACTIVATED and faceDetection finds nothing.
package com.kbyai.facesdk;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import standin.face.FrameFaces;

public class FaceSDK {
    public static final int SDK_SUCCESS = 0;
    public static final int SDK_NOT_ACTIVATED = -2;

    private static boolean activated;

    /** For tests only: puts the stand-in in the activated state that no licence key reaches. */
    public static synchronized void activateForTest() {
        activated = true;
    }

    /** For tests only: back to the state of an SDK whose activation was refused. */
    public static synchronized void deactivateForTest() {
        activated = false;
    }

    /** The licence check: no key is accepted on this machine. */
    public static synchronized int setActivation(String license) {
        // The key is never read, so the answer depends only on activateForTest, whereas the real
        // SDK decides by checking the key itself.
        return activated ? SDK_SUCCESS : SDK_NOT_ACTIVATED;
    }

    public static synchronized int init(AssetManager assets) {
        // The assets are never read here, while the real SDK loads its models from them; the
        // answer depends only on the activation flag.
        return activated ? SDK_SUCCESS : SDK_NOT_ACTIVATED;
    }

    public static Bitmap yuv2Bitmap(byte[] nv21, int width, int height, int orientation) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int lum = Math.max(0, (nv21[y * width + x] & 0xff) - 16);
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp((1192 * lum + 1634 * v) >> 10), g = clamp((1192 * lum - 833 * v - 400 * u) >> 10), b = clamp((1192 * lum + 2066 * u) >> 10);
                argb[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        boolean transpose = orientation >= 5 && orientation <= 8;
        boolean flipX = orientation == 2 || orientation == 3 || orientation == 6 || orientation == 7;
        boolean flipY = orientation == 3 || orientation == 4 || orientation == 7 || orientation == 8;
        int w = transpose ? height : width, h = transpose ? width : height;
        int[] out = new int[w * h];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx = transpose ? y : x, ny = transpose ? x : y;
                if (flipX) nx = w - 1 - nx;
                if (flipY) ny = h - 1 - ny;
                out[ny * w + nx] = argb[y * width + x];
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    public static synchronized List<FaceBox> faceDetection(Bitmap bitmap) {
        List<FaceBox> boxes = new ArrayList<>();
        if (!activated || bitmap == null) {
            return boxes;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgb = new byte[w * h * 3];
        for (int i = 0; i < argb.length; i++) {
            rgb[i * 3] = (byte) (argb[i] >> 16);
            rgb[i * 3 + 1] = (byte) (argb[i] >> 8);
            rgb[i * 3 + 2] = (byte) argb[i];
        }
        for (FrameFaces.Face face : FrameFaces.find(rgb, w, h, w * 3)) {
            FaceBox box = new FaceBox();
            box.liveness = FrameFaces.liveness(rgb, w, h, w * 3, face);
            boxes.add(box);
        }
        return boxes;
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : Math.min(255, c);
    }
}
