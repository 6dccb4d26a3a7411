// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// what an ad callback reports.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD, ERROR_AD, CLOSE_AD
}
