/*
 * Uploads one audio file to Upload/upaudio; setAudio stores the File and returns this, and the
 * class gives no host of its own.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传音频 api
 */
public final class UploadAudioApi implements IRequestApi, IFileUploadApi {

    @Override
    public String getApi() {
        return "Upload/upaudio";
    }


    private File audio;


    public UploadAudioApi setAudio(File audio) {
        this.audio = audio;
        return this;
    }

}
