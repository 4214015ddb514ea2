package com.galmelio.androidapps.galmelio;

/**
 * Binding variable ids, as the data-binding compiler numbers them (alphabetically after _all).
 * The *BindingImpl classes use these values directly in setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int header = 1;

  public static final int ticket = 2;

  public static final int viewModel = 3;
}
