/*
 * Sends a further step to SellCar/step, holding the jiaoqiangxian, nianjian, shangyexian, pledge,
 * maintain_4s, oneself_add and transfer_price values keyed by id, each set through a chained
 * setter.
 */
package com.dorvidor.mashinam.http.request;

import com.hjq.http.config.IRequestApi;

public final class SavePuTongMaiChe3Api implements IRequestApi {

    @Override
    public String getApi() {
        return "SellCar/step";
    }

    private String id;
    /**
     * jiaoqiangxian, like nianjian and shangyexian, is a string passed through exactly as given.
     */
    private String jiaoqiangxian;
    /**
     * maintain_4s, pledge and transfer_price are ints, so each is sent as 0 if its setter is
     * skipped, and such a 0 cannot be told apart from an explicit one.
     */
    private int maintain_4s;
    private String nianjian;
    private String oneself_add;
    private int pledge;
    private String shangyexian;
    private int transfer_price;

    public SavePuTongMaiChe3Api() { }

    public SavePuTongMaiChe3Api setId(String id) {
        this.id = id;
        return this;
    }

    public SavePuTongMaiChe3Api setJiaoqiangxian(String jiaoqiangxian) {
        this.jiaoqiangxian = jiaoqiangxian;
        return this;
    }

    public SavePuTongMaiChe3Api setMaintain_4s(int maintain_4s) {
        this.maintain_4s = maintain_4s;
        return this;
    }

    public SavePuTongMaiChe3Api setNianjian(String nianjian) {
        this.nianjian = nianjian;
        return this;
    }

    public SavePuTongMaiChe3Api setOneself_add(String oneself_add) {
        this.oneself_add = oneself_add;
        return this;
    }

    public SavePuTongMaiChe3Api setPledge(int pledge) {
        this.pledge = pledge;
        return this;
    }

    public SavePuTongMaiChe3Api setShangyexian(String shangyexian) {
        this.shangyexian = shangyexian;
        return this;
    }

    public SavePuTongMaiChe3Api setTransfer_price(int transfer_price) {
        this.transfer_price = transfer_price;
        return this;
    }
}
