/*
 * When called, fills in the object taken from future a and returns that same object. It reads the
 * other futures with get() in a fixed order and passes each value to a setter on it, and it parses
 * mute reasons and a default reason from the JSON in f. An InterruptedException or
 * ExecutionException from any get() ends call early, with only the earlier values applied.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ll implements Callable {
    public final concurrent.ValueFuture a;
    public final concurrent.ValueFuture b;
    public final concurrent.ValueFuture c;
    public final concurrent.ValueFuture d;
    public final concurrent.ValueFuture e;
    public final JSONObject f;
    public final concurrent.ValueFuture g;
    public final concurrent.ValueFuture h;
    public final concurrent.ValueFuture i;
    public final concurrent.ValueFuture j;

    public ll(concurrent.ValueFuture adFuture, concurrent.ValueFuture mutedReasonsFuture, concurrent.ValueFuture defaultRequestFuture, concurrent.ValueFuture secondaryRequestFuture, concurrent.ValueFuture adRequestFuture, JSONObject muteJson, concurrent.ValueFuture rendererFuture, concurrent.ValueFuture secondRendererFuture, concurrent.ValueFuture thirdRendererFuture, concurrent.ValueFuture assetListFuture) {
        this.a = adFuture;
        this.b = mutedReasonsFuture;
        this.c = defaultRequestFuture;
        this.d = secondaryRequestFuture;
        this.e = adRequestFuture;
        this.f = muteJson;
        this.g = rendererFuture;
        this.h = secondRendererFuture;
        this.i = thirdRendererFuture;
        this.j = assetListFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        mx reasons;
        Fk fk = (Fk) this.a.get();
        List list = (List) this.b.get();
        // Only the list assignment is made under fk's monitor; the setter calls that follow run
        // without holding it.
        synchronized (fk) {
            fk.e = list;
        }
        fk.k((d9) this.c.get());
        fk.n((d9) this.d.get());
        fk.h((Y8) this.e.get());
        JSONObject json = this.f;
        JSONObject muteObject = json.optJSONObject("mute");
        int index = 0;
        // A missing "mute" object, or a "reasons" array that is absent or empty, gives Cx.j
        // instead of a built list.
        if (muteObject == null) {
            kx factory = mx.g;
            reasons = Cx.j;
        } else {
            JSONArray reasonArray = muteObject.optJSONArray("reasons");
            if (reasonArray == null || reasonArray.length() <= 0) {
                kx factory = mx.g;
                reasons = Cx.j;
            } else {
                ArrayList arrayList = new ArrayList();
                // Each entry goes through ql.e and null results are dropped, so three entries
                // whose second yields null give a two-item list for mx.o.
                while (index < reasonArray.length()) {
                    adclient.MuteReason reason = ql.e(reasonArray.optJSONObject(index));
                    if (reason != null) {
                        arrayList.add(reason);
                    }
                    index++;
                }
                reasons = mx.o(arrayList);
            }
        }
        fk.o(reasons);
        // The default reason sits inside the "mute" object
        JSONObject muteSettings = json.optJSONObject("mute");
        JSONObject defaultReason;
        adclient.MuteReason defaultMuteReason;
        // "default_reason" is read from the same "mute" object; when either one is missing, fk.j
        // receives null.
        if (muteSettings != null && (defaultReason = muteSettings.optJSONObject("default_reason")) != null) {
            defaultMuteReason = ql.e(defaultReason);
        } else {
            defaultMuteReason = null;
        }
        fk.j(defaultMuteReason);
        // A null renderer skips all three calls. The second renderer below feeds only fk.m and
        // fk.z.
        rf renderer = (rf) this.g.get();
        if (renderer != null) {
            fk.y(renderer);
            fk.x(renderer.S());
            fk.w(renderer.s());
        }
        rf secondRenderer = (rf) this.h.get();
        if (secondRenderer != null) {
            fk.m(secondRenderer);
            fk.z(secondRenderer.S());
        }
        concurrent.ValueFuture thirdRendererFuture = this.i;
        W7 w = Z7.G4;
        // With flag Z7.G4 set, the third renderer future is passed on unread together with a new
        // ke. Otherwise its value is read with get(), and only a non-null result goes to fk.p.
        if (((Boolean) adclient.AdFlags.instance.store.get(w)).booleanValue()) {
            fk.q(thirdRendererFuture);
            fk.s(new ke());
        } else {
            rf thirdRenderer = (rf) thirdRendererFuture.get();
            if (thirdRenderer != null) {
                fk.p(thirdRenderer);
            }
        }
        // Assets whose a equals 1 go to fk.u with fields b and c. Any other value of a goes to
        // fk.l with b and d, so a = 0 and a = 2 take the same path.
        for (tl asset : (List<tl>) (List) this.j.get()) {
            if (asset.a != 1) {
                fk.l(asset.b, asset.d);
            } else {
                fk.u(asset.b, asset.c);
            }
        }
        return fk;
    }
}
