/*
 * Turns a video into a JPEG thumbnail on disk and reports it to a callback. getImageForVideo
 * starts a LoadVideoImageTask, whose background step grabs a frame with MediaMetadataRetriever. It
 * then asks getOutputMediaFile for a target under the public Pictures/WeWin folder, writes the
 * frame there and registers it with MediaStore. onPostExecute then hands the file, or null on
 * failure, to the listener on the main thread. getOutputMediaFile also stores its result in the
 * static field file, which the task reads back for the MediaStore step.
 */
package com.welvinix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class VideoUtil {


    public static String TAG = "VideoUtil";

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * Every getOutputMediaFile call overwrites this, and doInBackground reads it for the
     * MediaStore insert, so it is shared by all tasks.
     */
    public static File file;

    public static File getOutputMediaFile(String path) {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WeWin");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                // Returning null here makes the task report null to its listener.
                return null;
            }
        }
        // The name is the text between the last slash and the last dot, so the path needs a dot
        // after its final slash or substring throws; for example /sdcard/DCIM/clip.mp4 gives clip
        // and then VID_clip.jpg.
        String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        Log.i(TAG, "fileName--->" + fileName);
        file = new File(mediaStorageDir.getPath() + File.separator
                + "VID_" + fileName + ".jpg");
        return file;
    }

    /**
     * @param context  执行异步任务的上下文参数
     * @param listener 加载完视频缩略图后的监听器
     * @param video    视频文件的路径
     */
    public static void getImageForVideo(Context context, String video,
                                        OnLoadVideoImageListener listener) {
        new LoadVideoImageTask(context, listener, video).execute(video);
    }

    public static class LoadVideoImageTask extends AsyncTask<String, Integer, File> {
        private OnLoadVideoImageListener listener;
        private String videoPath;
        private Context context;

        public LoadVideoImageTask(Context context, OnLoadVideoImageListener listener, String videoPath) {
            super();
            this.listener = listener;
            this.videoPath = videoPath;
            this.context = context;
        }


        @Override
        protected File doInBackground(String... params) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(params[0], new HashMap());
            Bitmap bitmap = retriever.getFrameAtTime();

            File outputMediaFile = getOutputMediaFile(videoPath);
            if (outputMediaFile == null) {
                try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
                return null;
            }
           // An existing thumbnail with the same name is returned as is, so each video name is
           // written only once.
           if(outputMediaFile.exists()){
               try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
               return outputMediaFile;
           }
            if (bitmap == null) {
                try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
                return null;
            }
            try {

                FileOutputStream out = new FileOutputStream(outputMediaFile);

                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                // A failed compress is turned into an IOException so it takes the same cleanup
                // path as a stream error.
                if (!written) {
                    throw new IOException("Could not write thumbnail");
                }
            } catch (FileNotFoundException e) {

                e.printStackTrace();
                // Removing the partial file keeps the exists check above from returning a broken
                // thumbnail on the next run.
                outputMediaFile.delete();
                try { retriever.release(); } catch (java.io.IOException e2) { e2.printStackTrace(); }
                return null;
            } catch (IOException e) {

                e.printStackTrace();
                outputMediaFile.delete();
                try { retriever.release(); } catch (java.io.IOException e2) { e2.printStackTrace(); }
                return null;
            }

            try {
                // A failed MediaStore insert is only logged, and the written file is still
                // returned.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (FileNotFoundException e) {
                Log.i(TAG, "FileNotFoundException2");
                e.printStackTrace();
            }

            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }

            return outputMediaFile;
        }

        @Override
        protected void onPostExecute(File file) {

            super.onPostExecute(file);
            if (listener != null) {
                listener.onLoadImage(file);
            }
        }

    }


}
