// Stand-in for the ad SDK's mute reason, read from its JSON object.
package adclient;

import org.json.JSONObject;

public class MuteReason {
    public final JSONObject json;

    public MuteReason(JSONObject json) {
        this.json = json;
    }
}
