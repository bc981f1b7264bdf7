// Stand-in for the ad SDK's flag: it registers its default value in AdFlags.
package com.google.android.gms.internal.ads;

public class W7 {
    public W7(Object defaultValue) {
        adclient.AdFlags.instance.store.put(this, defaultValue);
    }
}
