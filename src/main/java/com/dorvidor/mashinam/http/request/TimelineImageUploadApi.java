/*
 * Uploads one image file to v1/moment/upload, taking the file in the constructor and returning
 * ReleaseServer.URL from the getHost it overrides from ReleaseServer.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传图片 api
 */
public class TimelineImageUploadApi extends ReleaseServer implements IRequestApi, IFileUploadApi {

    @Override
    public String getApi() {
        return "v1/moment/upload";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }


    /**
     * Set only by the constructor, so each instance carries the single file it was built with.
     */
    private File image;


    public TimelineImageUploadApi(File image) {
        this.image = image;
    }

}
