// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the ad SDK's init listener.
package com.zeus.sdk.ad.base;

public interface IAdListener {

    void onInitResult(int code, String msg);

    void onAward(String adJson);
}
