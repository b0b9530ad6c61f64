/*
 * Handles JPush callbacks. A new registration ID and each custom message are forwarded as a
 * package-scoped broadcast. Opening a notification launches HomeActivity with the notification
 * extras and resets the launcher badge. The remaining callbacks are empty or pass straight to the
 * superclass.
 */
package com.dorvidor.mashinam.helper.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorvidor.mashinam.ui.activity.HomeActivity;

public class PushMessageReceiver extends JPushMessageReceiver {


	@Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

	@Override
    public void onConnected(Context context, boolean isConnected) {
    }

	@Override
    public void onRegister(Context context, String registrationId) {
        // onRegister and onMessage use the same action string, so receivers tell the two apart by
        // extra key: "rid" here and "msg" in onMessage. setPackage restricts delivery to receivers
        // in this app's own package.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

	@Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("msg", customMessage.message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

	@Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

	@Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

	@Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage message) {
        // Any Throwable from launching the activity or clearing the badge is caught and dropped,
        // so the callback always returns normally.
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, HomeActivity.class);
            // HomeActivity reads the notification extras under the key "intent".
            i.putExtra("intent", message.notificationExtras);
            // NEW_TASK is required because this context is not an Activity. CLEAR_TOP reuses an
            // existing HomeActivity in the task and finishes the activities above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            // This runs only after startActivity succeeds. If the launch throws, the badge keeps
            // its count.
            JPushInterface.setBadgeNumber(context, 0); //清除角标
        } catch (Throwable e) {

        }
    }

	@Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Reads the extra that identifies which notification action button was tapped.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // With no action extra there is nothing to dispatch, so the method returns before the
        // comparisons.
        if (nActionExtra == null) {
            return;
        }
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra.equals("my_extra1")) {

        } else if (nActionExtra.equals("my_extra2")) {

        } else if (nActionExtra.equals("my_extra3")) {

        } else {

        }
    }

	/**
	 * The four operator-result callbacks and the settings check delegate unchanged to
	 * JPushMessageReceiver.
	 */
	@Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

	@Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

	@Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

	@Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

	@Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }
}
