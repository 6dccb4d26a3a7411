// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// its tools. There is no redemption or switch server here; store and QQ pages are intents started from
// the activity that AresPlatform.init kept, each only when an installed app handles it.
package com.zeus.sdk.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

public class SdkTools {

    private static final String TAG = "SdkTools";

    public static void gameReceivePayResultEvent(String orderId, String productId) {
        Log.d(TAG, "gameReceivePayResultEvent:" + orderId + "," + productId);
    }

    /** The redemption server is not here, so no code is granted. */
    public static void useRedemptionCode(String code, String key, DataCallback<String> callback) {
        Log.d(TAG, "useRedemptionCode:" + code + "," + key);
        callback.onFailed(-1, "code " + code + " not granted: there is no redemption server here");
    }

    public static boolean isTestEnv() {
        Log.d(TAG, "isTestEnv");
        return false;
    }

    /** No server switch is on here. */
    public static boolean swichState(String key) {
        Log.d(TAG, "swichState:" + key);
        return false;
    }

    public static long getStandardTime() {
        long time = System.currentTimeMillis();
        Log.d(TAG, "getStandardTime:" + time);
        return time;
    }

    /** The package name of the store that installed this app. */
    public static String getChannelName() {
        Activity activity = AresPlatform.getInstance().getActivity();
        String channel = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        Log.d(TAG, "getChannelName:" + channel);
        return channel;
    }

    public static void launchAppStore(String appId, String appName) {
        Log.d(TAG, "launchAppStore:" + appId + "," + appName);
        view("market://details?id=" + appId);
    }

    public static boolean joinQQGroup(String key) {
        return view("mqqopensdkapi://bizAgent/qm/qr?k=" + Uri.encode(key));
    }

    public static boolean skipQQChat(String qqNumber) {
        return view("mqqwpa://im/chat?chat_type=wpa&uin=" + Uri.encode(qqNumber));
    }

    /** Opens this app's own market page, and awards once that started. */
    public static void gotoMarket(AresAwardCallback callback) {
        String packageName = AresPlatform.getInstance().getActivity().getPackageName();
        if (view("market://details?id=" + packageName)) {
            callback.onAward(packageName);
        }
    }

    private static boolean view(String uri) {
        Activity activity = AresPlatform.getInstance().getActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        Log.d(TAG, "view:" + uri + (handled ? "" : " (no app handles it)"));
        if (handled) {
            activity.startActivity(intent);
        }
        return handled;
    }
}
