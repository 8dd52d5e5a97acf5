package cn.lorrovel.htwatch.comm.impl.config;

import cn.lorrovel.htwatch.utils.DataSp;

/**
 * The watch's settings that follow the user.
 */
public class FunctionConfig {

    private int lengthUnit = 1;
    private int temperatureUnit = 1;

    /**
     * Copies the user's current length and temperature units into this config.
     */
    public void fixFlowUserSetting() {
        lengthUnit = DataSp.getInstance().getLengthUnit();
        temperatureUnit = DataSp.getInstance().getTemperatureUnit();
    }

    public int getLengthUnit() {
        return lengthUnit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }
}
