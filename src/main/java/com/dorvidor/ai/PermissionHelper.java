/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.dorvidor.ai;

public final class PermissionHelper {
}
