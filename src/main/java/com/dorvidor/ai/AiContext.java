package com.dorvidor.ai;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

public class AiContext {
    public static Context appContext;
    public static String appId="",accessKey="",secretKey="",productId="";
    public static String apiUrl="https://api.example/",cloudUrl="https://cloud.example/";
    /** Base of the chat WebSocket address, ending in "/". */
    public static String wsUrl="wss://gpt-ws.example/";
    public static int sdkType;
    public  static boolean initialized=false;
    //user token
    public static String userToken="";
    /**
     * The signed-in user's id and avatar; -1 means no user is recorded, and clearUser() restores it.
     */
    public static int userId=-1;
    public static String avatarUrl="";
    public static boolean loggedIn=false;

    public static String getUserToken() {
        return userToken;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static String getCloudUrl() {
        return cloudUrl;
    }

    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static int getUserId() {
        return userId;
    }
    /**
     * must be call in application
     * @param ctx the application context
     */
    public static void init(Context ctx,int _sdkType,String _appId,String _accessKey,String _secretKey,String _productId){
        sdkType = _sdkType;
        appContext = ctx;
        appId = _appId;accessKey= _accessKey;secretKey = _secretKey;productId = _productId;
        ObjectBox.reopen(ctx);
        if(ctx instanceof Application){
            x.Ext.init((Application)ctx);
            x.Ext.setDebug(false);
            initialized = true;
        }else{
            try {
                throw new RuntimeException("请application来初始化");
            } catch (RuntimeException e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * AiDrawerLayout.addView throws unless this has been set by init().
     */
    public static boolean isInitialized(){
        return initialized;
    }
    public static boolean isLoggedIn(){
        return loggedIn;
    }
    public static void clearUser(){
        userId = -1;
        avatarUrl = "";
        loggedIn = false;
    }
    /**
     * Logout: forgets the signed-in user, and the speech token asked for with that user's id.
     */
    public static void reset(){
        clearUser();
        userToken = "";
    }
    public static void setUserToken(String _token){
        userToken = _token;
    }
    public static void setApiUrl(String _apiUrl){
        apiUrl = _apiUrl;
    }
    public static void setCloudUrl(String _cloudUrl){
        cloudUrl = _cloudUrl;
    }
    public static void setWsUrl(String _wsUrl){
        wsUrl = _wsUrl;
    }

    /**
     * Only a positive id sets loggedIn. Zero or negative ids still overwrite userId and
     * avatarUrl, but isLoggedIn() keeps its previous value. Only clearUser() sets it back to
     * false.
     */
    public static void setUser(int _userId,String _avatarUrl){
        userId = _userId;
        avatarUrl  = _avatarUrl;
        if(userId>0)
            loggedIn =true;
    }
}
