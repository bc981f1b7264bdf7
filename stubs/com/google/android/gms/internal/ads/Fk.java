// Stand-in for the ad SDK's native ad: it keeps what it is given, by setter name.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fk {
    public List e;
    public final Map<String, Object> given = new HashMap<>();

    public void k(d9 v) {
        given.put("k", v);
    }

    public void n(d9 v) {
        given.put("n", v);
    }

    public void h(Y8 v) {
        given.put("h", v);
    }

    public void o(mx v) {
        given.put("o", v);
    }

    public void j(adclient.MuteReason v) {
        given.put("j", v);
    }

    public void y(rf v) {
        given.put("y", v);
    }

    public void x(Object v) {
        given.put("x", v);
    }

    public void w(Object v) {
        given.put("w", v);
    }

    public void m(rf v) {
        given.put("m", v);
    }

    public void z(Object v) {
        given.put("z", v);
    }

    public void q(concurrent.ValueFuture v) {
        given.put("q", v);
    }

    public void s(ke v) {
        given.put("s", v);
    }

    public void p(rf v) {
        given.put("p", v);
    }

    public void l(String name, Object v) {
        given.put("l " + name, v);
    }

    public void u(String name, Object v) {
        given.put("u " + name, v);
    }
}
