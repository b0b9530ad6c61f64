/*
 * Joins MP4 clips end to end with mp4parser and reads a clip's length with MediaMetadataRetriever.
 * mergeVideos parses every input, sorts tracks into sound and video lists by handler type, and
 * appends each list into one track in input order. It then writes the resulting movie to a file.
 * getVideoDuration returns whole seconds, or 0 on any failure.
 */
package com.dorvidor.mashinam.helper;

import android.media.MediaMetadataRetriever;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoUtils {

    /**
     * 视频片段拼接
     *
     * @param videoList 原视频集合
     * @param newName   新视频路径
     * @throws IOException
     */
    public static void mergeVideos(List<String> videoList, String newName) throws IOException {

        //通过视频文件的绝对路径获取Movie对象
        List<Movie> movieList = new ArrayList<>();
        for (String video : videoList) {
            // An exception from MovieCreator.build leaves the output file untouched, because it is
            // opened only later.
            movieList.add(MovieCreator.build(video));
        }
        List<Track> videoTracks = new LinkedList<>();
        List<Track> audioTracks = new LinkedList<>();
        //获取视频的视轨和音轨
        for (Movie movie : movieList) {
            for (Track track : movie.getTracks()) {
                // Tracks with any other handler are dropped from the output.
                if ("soun".equals(track.getHandler())) {
                    audioTracks.add(track);
                }
                if ("vide".equals(track.getHandler())) {
                    videoTracks.add(track);
                }
            }
        }
        //合成视轨
        Movie result = new Movie();
        if (audioTracks.size() > 0) {
            // AppendTrack joins tracks in list order, so clip order follows videoList.
            result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
        }
        if (videoTracks.size() > 0) {
            result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
        }

        Container out = new DefaultMp4Builder().build(result);
        // "rw" creates newName if it is absent; the channel is closed in finally even if writing
        // fails.
        FileChannel fc = new RandomAccessFile(newName, "rw").getChannel();
        try {
            out.writeContainer(fc);
        } finally {
            fc.close();
        }
    }

    /****
     * 得到视频的时长
     * @param path
     * @return
     */
    public static int getVideoDuration(String path) {
        int duration = 0;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);  //duration是毫秒值
            // Milliseconds are truncated to seconds, e.g. 4999 becomes 4. A missing duration makes
            // parseInt throw, which is caught and leaves 0.
            duration = Integer.parseInt(time)/1000; // 秒
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return duration;
    }
}
