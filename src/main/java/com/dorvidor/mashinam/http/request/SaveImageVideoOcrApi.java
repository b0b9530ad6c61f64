/*
 * Carries the image, video, VIN and OCR values of a car listing to SellCar/step, the same path
 * used by SavePuTongMaiChe2Api and SavePuTongMaiChe3Api, together with an id.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

import org.json.JSONArray;

public final class SaveImageVideoOcrApi implements IRequestApi {

    @Override
    public String getApi() {
        return "SellCar/step";
    }

    private String id;
    /**
     * Keeps the very JSONArray reference passed to setImages, so changes to that array before
     * sending change what is sent.
     */
    private JSONArray images;
    private String ocr_oss_url;
    private String video;
    private String vin;


    public SaveImageVideoOcrApi setId(String id) {
        this.id = id;
        return this;
    }

    public SaveImageVideoOcrApi setImages(JSONArray images) {
        this.images = images;
        return this;
    }

    public SaveImageVideoOcrApi setOcr_oss_url(String ocr_oss_url) {
        this.ocr_oss_url = ocr_oss_url;
        return this;
    }

    public SaveImageVideoOcrApi setVideo(String video) {
        this.video = video;
        return this;
    }

    public SaveImageVideoOcrApi setVin(String vin) {
        this.vin = vin;
        return this;
    }

}
