package com.dorvidor.mashinam.http.server;

import com.hjq.http.config.IRequestServer;

/**
 * The app's server. Its address is a setting: the system property "mashinam.server", by default
 * the stand-in server on this machine. URL always ends in "/".
 */
public class ReleaseServer implements IRequestServer {

    public static String URL = withSlash(System.getProperty("mashinam.server", "http://127.0.0.1:18080/"));

    public static String SINZAR_URL = URL;

    /** Where the remote config JSON is read: the setting "mashinam.config", by default URL. */
    public static String CONFIG_URL = withSlash(System.getProperty("mashinam.config", URL));

    /** A server path becomes an absolute URL on URL; an absolute URL is returned as it is. */
    public static String getUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The global host: requests without a host of their own go to URL + "api/". */
    @Override
    public String getHost() {
        return URL + "api/";
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
