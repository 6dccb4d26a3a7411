// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// its ad SDK, over a placeholder ad network that has an ad ready for every non-empty ad code and none
// for an empty one. Banner and native ads are plain placeholder views in the activity.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {

    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private IAdCallbackListener callbackListener;
    private View banner;
    private View nativeAd;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, IAdListener listener) {
        Log.d(TAG, "init:" + activity + " result.code:1;msg:init success");
        listener.onInitResult(1, "init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        callbackListener = listener;
    }

    private static boolean hasAd(String adCode) {
        return !TextUtils.isEmpty(adCode);
    }

    public AdType hasRewardAd(Activity activity, String adCode) {
        AdType type = hasAd(adCode) ? AdType.VIDEO : AdType.NONE;
        Log.d(TAG, "hasRewardAd:" + adCode + " -> " + type);
        return type;
    }

    public void showRewardAd(Activity activity, String adCode) {
        Log.d(TAG, "showRewardAd:" + adCode);
        if (hasAd(adCode)) {
            callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.ON_REWARD, adCode);
            callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.CLOSE_AD, adCode);
        } else {
            callbackListener.onAdCallback(AdType.VIDEO, AdCallbackType.ERROR_AD, adCode);
        }
    }

    public void showInterstitialAd(Activity activity, String adCode) {
        Log.d(TAG, "showInterstitialAd:" + adCode);
        callbackListener.onAdCallback(AdType.INTERSTITIAL,
                hasAd(adCode) ? AdCallbackType.CLOSE_AD : AdCallbackType.ERROR_AD, adCode);
    }

    public void showBannerAd(Activity activity, int gravity, String adCode) {
        Log.d(TAG, "showBannerAd:" + gravity + "," + adCode);
        if (hasAd(adCode)) {
            remove(banner);
            banner = show(activity, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity), Color.rgb(0xE6, 0x7E, 0x22));
        }
    }

    public void closeAd(AdType type) {
        Log.d(TAG, "closeAd:" + type);
        if (type == AdType.BANNER) {
            banner = remove(banner);
        }
    }

    public boolean hasNativeAd(Activity activity, String adCode) {
        Log.d(TAG, "hasNativeAd:" + adCode);
        return hasAd(adCode);
    }

    public void setNativeAdSize(int width, int height) {
        Log.d(TAG, "setNativeAdSize:" + width + "x" + height);
    }

    public void showNativeAd(Activity activity, String adCode, int x, int y, int width, int height) {
        Log.d(TAG, "showNativeAd:" + adCode + " at " + x + "," + y + " size " + width + "x" + height);
        remove(nativeAd);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        nativeAd = show(activity, params, Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void hideNativeAd() {
        Log.d(TAG, "hideNativeAd");
        nativeAd = remove(nativeAd);
    }

    /** A placeholder ad: one solid colour with the word "AD". */
    private static View show(Activity activity, FrameLayout.LayoutParams params, int color) {
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        activity.addContentView(view, params);
        return view;
    }

    private static View remove(View view) {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return null;
    }

    public boolean isIncludeAd() {
        Log.d(TAG, "isIncludeAd");
        return true;
    }

    public boolean showAdTip() {
        Log.d(TAG, "showAdTip");
        return true;
    }

    /** No price is configured here. */
    public float getNoAdAmount() {
        Log.d(TAG, "getNoAdAmount");
        return 0;
    }

    public float getPayAmount() {
        Log.d(TAG, "getPayAmount");
        return 0;
    }
}
