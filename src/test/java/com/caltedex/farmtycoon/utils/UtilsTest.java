/*
 * Checks how StringUtils.bytesToHuman chooses its unit and that WeakHandler hands a message to its
 * owner.
 */
package com.caltedex.farmtycoon.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.caltedex.farmtycoon.StartedGame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class UtilsTest extends StartedGame {

    @Test
    public void bytesToHuman() {
        // 1536 bytes is 1.5 times 1024, so KB is chosen and one decimal is kept.
        assertEquals("1.5 KB", StringUtils.bytesToHuman(1536));
    }

    @Test
    public void bytesToHumanPicksTheLargestUnit() {
        assertEquals("0 B", StringUtils.bytesToHuman(0));
        assertEquals("1023 B", StringUtils.bytesToHuman(1023));
        // 9L << 28 is 2415919104 bytes, which is 2.25 times 2^30, so GB is the largest unit that
        // fits.
        assertEquals("2.25 GB", StringUtils.bytesToHuman(9L << 28));
    }

    @Test
    public void weakHandlerPassesMessagesToItsOwner() {
        List<Integer> received = new ArrayList<>();
        WeakHandler.IHandler owner = msg -> received.add(msg.what);
        new WeakHandler(owner).sendEmptyMessage(7);
        // The message waits on the main looper until idle() runs it, so the list is empty before
        // this line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), received);
    }
}
