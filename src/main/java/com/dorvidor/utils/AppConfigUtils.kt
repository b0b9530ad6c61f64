/*
 * Keeps one shared instance that reads and writes an AppConfig as JSON through SPUtils under
 * "app"/"config". Each getInstance call replaces the stored context, so later getConfig and
 * saveConfig calls use the context passed most recently.
 */
package com.dorvidor.utils

import android.content.Context
import com.dorvidor.utils.config.AppConfig
import com.google.gson.GsonBuilder

class AppConfigUtils {
    private var context: Context? = null

    companion object {
        private var instance: AppConfigUtils? = null

        fun getInstance(context: Context?): AppConfigUtils {
            if (instance == null) {
                instance = AppConfigUtils()
            }
            instance!!.context = context
            return instance!!
        }
    }

    fun getConfig(): AppConfig {
        // A missing or empty string gives a default AppConfig without any parsing.
        val json: String? = SPUtils.getString(this.context, "app", "config", "")
        val config: AppConfig? = try {
            if (json.isNullOrEmpty()) {
                AppConfig()
            } else {
                json.let {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val token = AppConfigTypeToken()

                    try {
                        // A parse error is printed and yields null, which the elvis below turns
                        // into a default AppConfig, so callers never receive null.
                        gson.fromJson<AppConfig?>(json, token.type)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                } ?: AppConfig()
            }
        } catch (ex: java.lang.Exception) {
            AppConfig()
        }

        return config ?: AppConfig()
    }

    /**
     * A null config is ignored, and the stored JSON stays unchanged.
     */
    fun saveConfig(appConfig: AppConfig?) {
        if (appConfig == null) {
            return
        }

        val builder = GsonBuilder()
        val gson = builder.create()
        val json: String = gson.toJson(appConfig)

        SPUtils.putString(this.context, "app", "config", json)
    }

}
