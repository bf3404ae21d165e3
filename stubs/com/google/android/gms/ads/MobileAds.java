// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads), which no registry here
// serves. There is no ad network: initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
