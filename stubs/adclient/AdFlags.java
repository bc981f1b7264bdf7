// Stand-in for the ad SDK's flag store: each flag's value, its default until set.
package adclient;

import com.google.android.gms.internal.ads.W7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Map<W7, Object> store = new ConcurrentHashMap<>();

    public Object a(W7 flag) {
        return this.store.get(flag);
    }
}
