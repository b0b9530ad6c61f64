package com.dorvidor.lang;

/**
 * Resource types and attribute names the language factory records.
 */
public final class LangConstant {

    public static final String RES_TYPE_STRING = "string";

    private LangConstant() {
    }
}
