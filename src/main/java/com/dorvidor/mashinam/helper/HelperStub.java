/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorvidor.mashinam.helper;

public final class HelperStub {
}
