/*
 * Drives the static calls of YunBuManager for pay, redemption codes, ads, SDK settings, analytics,
 * and store and QQ links. Each test checks what a call leaves behind: the log lines of the Ares
 * stubs and the scripts sent to the game through evalString. The stubs answer synchronously, so
 * each outcome can be asserted right after the call. Where a stub cannot produce an outcome, such
 * as a paid order or a granted code, the test plays it itself, through the platform's stored
 * listener or a static mock of SdkTools.
 */
package com.caltedex.farmtycoon.yunbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caltedex.farmtycoon.StartedGame;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.List;

public class YunBuManagerTest extends StartedGame {

    /**
     * This is the activity's content FrameLayout, where addContentView puts the banner and native
     * ad views.
     */
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void payIsUnpaid() {
        YunBuManager.pay("o1", "gold", "Gold", "100 gold", 6);
        // Only the first four arguments are logged here; the description travels only inside
        // PayParams.
        assertEquals(List.of("orderId:o1", "productId:gold", "productName:Gold", "price:6"), logs("YunBuManager"));
        // get(1) skips the init line that AresPlatform logged at startup; buyNum is always 1
        // because it is not an argument of pay.
        assertEquals("pay:orderID=o1,productId=gold,productName=Gold,productDesc=100 gold,price=6,buyNum=1",
                logs("AresPlatform").get(1));
        // The stub platform answers code 11 before pay returns, and that answer reaches the game
        // as onPayFail.
        assertEquals(List.of("PayReflectionHelper.onPayFail()"), js());
    }

    @Test
    public void payResultCodes() throws Exception {
        // Billing here never pays: the paid answer is played by this test alone.
        Field field = AresPlatform.class.getDeclaredField("initListener");
        // initListener is private, so reflection is the only way to reach the listener that
        // YunBuManager registered in init.
        field.setAccessible(true);
        AresInitListener listener = (AresInitListener) field.get(AresPlatform.getInstance());
        // Code 10 is a payment: its message is parsed as JSON, and the order and product ids read
        // from it are reported to SdkTools.
        listener.onPayResult(10, "{\"orderID\":\"o2\",\"productId\":\"gold\"}");
        assertEquals(List.of("gameReceivePayResultEvent:o2,gold"), logs("SdkTools"));
        listener.onPayResult(33, "cancelled");
        listener.onPayResult(34, "failed");
        // The unknown code 99 sends no script, which is why four answers produce only three
        // scripts.
        listener.onPayResult(99, "unknown");
        assertEquals(List.of("PayReflectionHelper.onPaySuccess()", "PayReflectionHelper.onPayFail()",
                "PayReflectionHelper.onPayFail()"), js());
    }

