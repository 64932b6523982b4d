package com.wj.sampleproject;

/**
 * Variable ids of the app's binding layouts. The binding classes use the same values as literals
 * (1 item, 2 viewModel, 3 model) and the mapper names them in the same order.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int viewModel = 2;

    public static final int model = 3;
}
