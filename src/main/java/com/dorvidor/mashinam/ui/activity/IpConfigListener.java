/*
 * Stores the IP check result from a request and then builds the home screen. The two-argument
 * success callback writes isXjIP under "app_config"/"ipxj" and the current time in milliseconds
 * under "ipxj_time"; the other callbacks store nothing. onEnd calls owner._initView, so tab
 * loading always follows this request.
 */
package com.dorvidor.mashinam.ui.activity;

import com.dorvidor.mashinam.http.model.HttpData2;
import com.dorvidor.mashinam.http.response.IPBean;
import com.dorvidor.utils.SPUtils;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

class IpConfigListener implements OnHttpListener<HttpData2<IPBean>> {
    public IpConfigListener(HomeActivity activity) {
        this.owner = activity;
    }

    final HomeActivity owner;

    @Override
    public void onSucceed(HttpData2<IPBean> result, boolean changed) {

        SPUtils.putBoolean(owner,"app_config","ipxj", result.getData().isXjIP());
        SPUtils.putLong(owner,"app_config","ipxj_time", System.currentTimeMillis());


    }

    @Override
    public void onSucceed(HttpData2<IPBean> result) {

    }

    @Override
    public void onStart(Call call) {
        OnHttpListener.super.onStart(call);
    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onEnd(Call call) {
        owner._initView();
    }
}
