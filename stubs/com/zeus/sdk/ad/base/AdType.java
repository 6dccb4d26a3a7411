// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// the kinds of ad.
package com.zeus.sdk.ad.base;

public enum AdType {
    VIDEO, INTERSTITIAL, BANNER, NONE
}
