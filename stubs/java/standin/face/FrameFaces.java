// Part of the stand-ins for the face SDKs that can't be had here (com.luxand.FSDK and
// com.kbyai.facesdk.FaceSDK); not part of either SDK. It finds faces in an RGB frame by a plain
// rule on the pixels and measures them:
// - a face is a solid region that differs from the frame's background (the median colour of the
//   frame's border): on a grid of cells, the cells whose mean colour is more than
//   FOREGROUND_DIFFERENCE away from the background are joined into 4-connected regions, and a
//   region counts as a face when its box is at least an eighth of the frame's shorter side, about
//   as tall as wide or taller (0.75..2 times the width) and at least half filled;
// - eyes sit at 30% and 70% of the box's width and 40% of its height, the mouth at 50% / 78%;
// - the signature of a face is its luminance pattern on an 8x8 grid over the box, with the mean
//   taken away and scaled to unit length; two signatures are compared as (1 + cosine) / 2, so the
//   same face gives 1 and unrelated faces about 0.5;
// - liveness is the face's fine detail: the mean luminance step between neighbouring pixels in
//   the box divided by LIVENESS_DETAIL, at most 1 (a flat or blurred face scores near 0);
// - an eye or the mouth counts as open/dark by how much darker a small square around its point
//   is than the face as a whole (a difference of DARKNESS_SPAN or more gives 1).
package standin.face;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameFaces {
    static final int FOREGROUND_DIFFERENCE = 48;
    static final float LIVENESS_DETAIL = 16f;
    static final float DARKNESS_SPAN = 64f;
    static final int SIGNATURE_GRID = 8;

    private FrameFaces() {
    }

    /** A face's box in frame pixels. */
    public static final class Face {
        public final int x, y, width, height;

        Face(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * These are fixed fractions of the box, so the points don't follow a tilted or turned
         * head, unlike the landmarks the face SDKs locate in the image.
         */
        public int leftEyeX() { return x + width * 3 / 10; }
        public int rightEyeX() { return x + width * 7 / 10; }
        public int eyeY() { return y + height * 4 / 10; }
        public int mouthX() { return x + width / 2; }
        public int mouthY() { return y + height * 78 / 100; }
        public int noseY() { return y + height * 6 / 10; }

        public boolean contains(int px, int py) {
            return px >= x && px < x + width && py >= y && py < y + height;
        }

        /** Overlap of two boxes as intersection over union, 0..1. */
        public float overlap(Face other) {
            int ix = Math.max(0, Math.min(x + width, other.x + other.width) - Math.max(x, other.x));
            int iy = Math.max(0, Math.min(y + height, other.y + other.height) - Math.max(y, other.y));
            long inter = (long) ix * iy;
            long union = (long) width * height + (long) other.width * other.height - inter;
            return union <= 0 ? 0f : (float) inter / union;
        }
    }

    /** Faces in an RGB frame (3 bytes a pixel, rows scanLine bytes apart), largest first. */
    public static List<Face> find(byte[] rgb, int width, int height, int scanLine) {
        // Unlike the trained detectors of the Luxand and KBY-AI SDKs, this counts any solid patch
        // of face-like size and shape that stands out from the border colour. So a coloured card
        // can pass as a face, and a face on a background of like colour is missed.
        List<Face> faces = new ArrayList<>();
        if (rgb == null || width < 8 || height < 8) {
            return faces;
        }
        int cell = Math.max(1, Math.min(width, height) / 32);
        int gw = width / cell, gh = height / cell;
        int[] mean = new int[gw * gh * 3];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                long r = 0, g = 0, b = 0;
                for (int y = gy * cell; y < (gy + 1) * cell; y++) {
                    int row = y * scanLine;
                    for (int x = gx * cell; x < (gx + 1) * cell; x++) {
                        int p = row + x * 3;
                        r += rgb[p] & 0xff;
                        g += rgb[p + 1] & 0xff;
                        b += rgb[p + 2] & 0xff;
                    }
                }
                int n = cell * cell, c = (gy * gw + gx) * 3;
                mean[c] = (int) (r / n);
                mean[c + 1] = (int) (g / n);
                mean[c + 2] = (int) (b / n);
            }
        }
        int[] background = new int[3];
        for (int ch = 0; ch < 3; ch++) {
            List<Integer> border = new ArrayList<>();
            for (int gy = 0; gy < gh; gy++) {
                for (int gx = 0; gx < gw; gx++) {
                    if (gx == 0 || gy == 0 || gx == gw - 1 || gy == gh - 1) {
                        border.add(mean[(gy * gw + gx) * 3 + ch]);
                    }
                }
            }
            Collections.sort(border);
            background[ch] = border.get(border.size() / 2);
        }
        boolean[] foreground = new boolean[gw * gh];
        for (int i = 0; i < gw * gh; i++) {
            int d = Math.abs(mean[i * 3] - background[0]) + Math.abs(mean[i * 3 + 1] - background[1])
                    + Math.abs(mean[i * 3 + 2] - background[2]);
            foreground[i] = d > FOREGROUND_DIFFERENCE;
        }
        boolean[] seen = new boolean[gw * gh];
        int[] queue = new int[gw * gh];
        int minSide = Math.min(width, height) / 8;
        for (int start = 0; start < gw * gh; start++) {
            if (!foreground[start] || seen[start]) {
                continue;
            }
            int head = 0, tail = 0, count = 0;
            int minX = gw, minY = gh, maxX = -1, maxY = -1;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int i = queue[head++], gx = i % gw, gy = i / gw;
                count++;
                minX = Math.min(minX, gx);
                maxX = Math.max(maxX, gx);
                minY = Math.min(minY, gy);
                maxY = Math.max(maxY, gy);
                int[] next = {gx > 0 ? i - 1 : -1, gx < gw - 1 ? i + 1 : -1, gy > 0 ? i - gw : -1, gy < gh - 1 ? i + gw : -1};
                for (int j : next) {
                    if (j >= 0 && foreground[j] && !seen[j]) {
                        seen[j] = true;
                        queue[tail++] = j;
                    }
                }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            if (bw * cell < minSide || bh * cell < minSide) continue;
            if (bh < bw * 0.75f || bh > bw * 2f) continue;
            if (count < bw * bh / 2) continue;
            faces.add(new Face(minX * cell, minY * cell, bw * cell, bh * cell));
        }
        faces.sort((a, b) -> Long.compare((long) b.width * b.height, (long) a.width * a.height));
        return faces;
    }

    static int luminance(byte[] rgb, int scanLine, int x, int y) {
        int p = y * scanLine + x * 3;
        return ((rgb[p] & 0xff) * 299 + (rgb[p + 1] & 0xff) * 587 + (rgb[p + 2] & 0xff) * 114) / 1000;
    }

    static float meanLuminance(byte[] rgb, int width, int height, int scanLine, int x0, int y0, int x1, int y1) {
        x0 = Math.max(0, x0);
        y0 = Math.max(0, y0);
        x1 = Math.min(width, x1);
        y1 = Math.min(height, y1);
        if (x1 <= x0 || y1 <= y0) {
            return 0f;
        }
        long sum = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                sum += luminance(rgb, scanLine, x, y);
            }
        }
        return (float) sum / ((long) (x1 - x0) * (y1 - y0));
    }

    /** The face's signature: its luminance pattern on an 8x8 grid, zero mean, unit length. */
    public static float[] signature(byte[] rgb, int width, int height, int scanLine, Face face) {
        int n = SIGNATURE_GRID;
        float[] s = new float[n * n];
        float total = 0;
        for (int j = 0; j < n; j++) {
            for (int i = 0; i < n; i++) {
                int x0 = face.x + face.width * i / n, x1 = face.x + face.width * (i + 1) / n;
                int y0 = face.y + face.height * j / n, y1 = face.y + face.height * (j + 1) / n;
                s[j * n + i] = meanLuminance(rgb, width, height, scanLine, x0, y0, Math.max(x1, x0 + 1), Math.max(y1, y0 + 1));
                total += s[j * n + i];
            }
        }
        float avg = total / s.length, norm = 0;
        for (int i = 0; i < s.length; i++) {
            s[i] -= avg;
            norm += s[i] * s[i];
        }
        norm = (float) Math.sqrt(norm);
        for (int i = 0; i < s.length; i++) {
            s[i] = norm > 0 ? s[i] / norm : 0f;
        }
        return s;
    }

    /** Likeness of two signatures, 0..1: 1 for the same pattern, about 0.5 for unrelated ones. */
    public static float similarity(float[] a, float[] b) {
        if (a == null || b == null || a.length != b.length) {
            return 0f;
        }
        float dot = 0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
        }
        return (1f + dot) / 2f;
    }

    /** Liveness of one frame's face, 0..1, from its fine detail. */
    public static float liveness(byte[] rgb, int width, int height, int scanLine, Face face) {
        // The face SDKs judge spoofs with trained models; here any sharply textured face image, a
        // printed photo included, can score high.
        long steps = 0, count = 0;
        for (int y = Math.max(0, face.y); y < Math.min(height, face.y + face.height); y++) {
            for (int x = Math.max(0, face.x); x < Math.min(width - 1, face.x + face.width - 1); x++) {
                steps += Math.abs(luminance(rgb, scanLine, x, y) - luminance(rgb, scanLine, x + 1, y));
                count++;
            }
        }
        return count == 0 ? 0f : Math.min(1f, steps / (float) count / LIVENESS_DETAIL);
    }

    /** How much darker than the whole face a small square around (px, py) is, 0..1. */
    public static float darkness(byte[] rgb, int width, int height, int scanLine, Face face, int px, int py) {
        int half = Math.max(1, face.width / 10);
        float faceMean = meanLuminance(rgb, width, height, scanLine, face.x, face.y, face.x + face.width, face.y + face.height);
        float spot = meanLuminance(rgb, width, height, scanLine, px - half, py - half, px + half + 1, py + half + 1);
        return Math.max(0f, Math.min(1f, (faceMean - spot) / DARKNESS_SPAN));
    }
}
