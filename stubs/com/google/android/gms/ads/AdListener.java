// Stand-in for the ads SDK's AdListener (not served by any registry here): only the callback ImageDetail overrides.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
