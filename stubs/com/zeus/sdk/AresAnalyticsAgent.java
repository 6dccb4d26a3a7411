// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// its analytics agent, which logs each call with its arguments.
package com.zeus.sdk;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class AresAnalyticsAgent {

    private static void record(String call, Object... values) {
        Log.d("AresAnalyticsAgent", call + Arrays.asList(values));
    }

    public static void onAccountSignIn(String identifier, String type) {
        record("onAccountSignIn", identifier, type);
    }

    public static void onAccountSignOff() {
        record("onAccountSignOff");
    }

    public static void onEvent(String event) {
        record("onEvent", event);
    }

    public static void onEvent(String event, Map<String, String> eventData) {
        record("onEvent", event, eventData);
    }

    public static void use(String itemId, int count, double price) {
        record("use", itemId, count, price);
    }

    public static void buy(String itemId, int count, double price) {
        record("buy", itemId, count, price);
    }

    public static void pay(double cash, double coin) {
        record("pay", cash, coin);
    }

    public static void pay(double cash, String itemId, int count, double price) {
        record("pay", cash, itemId, count, price);
    }

    public static void pay(double amount, String orderID, double virtualCurrencyAmount, String paymentType) {
        record("pay", amount, orderID, virtualCurrencyAmount, paymentType);
    }

    public static void bonus(double coin, int source) {
        record("bonus", coin, source);
    }

    public static void bonus(String itemId, int count, double price, int source) {
        record("bonus", itemId, count, price, source);
    }
}
