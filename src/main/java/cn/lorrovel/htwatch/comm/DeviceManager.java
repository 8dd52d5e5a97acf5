package cn.lorrovel.htwatch.comm;

import android.app.Activity;
import android.app.AlertDialog;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.comm.impl.config.FunctionConfig;
import cn.lorrovel.htwatch.db.dao.DeviceConfigDao;

/**
 * The app's link to the watch.
 */
public class DeviceManager {

    private final Watch mWatch;
    private Activity mTopActivity;

    public DeviceManager(Watch watch) {
        mWatch = watch;
    }

    public Watch getWatch() {
        return mWatch;
    }

    public boolean isConnect() {
        return mWatch.isConnected();
    }

    /**
     * Hands the config to the watch; a config the watch accepts is stored for the current user.
     */
    public void setFunctionConfig(FunctionConfig config) {
        User user = MyApplication.getInstance().getCurrentUser();
        if (mWatch.send(config) && user != null) {
            DeviceConfigDao.getInstance().saveFunctionConfig(user.getGuestId(), config);
        }
    }

    public void setTopActivity(Activity activity) {
        mTopActivity = activity;
    }

    /**
     * Shows the text over the activity in front.
     */
    public void showInfoDialog(int resId) {
        new AlertDialog.Builder(mTopActivity)
                .setMessage(resId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
