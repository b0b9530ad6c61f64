/*
 * Uploads one video file to Upload/upvideo; setVideo stores the File and returns this, using the
 * client's default host.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传视频 api
 */
public final class UploadVideoApi2 implements IRequestApi, IFileUploadApi {

    @Override
    public String getApi() {
        return "Upload/upvideo";
    }


    private File video;


    public UploadVideoApi2 setVideo(File video) {
        this.video = video;
        return this;
    }

}
