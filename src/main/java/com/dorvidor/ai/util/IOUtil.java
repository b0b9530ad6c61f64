/*
 * Holds a class with only a private constructor and no members, so it cannot be instantiated.
 */
package com.dorvidor.ai.util;

public class IOUtil {
    private IOUtil() {
    }
}
