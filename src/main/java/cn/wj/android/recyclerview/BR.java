package cn.wj.android.recyclerview;

/**
 * Variable ids of the recycler view library; they equal the app's, so item layouts take them.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int viewModel = 2;
}
