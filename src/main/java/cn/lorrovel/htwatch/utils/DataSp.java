/*
 * Stores the length, weight and temperature unit choices as ints in the data_sp preferences file.
 * FunctionConfig copies the length and temperature units for the watch, and UserInfoActivity reads
 * the weight unit to choose kilograms or pounds. Every call looks up the preferences through
 * MyApplication, so these methods need the application's onCreate to have run.
 */
package cn.lorrovel.htwatch.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.lorrovel.htwatch.MyApplication;

/**
 * Unit settings: 1 is metric or centigrade, 2 imperial or fahrenheit; 1 until set.
 */
public class DataSp {

    private static final String KEY_LENGTH_UNIT = "length_unit";
    private static final String KEY_WEIGHT_UNIT = "weight_unit";
    private static final String KEY_TEMPERATURE_UNIT = "temperature_unit";

    private static final DataSp INSTANCE = new DataSp();

    public static DataSp getInstance() {
        return INSTANCE;
    }

    public int getLengthUnit() {
        return preferences().getInt(KEY_LENGTH_UNIT, 1);
    }

    public void setLengthUnit(int unit) {
        // apply writes in the background, but an immediate get already sees the new value.
        preferences().edit().putInt(KEY_LENGTH_UNIT, unit).apply();
    }

    public int getWeightUnit() {
        return preferences().getInt(KEY_WEIGHT_UNIT, 1);
    }

    public void setWeightUnit(int unit) {
        preferences().edit().putInt(KEY_WEIGHT_UNIT, unit).apply();
    }

    public int getTemperatureUnit() {
        return preferences().getInt(KEY_TEMPERATURE_UNIT, 1);
    }

    public void setTemperatureUnit(int unit) {
        preferences().edit().putInt(KEY_TEMPERATURE_UNIT, unit).apply();
    }

    private SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("data_sp", Context.MODE_PRIVATE);
    }
}
