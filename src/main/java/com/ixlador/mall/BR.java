package com.ixlador.mall;

/**
 * The data-binding variable ids, one numbering for the whole app (what the data-binding compiler
 * generates for each module).
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int viewmodel = 2;
    public static final int la = 3;
    public static final int clickDelegate = 4;
    public static final int activity = 5;
    public static final int codeViewModel = 6;
    public static final int handler = 7;
    public static final int model = 8;
    public static final int product = 9;
    public static final int productItem = 10;
    public static final int viewModel = 11;
    public static final int viewPagerImageItem = 12;
}
