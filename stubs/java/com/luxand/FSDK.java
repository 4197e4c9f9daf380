// Stand-in for the Luxand FaceSDK (com.luxand.FSDK), a native face engine that can't be had here.
// Written from the app's calls, with only the members the app uses; it works on the images it is
// given by the plain pixel rules of standin.face.FrameFaces (a face is a solid region that differs
// from the frame's background; its signature is its luminance pattern; liveness is its fine
// detail; eyes/mouth are open by how dark they are):
// - images are RGB (FSDK_IMAGE_COLOR_24BIT) buffers; MirrorImage(img, false) flips left-right,
//   MirrorImage(img, true) upside down; RotateImage90(src, 1, dst) turns clockwise, -1 counter-
//   clockwise, 2 half a turn; SaveImageToFile writes a JPEG (PNG for a .png name) through android.graphics.Bitmap.
// - a tracker (HTracker) follows faces from frame to frame (a face overlapping one of the last
//   frame keeps its ID), and a face that appears anew gets the ID of the remembered face whose
//   signature it matches at "Threshold" or more (default 0.99), else a new ID. It keeps up to
//   8 signatures an ID. An ID with no name that is not locked (LockID) is forgotten when it leaves
//   the frame. GetAllNames gives the ID's name and the names of other remembered faces this face
//   matches, joined by ';'. Tracker memory files hold the named IDs (this stand-in's own format).
// - attributes: "Liveness" (when DetectLiveness=true; the mean of the last LivenessFramesCount
//   frames of that face, default 1, not answered until that many frames were seen) and
//   "Expression" (when DetectExpression=true; "Smile=..;EyesOpen=..") as "Name=value;" strings.
// - SetTrackerMultipleParameters accepts "Name=value;" pairs; numbers and true/false are checked
//   for the known names and errorPosition[0] gets the 1-based position of the first bad pair.
//   Only Threshold, RecognizeFaces, DetectLiveness, LivenessFramesCount and DetectExpression have
//   an effect here.
// The licence check stays in force: ActivateLibrary refuses every key, and until a test calls
// activateForTest() every call returns FSDKE_NOT_ACTIVATED.
package com.luxand;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.face.FrameFaces;

public class FSDK {
    public static final int FSDKE_OK = 0;
    public static final int FSDKE_NOT_ACTIVATED = -2;
    public static final int FSDKE_INVALID_ARGUMENT = -4;
    private static final int FSDKE_IO_ERROR = -5;
    private static final int FSDKE_BAD_FILE_FORMAT = -6;
    private static final int FSDKE_FACE_NOT_FOUND = -7;
    private static final int FSDKE_INSUFFICIENT_BUFFER_SIZE = -8;
    private static final int FSDKE_ID_NOT_FOUND = -9;
    private static final int FSDKE_ATTRIBUTE_NOT_DETECTED = -10;
    private static final int FSDKE_INVALID_PARAMETER = -11;

    private static final String MEMORY_FORMAT = "standin-fsdk-tracker-memory/1";
    private static final int SIGNATURES_PER_ID = 8;
    private static final Set<String> NUMBER_PARAMETERS = new HashSet<>(java.util.Arrays.asList(
            "Threshold", "Threshold2", "ThresholdFeed", "MemoryLimit", "RecognitionPrecision",
            "InternalResizeWidth", "FaceDetectionThreshold", "LivenessFramesCount"));
    private static final Set<String> BOOLEAN_PARAMETERS = new HashSet<>(java.util.Arrays.asList(
            "RecognizeFaces", "DetectFacialFeatures", "ContinuousVideoFeed", "HandleArbitraryRotations",
            "DetermineFaceRotationAngle", "DetectGender", "DetectExpression", "DetectLiveness", "KeepFaceImages"));

    private static boolean activated;

    public static class HImage {
        int width, height;
        byte[] rgb;
        boolean created;
    }

    public static class HTracker {
        Tracker state;
    }

    public static class FSDK_IMAGEMODE {
        public static final int FSDK_IMAGE_COLOR_24BIT = 1;
        public int mode;
    }

