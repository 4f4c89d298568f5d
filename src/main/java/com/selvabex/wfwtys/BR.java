package com.selvabex.wfwtys;

/**
 * Binding-variable ids of this module, in the order DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int aboutUsViewModel = 1;

  public static final int learnViewModel = 2;

  public static final int reciteWordsViewModel = 3;

  public static final int vipViewModel = 4;
}
