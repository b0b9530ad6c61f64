// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves and whose ffmpeg is native: the members this app calls. It cannot re-encode: it copies the input file to the output path.
package io.microshow.rxffmpeg;

/** One progress report of a running command: percent done and media time processed (ms). */
public class RxFFmpegProgress {

    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
