package com.garmetor.wristband.app.compat.mvp;

/**
 * The presenter of a screen that needs none.
 */
public class EmptyPresenter {
}
