/*
 * Points the tab-bar settings request at v1/setting/tabbar on ReleaseServer.URL; it sets no
 * parameters.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.mashinam.http.server.ReleaseServer;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class AppTabs implements IRequestApi, IRequestHost {
    @Override
    public String getApi() {
        return "v1/setting/tabbar";
    }

    @Override
    public String getHost() {
        return ReleaseServer.URL;
    }
}
