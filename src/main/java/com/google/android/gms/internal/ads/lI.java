/*
 * Receives AudioTrack stream events and acts only for the track stored in a.c.q, ignoring any
 * other track. onPresentationEnded sets c.N to true. onDataRequest and onTearDown run the same
 * steps: when c.m is non-null and c.O is true, they read L0 from c.m.g cast to pI and, if it is
 * set, call c(2) on its a.m.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public final class lI extends AudioTrack.StreamEventCallback {
    public final mI a;

    public lI(mI owner) {
        this.a = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // AudioTrack does not override equals, so this is an identity check, and events for a
        // track no longer held in c.q are dropped.
        if (audioTrack.equals(this.a.c.q)) {
            nI sink = this.a.c;
            GG listener = sink.m;
            if (listener != null && sink.O) {
                // The cast throws ClassCastException if listener.g holds an object that is not a
                // pI.
                SG callback = ((pI) listener.g).L0;
                if (callback != null) {
                    callback.a.m.c(2);
                }
            }
        }
    }

    @Override
    public final void onPresentationEnded(AudioTrack audioTrack) {
        if (audioTrack.equals(this.a.c.q)) {
            this.a.c.N = true;
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        if (audioTrack.equals(this.a.c.q)) {
            nI sink = this.a.c;
            GG listener = sink.m;
            if (listener != null && sink.O) {
                SG callback = ((pI) listener.g).L0;
                if (callback != null) {
                    callback.a.m.c(2);
                }
            }
        }
    }
}
