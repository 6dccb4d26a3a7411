/*
 * Bridges a Cocos2d-x JavaScript game to the Ares SDK for payments, ads, analytics and channel
 * tools through static methods. init must run first: it caches the activity and context, reads the
 * screen size, then registers the payment and ad listeners that later SDK events arrive on.
 * Results go back to the script as Cocos2dxJavascriptJavaBridge.evalString calls posted to the GL
 * thread, naming global PayReflectionHelper and RVHelper functions. Many other methods forward a
 * single call to AresAdSdk, AresPlatform, SdkTools or AresAnalyticsAgent, and those that pass
 * mAppActivity depend on init having run.
 */
package com.caltedex.farmtycoon.yunbu;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.caltedex.farmtycoon.AppActivity;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class YunBuManager {

    public static final String TAG = "YunBuManager";
    /**
     * Set by init and used by most SDK calls and by every runOnGLThread post here; it is null
     * before init.
     */
    private static AppActivity mAppActivity;
    private static Context mContext;
    /**
     * Window size in pixels, filled by getMetrics; both stay 0 until init runs, so native ad sizes
     * computed earlier are all zero.
     */
    public static int activityWidth = 0;
    public static int activityHeight = 0;

    /**
     * The order matters: mAppActivity must be set before getMetrics reads the window manager
     * through it and before the SDK inits receive it.
     */
    public static void init() {
        mContext = AppActivity.getContext();
        mAppActivity = AppActivity.getInstance();
        getMetrics();
        initPay();
        initAd();
    }

    /**
     * Registers the AresPlatform listener that receives the results of pay() calls.
     */
    public static void initPay(){
        // 支付SDK初始化
        AresPlatform.getInstance().init(mAppActivity, new AresInitListener() {
            @Override
            public void onInitResult(int code, String msg) {
                Log.d("MainActivity", "init result.code:" + code + ";msg:" + msg);
            }

            @Override
            public void onLoginResult(int code, AresToken aresToken) {
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onSwitchAccount(AresToken aresToken) {
            }

            @Override
            public void onPayResult(int code, String msg) {
                Log.d("MainActivity", "pay result. code:" + code + ";msg:" + msg);
                // Code 10 parses msg as JSON, reports its orderID and productId back through
                // SdkTools, then calls the script's success handler; codes 11, 33 and 34 all call
                // onPayFail; any other code is only logged.
                switch (code) {
                    case 10:// 支付成功
                        JSONObject jsonObject = JSON.parseObject(msg);
                        SdkTools.gameReceivePayResultEvent(jsonObject.getString("orderID"), jsonObject.getString("productId"));
                        // 支付成功后的回调
                        AppActivity.getInstance().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("PayReflectionHelper.onPaySuccess()");
                            }
                        });
                        break;
                    case 11:
                        // 支付失败回调
                        AppActivity.getInstance().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("PayReflectionHelper.onPayFail()");
                            }
                        });
                        break;
                    case 33:
                        // 支付失败回调
                        AppActivity.getInstance().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("PayReflectionHelper.onPayFail()");
                            }
                        });
                        break;
                    case 34:
                        // 支付失败回调
                        AppActivity.getInstance().runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("PayReflectionHelper.onPayFail()");
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        // 拓展SDK初始化
        AresAdSdk.getInstance().init(mAppActivity, new IAdListener() {

            @Override
            public void onInitResult(int code, String msg) {
            }

            @Override
            public void onAward(String adJson) {

            }
        });

    }

    /**
     * Sets up the ad listener that turns SDK ad events into script callbacks; its IAdListener
     * ignores init results and awards, so rewards reach the script only through ON_REWARD.
     */
    public static void initAd(){
        // 拓展SDK初始化
        AresAdSdk.getInstance().init(mAppActivity, new IAdListener() {

            @Override
            public void onInitResult(int code, String msg) {
            }

            @Override
            public void onAward(String adJson) {

            }
        });


        // 所有广告回调都会在这里回调
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType type, AdCallbackType adCallbackType, String msg) {
                Log.d(TAG, "onAdCallback: adType=" + type + ",adCallbackType=" + adCallbackType + ",eventType=" + msg);
                // Only VIDEO and INTERSTITIAL events reach the script: ON_REWARD calls
                // AdHelperSuccessCallBack, ERROR_AD calls AdHelperErrorCallBack and CLOSE_AD calls
                // AdHelperFailCallBack; banner and native events and other callback types are only
                // logged.
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                        if (type == AdType.VIDEO || type == AdType.INTERSTITIAL) {
                            mAppActivity.runOnGLThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("RVHelper.AdHelperSuccessCallBack()");
                                        }
                                    }
                            );
                        }
                } else if (adCallbackType == AdCallbackType.ERROR_AD) {
                        if (type == AdType.VIDEO || type == AdType.INTERSTITIAL){
                            mAppActivity.runOnGLThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("RVHelper.AdHelperErrorCallBack()");
                                        }
                                    }
                            );
                        }
                } else if (adCallbackType == AdCallbackType.CLOSE_AD) {
                        if (type == AdType.VIDEO || type == AdType.INTERSTITIAL){
                            mAppActivity.runOnGLThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("RVHelper.AdHelperFailCallBack()");
                                        }
                                    }
                            );
                        }
                }
            }
        });
    }



    /**
     * Only starts the purchase, with the count argument used as the unit price; the outcome
     * arrives later through the onPayResult listener registered in initPay.
     */
    public static void pay(String orderid, String productId, String productName, String productDesc, int count) {
        Log.d(TAG,"orderId:"+orderid);
        Log.d(TAG,"productId:"+productId);
        Log.d(TAG,"productName:"+productName);
        Log.d(TAG,"price:"+count);
        PayParams params = new PayParams();
        params.setBuyNum(1);                // 数量固定为1
        params.setPrice(count);        // 商品单价
        params.setProductId(productId);
        params.setProductName(productName);
        params.setProductDesc(productDesc);
        params.setOrderID(orderid);
        AresPlatform.getInstance().pay(mAppActivity, params);
    }

    public static void useRedemptionCode(final String code) {
        // The same code string is passed as both arguments.
        SdkTools.useRedemptionCode(code, code, new DataCallback<String>() {
            @Override
            public void onSuccess(String productId) {
                //根据productId发放商品
                mAppActivity.runOnGLThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // productId is inserted into the script text as it stands, so "5"
                                // yields RVHelper.useRedemptionCodeSuccessCallBack(5).
                                Cocos2dxJavascriptJavaBridge.evalString("RVHelper.useRedemptionCodeSuccessCallBack(" + productId + ")");
                            }
                        }
                );
            }

            @Override
            public void onFailed(int code, String msg) {
                // The failure is logged, and the script's fail callback then runs without the code
                // or message.
                Log.e(TAG, "Failed,code:" + code + " ,msg:" + msg);
                mAppActivity.runOnGLThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("RVHelper.useRedemptionCodeFailCallBack()");
                            }
                        }
                );
            }
        });
    }

    public static boolean isIncludeAd() {
        return AresAdSdk.getInstance().isIncludeAd();
    }


    public static float getNoAdAmount() {
        return AresAdSdk.getInstance().getNoAdAmount();
    }

    public static float getPayAmount() {
        return AresAdSdk.getInstance().getPayAmount();
    }

    public static void showBanner(String adCode){
        AresAdSdk.getInstance().showBannerAd(mAppActivity, Gravity.BOTTOM, adCode);
    }

    public static void destroyBanner(){
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    /**
     * Makes the same closeAd(BANNER) call as destroyBanner.
     */
    public static void hideBanner(){
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    public static boolean isTestEnv() {
        return SdkTools.isTestEnv();
    }

    public static boolean swichState(String key) {
        return SdkTools.swichState(key);
    }

    public static void onAccountSignIn(String identifier, String type) {
        AresAnalyticsAgent.onAccountSignIn(identifier, type);
    }

    public static void onAccountSignOff() {
        AresAnalyticsAgent.onAccountSignOff();
    }

    public static long getStandardTime() {
        return SdkTools.getStandardTime();
    }

    /**
     * properties must not be null, because equals is called on it; the four-letter text "null"
     * sends the event without data. Otherwise each top-level value is stored as a string, so
     * {"lv":3} sends lv as "3".
     */
    public static void onEvent(String event, String properties) {
        if (!properties.equals("null")) {
            Map<String, String> eventData = new HashMap<String, String>();
            JSONObject jsonObject = JSONObject.parseObject(properties);
            for (String key : jsonObject.keySet()) {
                eventData.put(key, jsonObject.getString(key));
            }
            AresAnalyticsAgent.onEvent(event, eventData);
        } else {
            AresAnalyticsAgent.onEvent(event);
        }
    }

    public static void useItem(String itemId, int count, double price) {
        AresAnalyticsAgent.use(itemId, count, price);
    }

    public static void buy(String itemId, int count, double price) {
        AresAnalyticsAgent.buy(itemId, count, price);
    }

    public static void payCoins(double cash, double coin) {
        AresAnalyticsAgent.pay(cash, coin);
    }

    public static void payItem(double cash, String itemId, int count, double price) {
        AresAnalyticsAgent.pay(cash, itemId, count, price);
    }

    public static void payOrder(double amount, String orderID, double virtualCurrencyAmount, String paymentType) {
        AresAnalyticsAgent.pay(amount, orderID, virtualCurrencyAmount, paymentType);
    }

    public static void bonusCoins(double coin, int source) {
        AresAnalyticsAgent.bonus(coin, source);
    }

    public static void bonusItem(String itemId, int count, double price, int source) {
        AresAnalyticsAgent.bonus(itemId, count, price, source);
    }

    /**
     * Returns true only when the SDK includes ads and its own showAdTip returns true; without ads
     * the tip check is never called.
     */
    public static boolean showAdTip() {
        if (isIncludeAd()) {
            if (AresAdSdk.getInstance().showAdTip()) {
                return true;
            }
            return false;
        }
        return false;

    }

    //插屏广告
    public static void showInterstitial(String adCode){
        AresAdSdk.getInstance().showInterstitialAd(mAppActivity, adCode);
    }

    //判断视频广告是否加载成功
    public static boolean isAdLoadSuccess(String adCode){
        // hasRewardAd reports which ad type is ready; only VIDEO or INTERSTITIAL count as loaded,
        // so NONE and any other type give false.
        AdType adType = AresAdSdk.getInstance().hasRewardAd(mAppActivity,adCode);
        if(adType== AdType.VIDEO || adType==AdType.INTERSTITIAL){
            return true;
        }else{
            return false;
        }
    }

    public static void showRewardVideo(String adCode){
        Log.d(TAG,"showRewardedAd");
        // When no ad is ready the method returns silently and the script gets no callback;
        // otherwise the result comes back through the listener set in initAd.
        if(AresAdSdk.getInstance().hasRewardAd(mAppActivity, adCode) == AdType.NONE){
            return;
         } else{
            // 展示激励广告
            AresAdSdk.getInstance().showRewardAd(mAppActivity,adCode);
        }
    }

    /**
     * Reads the default display size through the activity's window manager, so mAppActivity must
     * already be set.
     */
    public static void getMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        mAppActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        activityWidth = dm.widthPixels;
        activityHeight = dm.heightPixels;
    }

    /**
     * The ratios are fractions of the window. dstX is the left and right margin and dstY is the
     * top offset, and the ad keeps a dstX gap below it. For example, a 1080x1920 window with
     * ratios 0.05 and 0.5 gives dstX 54, dstY 960, adWidth 972 and adHeight 906.
     */
    public static void showNativeAd(String adCode, float adWidthRatio, float adHeightRatio){
        int dstX = Math.round(adWidthRatio * activityWidth);
        int dstY = Math.round(adHeightRatio * activityHeight);

        int adWidth = activityWidth - 2 * dstX;
        int adHeight = activityHeight - dstY -dstX;

        // The size is registered even when no native ad is ready and nothing is shown.
        AresAdSdk.getInstance().setNativeAdSize(adWidth, adHeight);

        if(AresAdSdk.getInstance().hasNativeAd(mAppActivity, adCode)){
            AresAdSdk.getInstance().showNativeAd(mAppActivity, adCode, dstX, dstY, adWidth, adHeight);
        }
    }

    public static void hideNativeAd(){
        AresAdSdk.getInstance().hideNativeAd();
    }

    /*
    渠道
    */
    public static String getChannelName(){
        return SdkTools.getChannelName();
    }

    public static void launchAppStore(String appId, String appName){
        SdkTools.launchAppStore(appId, appName);
    }

    public static boolean joinQQGroup(String key){
        return SdkTools.joinQQGroup(key);
    }

    public static boolean skipQQChat(String qqNumber){
        return SdkTools.skipQQChat(qqNumber);
    }

    /**
     * Falls back to "1.0.0" when the package lookup throws, including when mAppActivity is still
     * null before init.
     */
    public static String getVersionName() {
        String versionName = "1.0.0";
        try {
            versionName = mAppActivity.getPackageManager().getPackageInfo(mAppActivity.getPackageName(),0).versionName;
        }catch (Exception e){
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean showPay() {
        // Reads the pay_estimate switch through the same SdkTools call that swichState uses.
        return SdkTools.swichState("pay_estimate");
    }


    public static void gotoMarket(){
        // The award callback only notifies the script; the award text is not passed on.
        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String award) {
                mAppActivity.runOnGLThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("RVHelper.GotoMarketCallBack()");
                            }
                        }
                );
            }
        });
    }


    public static void gameForum() {
        AresPlatform.getInstance().gameForum();
    }

}
