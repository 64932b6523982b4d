package cn.wj.android.base.ui.activity;

import android.os.Bundle;

import cn.wj.android.base.mvvm.BaseMvvmViewModel;

public abstract class BaseMvvmLibActivity<VM extends BaseMvvmViewModel> extends BaseLibActivity {
    public void initData() {
    }

    public abstract VM getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned.
        this.initData();
    }
}
