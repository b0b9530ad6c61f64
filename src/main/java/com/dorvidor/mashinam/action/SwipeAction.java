package com.dorvidor.mashinam.action;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface SwipeAction {
}
