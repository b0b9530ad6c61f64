/*
 * Declares an empty final class in the util package, with no members.
 */
package com.dorvidor.ai.util;

public final class UtilMarker {

}
