package com.garmetor.wristband.app.ui.base;

import android.os.Bundle;

/**
 * A toolbar activity whose subclasses start in onCreate(Bundle, int) with the task's id.
 */
public abstract class AppNewBaseActivity<P> extends AppToolbarActivity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, getTaskId());
    }

    protected void onCreate(Bundle savedInstanceState, int actId) {
    }
}
