/*
 * Applies a chosen locale to a context's resource configuration, either by updating the existing
 * resources directly or by building a new configuration context and returning it wrapped.
 */
package com.dorvidor.mashinam.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class NsContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        /**
         * 设置新的语言，使其生效
         *
         * @param context the context
         * @param locale  the new locale
         */
        fun setLanguage(context: Context, locale: Locale) {
            val res: Resources = context.resources
            
            val dm = res.displayMetrics
            val configuration = res.configuration
            
            configuration.setLocale(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // apply locale
                configuration.setLocales(LocaleList(locale))
                context.createConfigurationContext(configuration)
            }
            // Pushes the changed configuration into these resources so lookups through them use
            // the new locale.
            res.updateConfiguration(configuration, dm)
        }
        
        fun wrap(mContext: Context?, newLocale: Locale): ContextWrapper {
            // A null context throws here.
            val res = mContext!!.resources
            val configuration = res.configuration

            configuration.setLocale(newLocale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                val localeList = LocaleList(newLocale)
                // Also replaces the default locale list for the whole process, not only for the
                // returned context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            }

            val context = mContext.createConfigurationContext(configuration)
            return ContextWrapper(context)
        }
    }
}
