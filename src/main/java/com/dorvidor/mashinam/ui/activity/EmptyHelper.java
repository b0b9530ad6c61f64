/*
 * A final class declaring no fields, constructors or methods.
 */
package com.dorvidor.mashinam.ui.activity;

public final class EmptyHelper {}
