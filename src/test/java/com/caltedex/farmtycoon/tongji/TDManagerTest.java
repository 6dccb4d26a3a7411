/*
 * Drives TDManager against the TalkingData stubs, whose log lines show each forwarded call. A
 * charge request stores its order id, name and price for the later success report. Events, rewards
 * and missions pass straight through, and a JSON payload reaches TalkingData as a map.
 */
package com.caltedex.farmtycoon.tongji;

import static org.junit.Assert.assertEquals;

import com.caltedex.farmtycoon.StartedGame;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class TDManagerTest extends StartedGame {

    @Test
    public void chargeIsRememberedAndReported() {
        TDManager.trackChargeRequest("o1", "gold", 6.99f, "CNY", 100f, "alipay");
        assertEquals("orderId:o1", logs("TDManager").get(1));
        // The float 6.99f widened to double is about 6.98999977, not 6.99, so the expected value
        // is widened the same way before the exact comparison.
        assertEquals((double) 6.99f, TDManager.price, 0);
        assertEquals("gold", TDManager.iapName);
        assertEquals("o1", TDManager.myOrderID);
        TDManager.trackChargeSuccess("o1");
        // The logged price is the double form of the float, and 100f prints as 100.0.
        assertEquals(List.of("onChargeRequest:o1,gold," + (double) 6.99f + ",CNY,100.0,alipay", "onChargeSuccess:o1"),
                logs("TalkingData").subList(0, 2));
    }

    @Test
    public void eventsReachTalkingData() {
        TDManager.trackEvent("open");
        // The JSON object string is parsed into a map, which prints as {crop=corn}.
        TDManager.trackEvent("harvest", "{\"crop\":\"corn\"}");
        TDManager.onEvent("sow", Map.of("crop", "wheat"));
        TDManager.trackReward(5f, "daily");
        TDManager.trackMissionBegin("m1");
        TDManager.trackMissionCompleted("m1");
        TDManager.trackMissionFailed("m2", "timeout");
        assertEquals(List.of("onEvent:open", "onEvent:harvest {crop=corn}", "onEvent:sow {crop=wheat}",
                "onReward:5.0,daily", "onBegin:m1", "onCompleted:m1", "onFailed:m2,timeout"), logs("TalkingData"));
        String deviceId = TDManager.getDeviceId();
        // 36 is the length of a random UUID string; the second call must return the same id
        // because the stub keeps it in SharedPreferences.
        assertEquals(36, deviceId.length());
        assertEquals(deviceId, TDManager.getDeviceId());
    }

    @Test
    public void malformedJsonStillSendsTheEvent() {
        // A payload that is not JSON still sends the event, with an empty map in place of the
        // data.
        TDManager.trackEvent("harvest", "not json");
        assertEquals(List.of("onEvent:harvest {}"), logs("TalkingData"));
    }
}
