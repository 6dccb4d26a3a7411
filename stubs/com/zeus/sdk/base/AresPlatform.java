// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// its platform, which has no billing here: every order answers unpaid.
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.param.PayParams;

public class AresPlatform {

    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity activity;
    private AresInitListener initListener;

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.d(TAG, "init:" + activity);
        this.activity = activity;
        this.initListener = listener;
        listener.onInitResult(1, "init success");
    }

    /** The activity that init kept, from which SdkTools starts its intents. */
    public Activity getActivity() {
        return activity;
    }

    public void pay(Activity activity, PayParams params) {
        Log.d(TAG, "pay:" + params);
        initListener.onPayResult(11, "unpaid: there is no billing here");
    }

    public void gameForum() {
        Log.d(TAG, "gameForum: there is no forum here");
    }
}
