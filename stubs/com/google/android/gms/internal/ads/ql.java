// Stand-in for the ad SDK's JSON reader of mute reasons.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class ql {
    public static adclient.MuteReason e(JSONObject json) {
        return json == null ? null : new adclient.MuteReason(json);
    }
}
