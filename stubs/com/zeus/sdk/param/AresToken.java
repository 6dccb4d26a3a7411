// Stand-in for the Ares ad, billing, sign-in and analytics SDK (com.zeus.sdk), which no registry serves:
// a signed-in account's token. There is no sign-in here, so it holds nothing.
package com.zeus.sdk.param;

public class AresToken {
}
