package com.garmetor.wristband.app;

import android.content.Context;
import android.content.SharedPreferences;

import cn.lorrovel.htwatch.MyApplication;
import cn.lorrovel.htwatch.bean.User;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the current user, saved in the app's preferences.
 */
@Singleton
public class UserManager {

    private static final String KEY_USER = "user";

    private User mUser;

    @Inject
    public UserManager() {
    }

    public User getUser() {
        if (mUser == null) {
            mUser = new Gson().fromJson(preferences().getString(KEY_USER, null), User.class);
        }
        return mUser;
    }

    public void saveUser(User user) {
        mUser = user;
        preferences().edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * True when there is no user or the user has no server account.
     */
    public boolean isFakeUser() {
        User user = getUser();
        return user == null || user.getGuestId() == 0;
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(KEY_USER, Context.MODE_PRIVATE);
    }
}
