/*
 * Wraps an IllegalStateException from a decoder as a uG whose message is "Decoder failed: " plus
 * codecInfo.a. When the exception is a MediaCodec.CodecException, f keeps its diagnostic info
 * string; otherwise f is null.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class II extends uG {
    public final String f;

    public II(IllegalStateException illegalStateException, JI codecInfo) {
        // A null codecInfo is concatenated as the text null, which gives "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.a), illegalStateException);
        String diagnosticInfo;
        int apiLevel = Nx.a;
        if (illegalStateException instanceof MediaCodec.CodecException) {
            diagnosticInfo = ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        } else {
            diagnosticInfo = null;
        }
        this.f = diagnosticInfo;
    }
}
