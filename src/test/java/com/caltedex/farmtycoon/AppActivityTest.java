/*
 * Checks that starting the activity leaves it reachable through both static accessors, records the
 * display size in YunBuManager, and logs one successful init from each SDK.
 */
package com.caltedex.farmtycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.caltedex.farmtycoon.yunbu.YunBuManager;

import org.junit.Test;

import java.util.List;

public class AppActivityTest extends StartedGame {

    @Test
    public void startKeepsTheActivityAndInitialisesTheSdks() {
        assertSame(activity, AppActivity.getInstance());
        assertSame(activity, AppActivity.getContext());
        // 1080x1920 is the 360dp by 640dp screen that StartedGame configures, times the xxhdpi
        // factor of 3.
        assertEquals(1080, YunBuManager.activityWidth);
        assertEquals(1920, YunBuManager.activityHeight);
        // Exactly one init line must appear under this tag, so a second init would fail the check.
        assertEquals(List.of("init result.code:1;msg:init success"), logs("MainActivity"));
        assertEquals("init:" + activity + " result.code:1;msg:init success", logs("AresAdSdk").get(0));
    }
}
