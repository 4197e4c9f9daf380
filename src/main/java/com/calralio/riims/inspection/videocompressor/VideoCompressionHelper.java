/*
 * Runs a video conversion off the main thread and reports its progress and outcome to a callback
 * the caller supplies. compress packs the input and output paths into an AsyncTask, starts it and
 * returns the task at once. doInBackground hands both paths to the VideoController singleton and
 * relays its progress through publishProgress. The AsyncTask framework then calls onPreExecute,
 * onProgressUpdate and onPostExecute on the main thread, and each of them forwards to the callback
 * only when one was given.
 */
package com.calralio.riims.inspection.videocompressor;

import android.os.AsyncTask;

public class VideoCompressionHelper {
    public static CompressionTask compress(String inputFilePath,
                                           String outputFilePath,
                                           CompressionCallback callback) {

        // The mode value 2 is fixed here and passed unchanged to convertVideo.
        CompressionTask compress = new CompressionTask(callback, 2);
        String[] params = {inputFilePath, outputFilePath};
        compress.execute(params);

        return compress;
    }

    public static class CompressionTask extends AsyncTask<String, Float, Boolean> {
        private CompressionCallback listener;
        private int mode;

        public CompressionTask(CompressionCallback listener, int mode) {
            this.listener = listener;
            this.mode = mode;
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            // paths[0] is the input and paths[1] is the output, which matches the array order
            // built in compress.
            return VideoController.getInstance().convertVideo(paths[0], paths[1], mode, new VideoController.VideoProgressListener() {
                @Override
                public void onProgress(float progress) {
                    publishProgress(progress);
                }
            });
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (listener != null) {
                if (result) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);

            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (listener != null) {
                listener.onStart();
            }
        }
    }

    public interface CompressionCallback {
        void onStart();
        void onSuccess();
        void onFailure();
        void onProgress(float percent);
    }
}
