/*
 * Binding variable ids, named again in DataBinderMapperImpl.InnerBrLookup.
 */
package com.dorvidor.ai;

public class BR {
  public static final int _all = 0;

  public static final int self = 1;
}
