/*
 * Stand-in for the maker's iOS-style prompt dialog library (not served by any registry): a plain
 * AlertDialog with the members this app calls.
 */
package cn.lorrovel.dialog.iostyle;

import android.app.AlertDialog;
import android.content.Context;

public class PromptDialog extends AlertDialog {

    public PromptDialog(Context context) {
        super(context);
    }

    public void showProgress(int resId, boolean cancelable) {
        show(getContext().getString(resId), cancelable);
    }

    public void showError(String msg) {
        show(msg, true);
    }

    private void show(CharSequence msg, boolean cancelable) {
        setMessage(msg);
        setCancelable(cancelable);
        show();
    }
}
