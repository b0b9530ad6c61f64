// Stand-in for JPush (cn.jpush.android), which no registry serves: the members this app calls. No push service runs here: calls keep their state and nothing is delivered.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives the push SDK's broadcasts (action cn.jpush.android.intent.RECEIVER_MESSAGE, to the receiver
 * the manifest declares) and hands them to the callbacks below, which subclasses override. A tapped
 * notification arrives as extra "jpush_kind" = "notification_opened" with its extras JSON in
 * "jpush_extras", and goes to onNotifyMessageOpened. No push service runs here to send them.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_opened".equals(intent.getStringExtra("jpush_kind"))) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra("jpush_extras");
            onNotifyMessageOpened(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
