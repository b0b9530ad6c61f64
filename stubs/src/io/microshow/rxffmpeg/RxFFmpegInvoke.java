// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves and whose ffmpeg is native: the members this app calls. It cannot re-encode: it copies the input file to the output path.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an ffmpeg command line. No ffmpeg is available, so the command is not executed: the file
 * after "-i" is copied unchanged to the last argument (the output path); the other options (codec,
 * size limit, ...) are not applied. The copy runs on a background thread and the subscriber hears
 * onProgress(100, 0) and onFinish, or onError when the input is missing or cannot be copied, on
 * the main thread.
 */
public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        Handler main = new Handler(Looper.getMainLooper());
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            String input = null;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                }
            }
            if (input == null || command.length < 2) {
                emitter.onError(new IllegalArgumentException("no input file (-i) in the command"));
                return;
            }
            File in = new File(input);
            File out = new File(command[command.length - 1]);
            if (!in.isFile()) {
                emitter.onError(new FileNotFoundException(input + ": No such file or directory"));
                return;
            }
            try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = is.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
            emitter.onNext(new RxFFmpegProgress(100, 0));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post));
    }
}
