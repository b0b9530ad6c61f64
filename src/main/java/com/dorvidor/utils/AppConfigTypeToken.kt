/*
 * Gives Gson the AppConfig type that AppConfigUtils uses when parsing stored JSON.
 */
package com.dorvidor.utils

import com.dorvidor.utils.config.AppConfig
import com.google.gson.reflect.TypeToken

class AppConfigTypeToken : TypeToken<AppConfig>()
