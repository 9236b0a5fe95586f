// Stand-in for VideoSlimmer's com.zolad.videoslimmer.VideoSlimmer (MediaCodec video compression). There is
// no video codec here: the source file is copied unchanged to the destination on a background thread.
// onStart runs on the calling thread; onProgress and onFinish on the main thread, as the real task's do.
package com.zolad.videoslimmer;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoSlimmer {
    public interface ProgressListener {
        void onStart();

        void onFinish(boolean result);

        void onProgress(float percent);
    }

    /** width, height and bitrate are the wished output's; a copy keeps the source's. */
    public static void convertVideo(final String srcPath, final String destPath, int outputWidth, int outputHeight,
                                    int bitrate, final ProgressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean ok;
            File src = new File(srcPath);
            File dst = new File(destPath);
            if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                long total = Math.max(1, src.length());
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final float percent = done * 100f / total;
                    main.post(() -> listener.onProgress(percent));
                }
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            final boolean result = ok;
            main.post(() -> listener.onFinish(result));
        }, "video-slimmer").start();
    }
}
