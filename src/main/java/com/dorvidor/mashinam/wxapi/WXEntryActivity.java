/*
 * Creates the WeChat API object in onCreate and hands each incoming intent to it with this
 * activity as the handler; an intent the API does not accept closes the activity at once. Requests
 * from WeChat are dropped, responses become WeiXin events on the default EventBus, and both
 * callbacks end in finish().
 */
package com.dorvidor.mashinam.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvidor.mashinam.helper.weixinheleper.Constant;
import com.dorvidor.mashinam.helper.weixinheleper.WeiXin;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its answers to this activity (<package>.wxapi.WXEntryActivity). It posts them as WeiXin
 * events: type 1 a sign-in with its code (LoginActivity, UserUpdateActivity), only when WeChat granted it;
 * type 2 a share result (MeFragment). It shows nothing and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.wechatAppId, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent() in step with the one being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the type check has already matched a sign-in response; a
                // cancelled or denied sign-in posts nothing.
                EventBus.getDefault().post(new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Share results are posted whatever their error code, with no code string.
            EventBus.getDefault().post(new WeiXin(2, resp.errCode, null));
        }
        finish();
    }
}
