// Stand-in for JPush (cn.jpush.android), which no registry serves: the members this app calls. No push service runs here: calls keep their state and nothing is delivered.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the push SDK binds to keep its connection; here it offers no binding. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
