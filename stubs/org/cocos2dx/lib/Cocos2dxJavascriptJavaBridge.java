// Stand-in for the Cocos engine's Java-to-JS bridge (org.cocos2dx.lib): there is no script engine here,
// so each script is logged unchanged, and that log line is what reached the game's JS.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
