/*
 * Whenever a layout is set, the screen gets its title and its views are bound. While resumed, the
 * activity is registered with the device manager as the top one.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Activity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.lorrovel.htwatch.MyApplication;

/**
 * An activity with the title toolbarTitleRes() in its action bar; its views are bound once its
 * content is set.
 */
public abstract class AppToolbarActivity extends Activity {

    private Unbinder mUnbinder;

    protected abstract int toolbarTitleRes();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setTitle(toolbarTitleRes());
        // Binding follows super.setContentView because the views only exist after inflation.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getDeviceManager().setTopActivity(this);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so the device manager stops pointing at this activity as
        // soon as it pauses.
        MyApplication.getDeviceManager().setTopActivity(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when setContentView(int) was never called.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
