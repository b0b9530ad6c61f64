/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package com.dorvidor.ai;

public interface Constants{
}
