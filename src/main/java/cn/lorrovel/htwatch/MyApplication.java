/*
 * Builds the process-wide objects when the app starts: a DeviceManager over a new Watch, and the
 * Dagger component. Static getters return the manager and the instance, and getCurrentUser reads
 * the user through the component's UserManager.
 */
package cn.lorrovel.htwatch;

import android.app.Application;

import cn.lorrovel.htwatch.bean.User;
import cn.lorrovel.htwatch.comm.DeviceManager;
import cn.lorrovel.htwatch.comm.Watch;

public class MyApplication extends Application {

    private static MyApplication sInstance;
    private static DeviceManager sDeviceManager;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept static so code without a Context can reach the application; it is null until
        // onCreate runs.
        sInstance = this;
        sDeviceManager = new DeviceManager(new Watch());
        mAppComponent = DaggerAppComponent.create();
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static DeviceManager getDeviceManager() {
        return sDeviceManager;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The current stored user, or null when none is stored.
     */
    public User getCurrentUser() {
        return mAppComponent.userManager().getUser();
    }
}
