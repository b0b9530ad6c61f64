/*
 * Builds the app-update check request on GlobalConstants.GY_HOST instead of ReleaseServer, with
 * fixed app_id and versioncode query values.
 */
package com.dorvidor.mashinam.http.request;

import com.dorvidor.lang.LangManager;
import com.dorvidor.mashinam.constants.GlobalConstants;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public final class AppInfoApi implements IRequestApi, IRequestHost, IFileUploadApi {

    @Override
    public String getApi() {
        // The language is fetched on every call, so a language change takes effect with the next
        // request.
        return "app/store/checkAppUpdate?app_id=8&versioncode=17004&lang=" + LangManager.getInstance().getLang();
    }

    @Override
    public String getHost() {
        return GlobalConstants.GY_HOST;
    }

}