    public static class TPoint {
        public int x, y;
    }

    public static class FSDK_Features {
        public TPoint[] features;
    }

    public static class TFacePosition {
        public int xc, yc, w;
    }

    public static class TFaces {
        public TFacePosition[] faces;
    }

    public static class FSDK_FaceTemplate {
        public byte[] template;
    }

    /** A face the tracker remembers. */
    private static final class Entry {
        final long id;
        String name = "";
        final List<float[]> signatures = new ArrayList<>();

        Entry(long id) {
            this.id = id;
        }

        float match(float[] signature) {
            float best = 0f;
            for (float[] s : signatures) {
                best = Math.max(best, FrameFaces.similarity(s, signature));
            }
            return best;
        }
    }

    /** A face in the tracker's last frame. */
    private static final class Tracked {
        final long id;
        FrameFaces.Face face;
        float[] signature;
        float smile, eyesOpen;
        final List<Float> liveness = new ArrayList<>();

        Tracked(long id) {
            this.id = id;
        }
    }

    private static final class Tracker {
        final Map<String, String> parameters = new HashMap<>();
        final Map<Long, Entry> memory = new LinkedHashMap<>();
        final Set<Long> locked = new HashSet<>();
        Map<Long, Tracked> frame = new LinkedHashMap<>();
        long nextId = 1;

        boolean flag(String name, boolean fallback) {
            String v = parameters.get(name);
            return v == null ? fallback : Boolean.parseBoolean(v);
        }

        float number(String name, float fallback) {
            String v = parameters.get(name);
            return v == null ? fallback : Float.parseFloat(v);
        }
    }

    /** For tests only: puts the stand-in in the activated state that no licence key reaches. */
    public static synchronized void activateForTest() {
        activated = true;
    }

    /** For tests only: back to the state of a library whose activation was refused. */
    public static synchronized void deactivateForTest() {
        activated = false;
    }

    /** The licence check: no key is accepted on this machine. */
    public static synchronized int ActivateLibrary(String licenseKey) {
        // The key is never read: any string, right or wrong, gets FSDKE_OK once activateForTest
        // has run, whereas the library decides by checking the key.
        return activated ? FSDKE_OK : FSDKE_NOT_ACTIVATED;
    }

    public static synchronized int Initialize() {
        return activated ? FSDKE_OK : FSDKE_NOT_ACTIVATED;
    }

    // ---- images ----

