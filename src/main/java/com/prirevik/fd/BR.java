package com.prirevik.fd;

/**
 * Data binding variable ids (the generated BR class, written by hand). The numbers are the ones the
 * generated *BindingImpl classes hard-code in their setVariable switches and notifyPropertyChanged
 * calls; 28 is the variable CategorySoftDetailAdapter sets by number on item_category_detail's
 * binding (a CategorySoft).
 */
public class BR {
  public static final int _all = 0;

  public static final int adapterClick = 7;

  public static final int breathModule = 27;

  public static final int click = 26;

  public static final int clickArea = 18;

  public static final int clickEvent = 31;

  public static final int dateBean = 11;

  public static final int defaultAddressVisibility = 12;

  public static final int goods = 13;

  public static final int isLast = 4;

  public static final int item = 28;

  public static final int mClick = 35;

  public static final int module = 22;

  public static final int module1 = 25;

  public static final int module2 = 29;

  public static final int placeholderModel = 37;

  public static final int position = 36;

  public static final int rActive = 2;

  public static final int timer = 10;

  public static final int titlebar = 33;

  public static final int vm = 34;
}
