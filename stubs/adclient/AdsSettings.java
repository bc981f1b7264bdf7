// Stand-in for the ad SDK's start-up singleton; initialize() only records that it ran.
package adclient;

import android.content.Context;

public class AdsSettings {
    private static final AdsSettings instance = new AdsSettings();
    public boolean initialized;

    public static AdsSettings getInstance() {
        return instance;
    }

    public void initialize(Context context, a1.b_2 listener) {
        // The listener is never called here, unlike the ad SDK, which reports completion to it.
        this.initialized = true;
    }
}