    @Test
    public void redemptionCodeIsRefused() {
        YunBuManager.useRedemptionCode("C1");
        // The stub SdkTools always calls onFailed, so the game hears the fail callback.
        assertEquals(List.of("RVHelper.useRedemptionCodeFailCallBack()"), js());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void grantedRedemptionCodeSendsTheProduct() {
        // The redemption server is not here: this test alone plays a grant.
        try (MockedStatic<SdkTools> tools = mockStatic(SdkTools.class)) {
            // The mock lasts only inside the try block; the answer calls the third argument, the
            // callback, with the product id 1001.
            tools.when(() -> SdkTools.useRedemptionCode(any(), any(), any())).thenAnswer(call -> {
                ((DataCallback<String>) call.getArgument(2)).onSuccess("1001");
                return null;
            });
            YunBuManager.useRedemptionCode("C2");
        }
        // The granted data is placed unchanged inside the success callback's script.
        assertEquals(List.of("RVHelper.useRedemptionCodeSuccessCallBack(1001)"), js());
    }

    @Test
    public void rewardVideoRewardsThenCloses() {
        // Any non-empty ad code has a video ready in the stub.
        assertTrue(YunBuManager.isAdLoadSuccess("video1"));
        YunBuManager.showRewardVideo("video1");
        // ON_REWARD gives AdHelperSuccessCallBack and the CLOSE_AD that follows gives
        // AdHelperFailCallBack, so the game hears both, in that order.
        assertEquals(List.of("RVHelper.AdHelperSuccessCallBack()", "RVHelper.AdHelperFailCallBack()"), js());
    }

    @Test
    public void interstitialCloses() {
        YunBuManager.showInterstitial("inter1");
        // An interstitial only closes, and a close maps to AdHelperFailCallBack here too.
        assertEquals(List.of("RVHelper.AdHelperFailCallBack()"), js());
    }

    @Test
    public void emptyAdCodeHasNoAd() {
        assertFalse(YunBuManager.isAdLoadSuccess(""));
        YunBuManager.showRewardVideo("");
        // For an empty code the reward video never reaches the SDK's show call, so no callback
        // fires and no script is sent.
        assertFalse(logs("AresAdSdk").contains("showRewardAd:"));
        assertEquals(List.of(), js());
        YunBuManager.showInterstitial("");
        // The interstitial path, unlike the reward video, still ends in the error script for an
        // empty code.
        assertEquals(List.of("RVHelper.AdHelperErrorCallBack()"), js());
    }

    @Test
    public void bannerShowsAtTheBottomUntilHiddenOrDestroyed() {
        // Counting children first lets the checks ignore views that were already in the content.
        int before = content().getChildCount();
        YunBuManager.showBanner("banner1");
        TextView banner = (TextView) content().getChildAt(before);
        assertEquals("AD", banner.getText().toString());
        // The banner spans the width and is pinned to the bottom by its gravity.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        YunBuManager.hideBanner();
        assertEquals(before, content().getChildCount());
        YunBuManager.showBanner("banner1");
        // destroyBanner removes the banner view just as hideBanner does.
        YunBuManager.destroyBanner();
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void nativeAdIsPlacedFromTheScreenRatios() {
        int before = content().getChildCount();
        // On the 1080x1920 screen, the ratio 0.05 gives x = 54 and 0.5 gives y = 960.
        YunBuManager.showNativeAd("native1", 0.05f, 0.5f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content().getChildAt(before).getLayoutParams();
        // The expected size leaves a 54-pixel margin at the left, right and bottom: 1080 − 2×54 =
        // 972 and 1920 − 960 − 54 = 906.
        assertEquals(List.of(54, 960, 972, 906),
                List.of(params.leftMargin, params.topMargin, params.width, params.height));
        YunBuManager.hideNativeAd();
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void adSettingsAreTheSdksAnswers() {
        // These four values are the stub SDK's fixed answers: ads included, tip shown, and no
        // price configured, so both amounts are 0.
        assertTrue(YunBuManager.isIncludeAd());
        assertTrue(YunBuManager.showAdTip());
        assertEquals(0f, YunBuManager.getNoAdAmount(), 0f);
        assertEquals(0f, YunBuManager.getPayAmount(), 0f);
    }

    @Test
    public void sdkInfo() {
        assertFalse(YunBuManager.isTestEnv());
        assertFalse(YunBuManager.swichState("ad"));
        assertFalse(YunBuManager.showPay());
        // showPay asks the pay_estimate switch, as this log shows, and every switch is off in the
        // stub.
        assertEquals(List.of("isTestEnv", "swichState:ad", "swichState:pay_estimate"), logs("SdkTools"));
        long before = System.currentTimeMillis();
        long time = YunBuManager.getStandardTime();
        // The standard time is the stub's current clock, so it must fall between the two readings.
        assertTrue(time >= before && time <= System.currentTimeMillis());
        // No installer is recorded until the test sets one, so the channel starts as null.
        assertNull(YunBuManager.getChannelName());
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.store");
        assertEquals("com.store", YunBuManager.getChannelName());
        assertEquals("1.0", YunBuManager.getVersionName());
    }

    @Test
    public void analyticsReachAres() {
        YunBuManager.onAccountSignIn("u1", "guest");
        YunBuManager.onAccountSignOff();
        // The string "null" sends the event without any data.
        YunBuManager.onEvent("start", "null");
        // JSON data reaches the agent as a map, {id=3}.
        YunBuManager.onEvent("level", "{\"id\":3}");
        YunBuManager.useItem("seed", 2, 1.5);
        YunBuManager.buy("seed", 3, 2.5);
        // Integer amounts arrive as doubles, hence 6.0 and 60.0 in the log.
        YunBuManager.payCoins(6, 60);
        YunBuManager.payItem(6, "tractor", 1, 6);
        YunBuManager.payOrder(6, "o1", 60, "alipay");
        YunBuManager.bonusCoins(10, 1);
        YunBuManager.bonusItem("seed", 4, 0.5, 2);
        assertEquals(List.of("onAccountSignIn[u1, guest]", "onAccountSignOff[]", "onEvent[start]",
                "onEvent[level, {id=3}]", "use[seed, 2, 1.5]", "buy[seed, 3, 2.5]", "pay[6.0, 60.0]",
                "pay[6.0, tractor, 1, 6.0]", "pay[6.0, o1, 60.0, alipay]", "bonus[10.0, 1]",
                "bonus[seed, 4, 0.5, 2]"), logs("AresAnalyticsAgent"));
    }

    @Test
    public void storeAndQQ() {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName store = new ComponentName("com.store", "com.store.Details");
        packages.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        packages.addIntentFilterForActivity(store, market);

        YunBuManager.launchAppStore("com.other", "Other");
        assertEquals("market://details?id=com.other", shadowOf(activity).getNextStartedActivity().getDataString());
        YunBuManager.gotoMarket();
        // gotoMarket opens this app's own page, and because that intent started, the award
        // callback sends GotoMarketCallBack.
        assertEquals("market://details?id=com.caltedex.farmtycoon",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(List.of("RVHelper.GotoMarketCallBack()"), js());
        // No app handles the QQ URIs, so both calls return false and start nothing, which the null
        // next-started activity confirms.
        assertFalse(YunBuManager.joinQQGroup("key1"));
        assertFalse(YunBuManager.skipQQChat("10001"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        YunBuManager.gameForum();
        // get(1) again skips the platform's init line from startup.
        assertEquals("gameForum: there is no forum here", logs("AresPlatform").get(1));
    }
}
