package com.dorvidor.mashinam.constants

import com.dorvidor.mashinam.http.server.ReleaseServer

/**
 * Hosts of the app's services. They start on the app's server (ReleaseServer.URL, a setting) and
 * the remote config replaces them at start (SplashActivity.setUrlHosts). HOST has no trailing "/".
 */
class GlobalConstants {
    companion object {
        @JvmField var HOST: String = ReleaseServer.URL.removeSuffix("/")
        @JvmField var STATIC_URL: String = ReleaseServer.URL
        @JvmField var GAME_URL: String = ReleaseServer.URL
        @JvmField var GY_HOST: String = ReleaseServer.URL
        @JvmField var UGPT_HOST: String = ReleaseServer.URL
        @JvmField var UGPT_WS: String = ReleaseServer.URL.replaceFirst("http", "ws") + "ugpt"
        @JvmField var DL_HOST: String = ReleaseServer.URL
        @JvmField var HCI_HOST: String = ReleaseServer.URL
        @JvmField var HCI_WS: String = ReleaseServer.URL.replaceFirst("http", "ws") + "hci"
        @JvmField var KEFU_HOST: String = ReleaseServer.URL
        @JvmField var KEFU_WS: String = ReleaseServer.URL.replaceFirst("http", "ws") + "kefu"

        /** Collapses repeated slashes in the path, keeping the "//" after the scheme. */
        fun normalizeUrl(url: String): String = url.replace(Regex("(?<!:)/{2,}"), "/")
    }
}
