/*
 * Empty class in this package; it declares no members.
 */
package com.dorvidor.mashinam;

public class BR {
}
