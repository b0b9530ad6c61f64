/*
 * Reapplies language-dependent view attributes through the given factory, but only when
 * LangManager reports a language change and the factory is non-null.
 */
package com.dorvidor.lang.Tool;

import com.dorvidor.lang.LangManager;
import com.dorvidor.lang.LayoutInflaterFactoryImpl;

public class LangTool {
    
    public static void applyLanguage(LayoutInflaterFactoryImpl factory) {
        if (LangManager.getInstance().isLanguageChanged() && factory != null) {
            factory.apply();
        }
    }
}
