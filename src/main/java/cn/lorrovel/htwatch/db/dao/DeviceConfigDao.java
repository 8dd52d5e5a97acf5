/*
 * Keeps one FunctionConfig per user as Gson JSON in the function_config preferences file, keyed by
 * the guest id as a string. DeviceManager saves a config after the watch accepts it.
 */
package cn.lorrovel.htwatch.db.dao;

import android.content.Context;
import android.content.SharedPreferences;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.comm.impl.config.FunctionConfig;

import com.google.gson.Gson;

/**
 * Each user's function config, kept by guest id.
 */
public class DeviceConfigDao {

    private static final DeviceConfigDao INSTANCE = new DeviceConfigDao();

    public static DeviceConfigDao getInstance() {
        return INSTANCE;
    }

    /**
     * The user's stored config, or a new default one when none is stored.
     */
    public FunctionConfig getFunctionConfig(int guestId) {
        // A missing key gives null, and that case returns a fresh FunctionConfig whose units start
        // at 1.
        String json = preferences().getString(String.valueOf(guestId), null);
        return json == null ? new FunctionConfig() : new Gson().fromJson(json, FunctionConfig.class);
    }

    public void saveFunctionConfig(int guestId, FunctionConfig config) {
        // apply writes asynchronously, and a later save for the same id overwrites the earlier
        // one.
        preferences().edit().putString(String.valueOf(guestId), new Gson().toJson(config)).apply();
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("function_config", Context.MODE_PRIVATE);
    }
}
