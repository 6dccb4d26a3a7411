// Small working replacement for TalkingData's game analytics (com.tendcloud.tenddata), which no registry
// serves: each event is recorded in the log with all its values.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {

    static final String TAG = "TalkingData";

    public static void onEvent(String eventId) {
        Log.d(TAG, "onEvent:" + eventId);
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
        Log.d(TAG, "onEvent:" + eventId + " " + eventData);
    }

    /** Made once on this device and kept in the context's SharedPreferences. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tdga", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", deviceId).apply();
        }
        Log.d(TAG, "getDeviceId:" + deviceId);
        return deviceId;
    }
}
