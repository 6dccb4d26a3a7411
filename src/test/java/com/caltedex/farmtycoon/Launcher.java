package com.caltedex.farmtycoon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the program in its Android host: the README's start command runs this, the test command does not. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }
}
