// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the callback of an award.
package com.zeus.sdk.base;

public interface AresAwardCallback {

    void onAward(String award);
}
