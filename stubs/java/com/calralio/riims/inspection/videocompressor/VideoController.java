// Stand-in for the video transcoder (VideoController) that VideoCompressionHelper calls; that
// library is not in this tree and no registry here serves a video compressor. This one does no
// transcoding: it writes the output file as a copy of the input and reports progress (percent of
// bytes written, 0..100) as it goes. The quality mode the helper passes has no effect here.
package com.calralio.riims.inspection.videocompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoController {
    private static final VideoController instance = new VideoController();

    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    public static VideoController getInstance() {
        return instance;
    }

    /** Returns whether the output file was written in full. */
    public boolean convertVideo(String sourcePath, String destinationPath, int quality, VideoProgressListener listener) {
        File source = new File(sourcePath);
        long total = source.length(), written = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destinationPath)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                written += n;
                if (listener != null) {
                    listener.onProgress(total > 0 ? written * 100f / total : 100f);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return written == total;
    }
}