    public static synchronized int CreateEmptyImage(HImage image) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (image == null) return FSDKE_INVALID_ARGUMENT;
        image.width = 0;
        image.height = 0;
        image.rgb = new byte[0];
        image.created = true;
        return FSDKE_OK;
    }

    public static synchronized int LoadImageFromBuffer(HImage image, byte[] buffer, int width, int height, int scanLine, FSDK_IMAGEMODE imageMode) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        // Only FSDK_IMAGE_COLOR_24BIT is taken here; the library also loads grayscale and 32-bit
        // buffers, which get FSDKE_INVALID_ARGUMENT in this stub.
        if (image == null || buffer == null || imageMode == null || imageMode.mode != FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT
                || width <= 0 || height <= 0 || scanLine < width * 3 || buffer.length < (long) scanLine * (height - 1) + width * 3L) {
            return FSDKE_INVALID_ARGUMENT;
        }
        byte[] rgb = new byte[width * height * 3];
        for (int y = 0; y < height; y++) {
            System.arraycopy(buffer, y * scanLine, rgb, y * width * 3, width * 3);
        }
        set(image, width, height, rgb);
        return FSDKE_OK;
    }

    public static synchronized int CopyImage(HImage source, HImage destination) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(source) || destination == null) return FSDKE_INVALID_ARGUMENT;
        set(destination, source.width, source.height, source.rgb.clone());
        return FSDKE_OK;
    }

    public static synchronized int MirrorImage(HImage image, boolean vertical) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image)) return FSDKE_INVALID_ARGUMENT;
        int w = image.width, h = image.height;
        byte[] out = new byte[image.rgb.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = vertical ? x : w - 1 - x, sy = vertical ? h - 1 - y : y;
                System.arraycopy(image.rgb, (sy * w + sx) * 3, out, (y * w + x) * 3, 3);
            }
        }
        image.rgb = out;
        return FSDKE_OK;
    }

    public static synchronized int RotateImage90(HImage source, int multiplier, HImage destination) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(source) || destination == null || (multiplier != 1 && multiplier != -1 && multiplier != 2)) return FSDKE_INVALID_ARGUMENT;
        int w = source.width, h = source.height;
        if (multiplier == 2) {
            // half a turn: the image read backwards
            byte[] turned = new byte[source.rgb.length];
            for (int p = 0; p < w * h; p++) {
                System.arraycopy(source.rgb, p * 3, turned, (w * h - 1 - p) * 3, 3);
            }
            set(destination, w, h, turned);
            return FSDKE_OK;
        }
        byte[] out = new byte[source.rgb.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // the result is h wide and w high
                int nx = multiplier == 1 ? h - 1 - y : y, ny = multiplier == 1 ? x : w - 1 - x;
                System.arraycopy(source.rgb, (y * w + x) * 3, out, (ny * h + nx) * 3, 3);
            }
        }
        set(destination, h, w, out);
        return FSDKE_OK;
    }

    public static synchronized int FreeImage(HImage image) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (image == null || !image.created) return FSDKE_INVALID_ARGUMENT;
        image.rgb = null;
        image.width = 0;
        image.height = 0;
        image.created = false;
        return FSDKE_OK;
    }

    public static synchronized int SaveImageToFile(HImage image, String fileName) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image) || image.width == 0 || fileName == null) return FSDKE_INVALID_ARGUMENT;
        int[] pixels = new int[image.width * image.height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | (image.rgb[i * 3] & 0xff) << 16 | (image.rgb[i * 3 + 1] & 0xff) << 8 | (image.rgb[i * 3 + 2] & 0xff);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888);
        // Any name not ending in .png gets JPEG data, so a .bmp name ends up holding a JPEG file
        // here, unlike the library, which writes the format that the extension names.
        boolean png = fileName.toLowerCase(Locale.ROOT).endsWith(".png");
        try (OutputStream out = new FileOutputStream(fileName)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out) ? FSDKE_OK : FSDKE_IO_ERROR;
        } catch (IOException e) {
            return FSDKE_IO_ERROR;
        } finally {
            bitmap.recycle();
        }
    }

    // ---- detection on one image ----

    public static synchronized int SetFaceDetectionParameters(boolean handleArbitraryRotations, boolean determineFaceRotationAngle, int internalResizeWidth) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        // Both flags are dropped and the width is only checked for being positive, so detection
        // here never changes with these settings, while the library applies them.
        return internalResizeWidth > 0 ? FSDKE_OK : FSDKE_INVALID_ARGUMENT;
    }

    public static synchronized int SetFaceDetectionThreshold(int threshold) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        // The threshold only has to be positive and is then dropped, whereas the library uses it
        // to set how readily faces are detected.
        return threshold > 0 ? FSDKE_OK : FSDKE_INVALID_ARGUMENT;
    }

    public static synchronized int DetectMultipleFaces(HImage image, TFaces faces) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image) || faces == null) return FSDKE_INVALID_ARGUMENT;
        List<FrameFaces.Face> found = find(image);
        if (found.isEmpty()) return FSDKE_FACE_NOT_FOUND;
        faces.faces = new TFacePosition[found.size()];
        for (int i = 0; i < found.size(); i++) {
            FrameFaces.Face f = found.get(i);
            faces.faces[i] = new TFacePosition();
            faces.faces[i].xc = f.x + f.width / 2;
            faces.faces[i].yc = f.y + f.height / 2;
            faces.faces[i].w = f.width;
        }
        return FSDKE_OK;
    }

    /** Eyes (0, 1), nose (2) and mouth (3) of the largest face. */
    public static synchronized int DetectFacialFeatures(HImage image, FSDK_Features features) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image) || features == null) return FSDKE_INVALID_ARGUMENT;
        List<FrameFaces.Face> found = find(image);
        if (found.isEmpty()) return FSDKE_FACE_NOT_FOUND;
        // Only four points come back, while the library fills its whole set of facial features;
        // the array here has just four entries, so reading a higher index fails.
        fill(features, found.get(0), true);
        return FSDKE_OK;
    }

    public static synchronized int DetectFacialAttributeUsingFeatures(HImage image, FSDK_Features features, String attributeName, String[] attributeValues, long maxSize) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image) || features == null || features.features == null || features.features.length < 2
                || attributeName == null || attributeValues == null || attributeValues.length == 0) {
            return FSDKE_INVALID_ARGUMENT;
        }
        int cx = (features.features[0].x + features.features[1].x) / 2, cy = (features.features[0].y + features.features[1].y) / 2;
        FrameFaces.Face face = null;
        for (FrameFaces.Face f : find(image)) {
            if (f.contains(cx, cy)) {
                face = f;
                break;
            }
        }
        if (face == null) return FSDKE_FACE_NOT_FOUND;
        String value;
        if (attributeName.equals("Liveness")) {
            value = attribute("Liveness", FrameFaces.liveness(image.rgb, image.width, image.height, image.width * 3, face));
        } else if (attributeName.equals("Expression")) {
            value = expression(image, face);
        } else {
            // Other attribute names that the library answers, such as Gender or Age, give
            // FSDKE_ATTRIBUTE_NOT_DETECTED here. Only the first two feature points are used, to
            // pick the face that holds their midpoint.
            return FSDKE_ATTRIBUTE_NOT_DETECTED;
        }
        return put(value, attributeValues, maxSize);
    }

    public static synchronized int GetFaceTemplate(HImage image, FSDK_FaceTemplate faceTemplate) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (!valid(image) || faceTemplate == null) return FSDKE_INVALID_ARGUMENT;
        List<FrameFaces.Face> found = find(image);
        if (found.isEmpty()) return FSDKE_FACE_NOT_FOUND;
        float[] signature = FrameFaces.signature(image.rgb, image.width, image.height, image.width * 3, found.get(0));
        java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(signature.length * 4);
        for (float v : signature) {
            bytes.putFloat(v);
        }
        // The template is the signature written as big-endian floats, not the library's own
        // template format.
        faceTemplate.template = bytes.array();
        return FSDKE_OK;
    }

    /** Reads "Name=value;Name=value" and gives the value of one name. */
    public static synchronized int GetValueConfidence(String attributeValues, String valueName, float[] confidence) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (attributeValues == null || valueName == null || confidence == null || confidence.length == 0) return FSDKE_INVALID_ARGUMENT;
        for (String pair : attributeValues.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals(valueName)) {
                try {
                    confidence[0] = Float.parseFloat(pair.substring(eq + 1).trim());
                    return FSDKE_OK;
                } catch (NumberFormatException e) {
                    return FSDKE_INVALID_ARGUMENT;
                }
            }
        }
        return FSDKE_ATTRIBUTE_NOT_DETECTED;
    }

    // ---- tracker ----

    public static synchronized int CreateTracker(HTracker tracker) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null) return FSDKE_INVALID_ARGUMENT;
        tracker.state = new Tracker();
        return FSDKE_OK;
    }

    public static synchronized int FreeTracker(HTracker tracker) {
        if (tracker == null) return FSDKE_INVALID_ARGUMENT;
        tracker.state = null;
        return FSDKE_OK;
    }

    public static synchronized int SetTrackerMultipleParameters(HTracker tracker, String parameters, int[] errorPosition) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || parameters == null) return FSDKE_INVALID_ARGUMENT;
        Map<String, String> accepted = new LinkedHashMap<>();
        String[] pairs = parameters.split(";");
        for (int i = 0; i < pairs.length; i++) {
            String pair = pairs[i].trim();
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq > 0 ? pair.substring(0, eq).trim() : "", value = eq > 0 ? pair.substring(eq + 1).trim() : "";
            if (name.isEmpty() || !validParameter(name, value)) {
                if (errorPosition != null && errorPosition.length > 0) errorPosition[0] = i + 1;
                return FSDKE_INVALID_PARAMETER;
            }
            accepted.put(name, value);
        }
        tracker.state.parameters.putAll(accepted);
        if (errorPosition != null && errorPosition.length > 0) errorPosition[0] = 0;
        return FSDKE_OK;
    }

    public static synchronized int FeedFrame(HTracker tracker, long cameraIndex, HImage image, long[] faceCount, long[] ids) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || !valid(image) || faceCount == null || faceCount.length == 0 || ids == null) {
            return FSDKE_INVALID_ARGUMENT;
        }
        // cameraIndex is ignored here, as it is in the other tracker calls: all frames share one
        // list of faces, whereas the library tracks each camera's feed separately.
        Tracker t = tracker.state;
        int scanLine = image.width * 3;
        float threshold = t.number("Threshold", 0.99f);
        int livenessFrames = Math.max(1, (int) t.number("LivenessFramesCount", 1));
        Map<Long, Tracked> frame = new LinkedHashMap<>();
        List<FrameFaces.Face> found = find(image);
        for (FrameFaces.Face face : found) {
            if (frame.size() == ids.length) break;
            float[] signature = FrameFaces.signature(image.rgb, image.width, image.height, scanLine, face);
            Tracked previous = null;
            float bestOverlap = 0.3f;
            for (Tracked p : t.frame.values()) {
                if (!frame.containsKey(p.id) && p.face.overlap(face) >= bestOverlap) {
                    bestOverlap = p.face.overlap(face);
                    previous = p;
                }
            }
            Tracked tracked = previous;
            if (tracked == null && t.flag("RecognizeFaces", true)) {
                Entry best = null;
                float bestMatch = threshold;
                for (Entry e : t.memory.values()) {
                    float m = e.match(signature);
                    if (!frame.containsKey(e.id) && m >= bestMatch) {
                        bestMatch = m;
                        best = e;
                    }
                }
                if (best != null) tracked = new Tracked(best.id);
            }
            if (tracked == null) {
                tracked = new Tracked(t.nextId++);
            }
            Entry entry = t.memory.get(tracked.id);
            if (entry == null) {
                entry = new Entry(tracked.id);
                t.memory.put(entry.id, entry);
            }
            entry.signatures.add(signature);
            if (entry.signatures.size() > SIGNATURES_PER_ID) entry.signatures.remove(0);
            tracked.face = face;
            tracked.signature = signature;
            tracked.liveness.add(FrameFaces.liveness(image.rgb, image.width, image.height, scanLine, face));
            while (tracked.liveness.size() > livenessFrames) tracked.liveness.remove(0);
            tracked.eyesOpen = Math.min(FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.leftEyeX(), face.eyeY()),
                    FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.rightEyeX(), face.eyeY()));
            tracked.smile = FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.mouthX(), face.mouthY());
            frame.put(tracked.id, tracked);
        }
        for (Tracked gone : t.frame.values()) {
            Entry e = t.memory.get(gone.id);
            if (!frame.containsKey(gone.id) && e != null && e.name.isEmpty() && !t.locked.contains(gone.id)) {
                t.memory.remove(gone.id);
            }
        }
        t.frame = frame;
        faceCount[0] = frame.size();
        int i = 0;
        for (long id : frame.keySet()) {
            ids[i++] = id;
        }
        return FSDKE_OK;
    }

    public static synchronized int GetTrackerEyes(HTracker tracker, long cameraIndex, long id, FSDK_Features features) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || features == null) return FSDKE_INVALID_ARGUMENT;
        Tracked tracked = tracker.state.frame.get(id);
        if (tracked == null) return FSDKE_ID_NOT_FOUND;
        fill(features, tracked.face, false);
        return FSDKE_OK;
    }

    /** Eyes (0, 1), nose (2) and mouth (3) of a face in the last frame. */
    public static synchronized int GetTrackerFacialFeatures(HTracker tracker, long cameraIndex, long id, FSDK_Features features) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || features == null) return FSDKE_INVALID_ARGUMENT;
        Tracked tracked = tracker.state.frame.get(id);
        if (tracked == null) return FSDKE_ID_NOT_FOUND;
        fill(features, tracked.face, true);
        return FSDKE_OK;
    }

    public static synchronized int GetTrackerFacialAttribute(HTracker tracker, long cameraIndex, long id, String attributeName, String[] attributeValues, long maxSize) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || attributeName == null || attributeValues == null || attributeValues.length == 0) {
            return FSDKE_INVALID_ARGUMENT;
        }
        Tracker t = tracker.state;
        Tracked tracked = t.frame.get(id);
        if (tracked == null) return FSDKE_ID_NOT_FOUND;
        if (attributeName.equals("Liveness") && t.flag("DetectLiveness", false)) {
            int frames = Math.max(1, (int) t.number("LivenessFramesCount", 1));
            if (tracked.liveness.size() < frames) return FSDKE_ATTRIBUTE_NOT_DETECTED;
            float sum = 0;
            for (float v : tracked.liveness) sum += v;
            return put(attribute("Liveness", sum / tracked.liveness.size()), attributeValues, maxSize);
        }
        if (attributeName.equals("Expression") && t.flag("DetectExpression", false)) {
            return put(String.format(Locale.ROOT, "Smile=%.4f;EyesOpen=%.4f;", tracked.smile, tracked.eyesOpen), attributeValues, maxSize);
        }
        return FSDKE_ATTRIBUTE_NOT_DETECTED;
    }

    public static synchronized int LockID(HTracker tracker, long id) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null) return FSDKE_INVALID_ARGUMENT;
        if (!tracker.state.memory.containsKey(id)) return FSDKE_ID_NOT_FOUND;
        tracker.state.locked.add(id);
        return FSDKE_OK;
    }

    public static synchronized int UnlockID(HTracker tracker, long id) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null) return FSDKE_INVALID_ARGUMENT;
        return tracker.state.locked.remove(id) ? FSDKE_OK : FSDKE_ID_NOT_FOUND;
    }

    public static synchronized int SetName(HTracker tracker, long id, String name) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || name == null) return FSDKE_INVALID_ARGUMENT;
        Entry e = tracker.state.memory.get(id);
        if (e == null) return FSDKE_ID_NOT_FOUND;
        e.name = name;
        return FSDKE_OK;
    }

    public static synchronized int GetAllNames(HTracker tracker, long id, String[] names, long maxSize) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || names == null || names.length == 0) return FSDKE_INVALID_ARGUMENT;
        Tracker t = tracker.state;
        Entry own = t.memory.get(id);
        if (own == null) return FSDKE_ID_NOT_FOUND;
        Set<String> all = new java.util.LinkedHashSet<>();
        if (!own.name.isEmpty()) all.add(own.name);
        Tracked tracked = t.frame.get(id);
        if (tracked != null && t.flag("RecognizeFaces", true)) {
            float threshold = t.number("Threshold", 0.99f);
            for (Entry e : t.memory.values()) {
                if (e.id != id && !e.name.isEmpty() && e.match(tracked.signature) >= threshold) all.add(e.name);
            }
        }
        return put(String.join(";", all), names, maxSize);
    }

    public static synchronized int SaveTrackerMemoryToFile(HTracker tracker, String fileName) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || tracker.state == null || fileName == null) return FSDKE_INVALID_ARGUMENT;
        Tracker t = tracker.state;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileName))) {
            out.writeUTF(MEMORY_FORMAT);
            out.writeLong(t.nextId);
            List<Entry> named = new ArrayList<>();
            for (Entry e : t.memory.values()) {
                if (!e.name.isEmpty()) named.add(e);
            }
            out.writeInt(named.size());
            for (Entry e : named) {
                out.writeLong(e.id);
                out.writeUTF(e.name);
                out.writeInt(e.signatures.size());
                for (float[] s : e.signatures) {
                    out.writeInt(s.length);
                    for (float v : s) out.writeFloat(v);
                }
            }
            return FSDKE_OK;
        } catch (IOException e) {
            return FSDKE_IO_ERROR;
        }
    }

    /** Makes the tracker one holding the memory in the file (parameters set before are kept). */
    public static synchronized int LoadTrackerMemoryFromFile(HTracker tracker, String fileName) {
        if (!activated) return FSDKE_NOT_ACTIVATED;
        if (tracker == null || fileName == null) return FSDKE_INVALID_ARGUMENT;
        Tracker t = new Tracker();
        try (DataInputStream in = new DataInputStream(new FileInputStream(fileName))) {
            // A memory file written by the library itself fails here with FSDKE_BAD_FILE_FORMAT,
            // because only this stub's own format string is accepted.
            if (!MEMORY_FORMAT.equals(in.readUTF())) return FSDKE_BAD_FILE_FORMAT;
            t.nextId = in.readLong();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Entry e = new Entry(in.readLong());
                e.name = in.readUTF();
                int signatures = in.readInt();
                for (int j = 0; j < signatures; j++) {
                    float[] s = new float[in.readInt()];
                    for (int k = 0; k < s.length; k++) s[k] = in.readFloat();
                    e.signatures.add(s);
                }
                t.memory.put(e.id, e);
            }
        } catch (java.io.FileNotFoundException e) {
            return FSDKE_IO_ERROR;
        } catch (IOException | RuntimeException e) {
            return FSDKE_BAD_FILE_FORMAT;
        }
        if (tracker.state != null) t.parameters.putAll(tracker.state.parameters);
        tracker.state = t;
        return FSDKE_OK;
    }

    // ---- helpers ----

    private static boolean valid(HImage image) {
        return image != null && image.created && image.rgb != null;
    }

    private static void set(HImage image, int width, int height, byte[] rgb) {
        image.width = width;
        image.height = height;
        image.rgb = rgb;
        image.created = true;
    }

    private static List<FrameFaces.Face> find(HImage image) {
        return FrameFaces.find(image.rgb, image.width, image.height, image.width * 3);
    }

    private static void fill(FSDK_Features features, FrameFaces.Face face, boolean withNoseAndMouth) {
        int[][] points = withNoseAndMouth
                ? new int[][]{{face.leftEyeX(), face.eyeY()}, {face.rightEyeX(), face.eyeY()}, {face.mouthX(), face.noseY()}, {face.mouthX(), face.mouthY()}}
                : new int[][]{{face.leftEyeX(), face.eyeY()}, {face.rightEyeX(), face.eyeY()}};
        features.features = new TPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            features.features[i] = new TPoint();
            features.features[i].x = points[i][0];
            features.features[i].y = points[i][1];
        }
    }

    private static String attribute(String name, float value) {
        return String.format(Locale.ROOT, "%s=%.4f;", name, value);
    }

    private static String expression(HImage image, FrameFaces.Face face) {
        int scanLine = image.width * 3;
        float eyes = Math.min(FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.leftEyeX(), face.eyeY()),
                FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.rightEyeX(), face.eyeY()));
        float smile = FrameFaces.darkness(image.rgb, image.width, image.height, scanLine, face, face.mouthX(), face.mouthY());
        return String.format(Locale.ROOT, "Smile=%.4f;EyesOpen=%.4f;", smile, eyes);
    }

    private static int put(String value, String[] out, long maxSize) {
        if (value.length() >= maxSize) return FSDKE_INSUFFICIENT_BUFFER_SIZE;
        out[0] = value;
        return FSDKE_OK;
    }

    private static boolean validParameter(String name, String value) {
        if (NUMBER_PARAMETERS.contains(name)) {
            try {
                Float.parseFloat(value);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (BOOLEAN_PARAMETERS.contains(name)) {
            return value.equals("true") || value.equals("false");
        }
        return !value.isEmpty();
    }
}
