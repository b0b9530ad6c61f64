/*
 * Subclasses JPush's JCommonService without adding or overriding any members.
 */
package com.dorvidor.mashinam.helper.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
