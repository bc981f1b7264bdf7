// Stand-in for the ad SDK's audio sink: q the current track, m its listener, O offload on, N
// presentation ended.
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public class nI {
    public AudioTrack q;
    public GG m;
    public boolean O;
    public boolean N;
}
