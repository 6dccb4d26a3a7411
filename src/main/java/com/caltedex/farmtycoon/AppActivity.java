/*
 * Host activity of the game: onCreate keeps the newly created activity in a static field, which
 * getInstance and getContext both return, and then calls YunBuManager.init().
 */
package com.caltedex.farmtycoon;

import android.content.Context;
import android.os.Bundle;

import com.caltedex.farmtycoon.yunbu.YunBuManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Null until the first onCreate runs; each later onCreate overwrites it with the newer
     * activity.
     */
    private static AppActivity mInstance;

    public static AppActivity getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // YunBuManager.init() reads the instance and the context, so they are set first.
        mInstance = this;
        YunBuManager.init();
    }
}
