/*
 * Names only the SellCar/upVideo2sell path; the request carries no fields.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class UploadVideoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "SellCar/upVideo2sell";
    }
}
