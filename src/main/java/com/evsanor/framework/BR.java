/*
 * Integer ids for data-binding variables; viewModel has id 1.
 */
package com.evsanor.framework;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
