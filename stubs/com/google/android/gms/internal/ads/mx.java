// Stand-in for the ad SDK's immutable list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class mx extends ArrayList<Object> {
    public static final kx g = new kx();

    public static mx o(Collection<?> items) {
        mx list = new mx();
        list.addAll(items);
        return list;
    }
}
