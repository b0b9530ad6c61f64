/*
 * Uploads one image file to Upload/upimg under the field name img; setImage stores the File and
 * returns this.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * 上传图片 api
 */
public final class UplodadImageApi implements IRequestApi, IFileUploadApi {

    @Override
    public String getApi() {
        return "Upload/upimg";
    }


    private File img;


    public UplodadImageApi setImage(File img) {
        this.img = img;
        return this;
    }

}
