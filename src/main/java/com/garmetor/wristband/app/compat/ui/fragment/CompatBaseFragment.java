/*
 * Base fragment whose view comes from a layout id the subclass supplies. The framework
 * onCreateView is final, so subclasses do their setup in the two-argument hook, where ButterKnife
 * fields are already bound, and the binding lasts until onDestroyView.
 */
package com.garmetor.wristband.app.compat.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates inflateLayoutId(), binds its views, then calls onCreateView(LayoutInflater, Bundle).
 */
public abstract class CompatBaseFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract int inflateLayoutId();

    public abstract int getSwitchType();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(inflateLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        onCreateView(inflater, savedInstanceState);
        return view;
    }

    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having run, since mUnbinder is set only there.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
