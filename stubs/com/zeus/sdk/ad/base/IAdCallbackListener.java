// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the listener that hears every ad callback.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {

    void onAdCallback(AdType type, AdCallbackType adCallbackType, String msg);
}
