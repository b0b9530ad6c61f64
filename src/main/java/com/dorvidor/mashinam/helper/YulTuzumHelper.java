/*
 * Builds a full URL from a stored file path. Blank input gives an empty string, and anything
 * starting with "http" is returned unchanged. Other paths have doubled slashes collapsed and one
 * leading slash stripped, then are joined to one of the two static base URLs, chosen by their
 * leading prefix.
 */
package com.dorvidor.mashinam.helper;

public class YulTuzumHelper {

    /**
     * 国语域名
     */
    public static String guoyuBaseUrl = "https://guoyu.example";
    /**
     * 下载域名
     */
    public static String downloadBaseUrl = "https://dl.example";

    public static String resolveUrl(String fileUrl){
        if(fileUrl == null || fileUrl.trim().isEmpty()){
            return "";
        }

        if(fileUrl.startsWith("http")){
            return fileUrl;
        }

        fileUrl = fileUrl.replaceAll("//", "/");

        if(fileUrl.startsWith("/")){
            fileUrl = fileUrl.substring(1);
        }

        if(fileUrl.startsWith("upload/e/")){
            fileUrl = fileUrl.replace("upload/e/","");
            return downloadBaseUrl + fileUrl;
        }else if(fileUrl.startsWith("dorvidor/")){
            fileUrl = fileUrl.replace("dorvidor/", "");
            return downloadBaseUrl + fileUrl;
        }else{
            return guoyuBaseUrl + "/" + fileUrl;
        }

    }

}
