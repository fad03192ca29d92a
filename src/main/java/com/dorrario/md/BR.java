package com.dorrario.md;

/**
 * Variable ids of the app's bindings, as the data-binding build step would generate them: _all
 * stands for every variable, and the others carry the ids the bindings pass to
 * notifyPropertyChanged (formItem, listener and presenter are never notified).
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int formItem = 2;

  public static final int listener = 3;

  public static final int presenter = 4;

  public static final int enabledFlag = 5;

  public static final int expanded = 6;

  public static final int clickHandler = 7;

  public static final int primaryText = 8;

  public static final int viewModel = 9;

  public static final int secondaryText = 10;

  public static final int title = 13;
}
