/*
 * Wraps TalkingData game analytics calls in static helpers. The track* methods take the game's
 * float and string values and pass them to the on* methods, which forward to TDGAVirtualCurrency,
 * TDGAMission or TalkingDataGA. A charge request stores its amount, item id and order id in static
 * fields, and a later charge success reads them back through apptrack_Pay. A success should
 * therefore follow its matching request, and only the most recent request is kept. JSON event data
 * is flattened into a string map by StringUtils before it is sent.
 */
package com.caltedex.farmtycoon.tongji;

import android.util.Log;

import com.caltedex.farmtycoon.AppActivity;
import com.caltedex.farmtycoon.utils.StringUtils;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

/*
* TalkingData 统计封装
* */
public class TDManager {

    /**
     * Amount of the last charge request, written by onChargeRequest and read by apptrack_Pay; it
     * is 0 until the first request.
     */
    public static double price;
    /**
     * Item id and order id of the last charge request; both are null until one arrives.
     */
    public static String iapName;
    public static String myOrderID;

    public static void registerSuccess() {
    }

    public static void apptrack_Register(){
        Map<String, String>map = new HashMap<String, String>();
        map.put("userid", getDeviceId());
    }

    /**
     * The float amounts widen to double on the way to onChargeRequest, so 0.99f arrives as about
     * 0.9900000095 rather than exactly 0.99.
     */
    public static void trackChargeRequest(final String orderId, final String iapId, final float currencyAmount, final String currencyType, final float virtualCurrencyAmount, final String paymentType) {
        TDManager.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
    }

    public static void trackChargeSuccess(String orderId) {
        TDManager.onChargeSuccess(orderId);
    }

    public static void trackEvent(String eventId){
        TalkingDataGA.onEvent(eventId);
    }

    public static void trackEvent(String eventId, String jsonObject){
        // The JSON text becomes a map whose values are all strings; text that is not valid JSON
        // sends the event with an empty map.
        TalkingDataGA.onEvent(eventId, StringUtils.convertToHashMap(jsonObject));
    }

    public static void trackReward(float virtualCurrencyAmount, String reason) {
        TDManager.onReward(virtualCurrencyAmount, reason);
    }

    public static void trackMissionBegin(String missionId) {
        TDManager.onBegin(missionId);
    }

    public static void trackMissionCompleted(String missionId) {
        TDManager.onCompleted(missionId);
    }

    public static void trackMissionFailed(String missionId, String cause) {
        TDManager.onFailed(missionId, cause);
    }

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                          double virtualCurrencyAmount, String paymentType) {
        Log.d("TDManager","onChargeRequest");
        Log.d("TDManager","orderId:"+orderId);
        Log.d("TDManager","iapId:"+iapId);
        Log.d("TDManager","currencyAmount:"+currencyAmount);
        Log.d("TDManager","currencyType:"+currencyType);
        Log.d("TDManager","virtualCurrencyAmount:"+virtualCurrencyAmount);
        Log.d("TDManager","paymentType:"+paymentType);
        // These are saved before the SDK call so the success report can reuse them; a second
        // request before success overwrites them.
        TDManager.price = currencyAmount;
        TDManager.iapName = iapId;
        TDManager.myOrderID = orderId;
        TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        Log.d("TDManager","onChargeSuccess:orderId"+orderId);
        TDGAVirtualCurrency.onChargeSuccess(orderId);
        // Runs after the SDK success report and uses the fields stored by the last
        // onChargeRequest, not the orderId passed in here.
        apptrack_Pay();
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
    }

    public static void onBegin(String missionId) {
        TDGAMission.onBegin(missionId);
    }

    public static void onCompleted(String missionId) {
        TDGAMission.onCompleted(missionId);
    }

    public static void onFailed(String missionId, String cause) {
        TDGAMission.onFailed(missionId, cause);
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
        TalkingDataGA.onEvent(eventId, eventData);
    }

    public static String getDeviceId()
    {
        return TalkingDataGA.getDeviceId(AppActivity.getContext());
    }

    public static void apptrack_Pay()
    {
        Map<String, String>map = new HashMap<String, String>();
        map.put("userid", getDeviceId());
        map.put("orderid", myOrderID);
        map.put("item", iapName);
        // The cast drops the fraction, so a price of 6.99 becomes "6".
        map.put("amount",String.valueOf((int)price));
    }
}
