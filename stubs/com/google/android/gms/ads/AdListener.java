// Stand-in for Google Mobile Ads (not served on Maven Central): no ad network is reached.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
