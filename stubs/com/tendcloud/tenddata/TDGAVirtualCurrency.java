// Small working replacement for TalkingData's virtual currency tracking (com.tendcloud.tenddata): each
// charge and reward is recorded in the log with all its values.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        Log.d(TalkingDataGA.TAG, "onChargeRequest:" + orderId + "," + iapId + "," + currencyAmount + ","
                + currencyType + "," + virtualCurrencyAmount + "," + paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        Log.d(TalkingDataGA.TAG, "onChargeSuccess:" + orderId);
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        Log.d(TalkingDataGA.TAG, "onReward:" + virtualCurrencyAmount + "," + reason);
    }
}
