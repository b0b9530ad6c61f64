/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.dorvidor.ai.round.util;

public interface RoundMethodInterface {
}
