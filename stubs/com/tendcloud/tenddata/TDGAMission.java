// Small working replacement for TalkingData's mission tracking (com.tendcloud.tenddata): each mission
// event is recorded in the log with its values.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {

    public static void onBegin(String missionId) {
        Log.d(TalkingDataGA.TAG, "onBegin:" + missionId);
    }

    public static void onCompleted(String missionId) {
        Log.d(TalkingDataGA.TAG, "onCompleted:" + missionId);
    }

    public static void onFailed(String missionId, String cause) {
        Log.d(TalkingDataGA.TAG, "onFailed:" + missionId + "," + cause);
    }
}
