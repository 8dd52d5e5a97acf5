/*
 * Stand-in for the heart-rate watch, a device that is not here: a paired watch in range,
 * connected until a caller switches it off, keeping the last function config it was sent.
 */
package cn.lorrovel.htwatch.comm;

import cn.lorrovel.htwatch.comm.impl.config.FunctionConfig;

public class Watch {

    private boolean mConnected = true;
    private FunctionConfig mFunctionConfig;

    public boolean isConnected() {
        return mConnected;
    }

    public void setConnected(boolean connected) {
        mConnected = connected;
    }

    /**
     * Takes the config while connected; returns whether it was taken.
     */
    public boolean send(FunctionConfig config) {
        if (mConnected) {
            mFunctionConfig = config;
        }
        return mConnected;
    }

    public FunctionConfig getFunctionConfig() {
        return mFunctionConfig;
    }
}
