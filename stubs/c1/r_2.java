// Stand-in for the ad SDK's holder of the flag store.
package c1;

import adclient.AdFlags;

public class r_2 {
    public static final r_2 d = new r_2();
    public final AdFlags c = AdFlags.instance;
}
