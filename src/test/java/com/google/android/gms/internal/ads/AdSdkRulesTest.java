/*
 * Tests classes of the ad SDK's package against stubbed inputs. Most tests run ll on futures built
 * by done() and read which Fk setters it called from Fk's given map, covering mute reasons, image
 * versus other assets and the G4 flag path. Others check that Il forwards calls only to the
 * delegates set by a(), that lI acts only for the sink's current track once O is set, and that
 * II's message names the codec.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import concurrent.ValueFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class AdSdkRulesTest {

    /**
     * Builds a ValueFuture and calls complete(value) on it, the form each of ll's inputs takes
     * here.
     */
    private static ValueFuture done(Object value) {
        ValueFuture future = new ValueFuture();
        future.complete(value);
        return future;
    }

    /**
     * Runs ll with fk as the first input, an empty list second, the JSON sixth and assets tenth,
     * all others done(null), and checks call() hands back that same fk, so results are read from
     * fk.given.
     */
    private static Fk fill(String json, List<tl> assets) throws Exception {
        Fk fk = new Fk();
        ll task = new ll(done(fk), done(Collections.emptyList()), done(null), done(null), done(null), new JSONObject(json),
                done(null), done(null), done(null), done(assets));
        assertSame(fk, task.call());
        return fk;
    }

    @Test
    public void llKeepsOnlyObjectMuteReasonsAndTheDefaultReason() throws Exception {
        // Of the three reasons only the two objects become MuteReason entries and the string
        // "skip" is dropped, so index 1 is "b"; the default reason goes to j.
        Fk fk = fill("{\"mute\":{\"reasons\":[{\"reason\":\"a\"},\"skip\",{\"reason\":\"b\"}],\"default_reason\":{\"reason\":\"c\"}}}",
                new ArrayList<>());
        mx reasons = (mx) fk.given.get("o");
        assertEquals(2, reasons.size());
        assertEquals("b", ((adclient.MuteReason) reasons.get(1)).json.optString("reason"));
        assertEquals("c", ((adclient.MuteReason) fk.given.get("j")).json.optString("reason"));

        // With no mute object, an empty one, or an empty reasons array, o gets the shared Cx.j
        // object itself and j is never set.
        for (String json : new String[]{"{}", "{\"mute\":{}}", "{\"mute\":{\"reasons\":[]}}"}) {
            fk = fill(json, new ArrayList<>());
            assertSame(Cx.j, fk.given.get("o"));
            assertNull(fk.given.get("j"));
        }
    }

    @Test
    public void llSendsImageAssetsToUAndOthersToL() throws Exception {
        // The two assets differ only in their first two arguments, yet logo goes to u with the
        // third value and title to l with the fourth; no u entry is made for title.
        Fk fk = fill("{}", Arrays.asList(new tl(1, "logo", "image", "text"), new tl(2, "title", "image", "text")));
        assertEquals("image", fk.given.get("u logo"));
        assertEquals("text", fk.given.get("l title"));
        assertFalse(fk.given.containsKey("u title"));
    }

    @Test
    public void llPassesTheThirdRendererOnUnresolvedWhenG4IsOn() throws Exception {
        // AdFlags.instance is shared by all tests, so finally sets G4 back to false for any later
        // test.
        adclient.AdFlags.instance.store.put(Z7.G4, true);
        try {
            Fk fk = new Fk();
            // A future that is never completed stands as the ninth input; with G4 on, call() still
            // returns, q gets that same object and s gets a ke.
            ValueFuture pending = new ValueFuture();
            new ll(done(fk), done(Collections.emptyList()), done(null), done(null), done(null), new JSONObject("{}"),
                    done(null), done(null), pending, done(new ArrayList<>())).call();
            assertSame(pending, fk.given.get("q"));
            assertTrue(fk.given.get("s") instanceof ke);
        } finally {
            adclient.AdFlags.instance.store.put(Z7.G4, false);
        }
    }

    @Test
    public void IlForwardsToItsDelegatesAndDropsCallsWithoutOne() {
        List<String> calls = new ArrayList<>();
        Il il = new Il();
        // Before a() sets delegates, A, e and h record nothing and throw nothing.
        il.A();
        il.e();
        il.h("name", "value");
        assertTrue(calls.isEmpty());
        // The third delegate is null and F2(1) adds nothing; A, g0, h and e reach the first,
        // second, fourth and fifth delegates, in that order.
        il.a(() -> calls.add("click"), (name, bundle) -> calls.add("bundle " + name), null,
                (name, value) -> calls.add(name + "=" + value), () -> calls.add("close"));
        il.A();
        il.g0("event", null);
        il.h("name", "value");
        il.e();
        il.F2(1);
        assertEquals(Arrays.asList("click", "bundle event", "name=value", "close"), calls);
    }

    @Test
    public void lIReactsOnlyToTheCurrentTrack() {
        List<Integer> events = new ArrayList<>();
        nI sink = new nI();
        // newInstanceOf builds an AudioTrack without running its constructor, so no real audio is
        // set up; q holds the sink's current track.
        sink.q = Shadow.newInstanceOf(AudioTrack.class);
        sink.m = new GG() {
            @Override
            public void c(int event) {
                events.add(event);
            }
        };
        // Links the renderer and its wake-up callback to each other and shares the listener
        // between sink and renderer before lI is built.
        pI renderer = new pI();
        renderer.L0 = new SG();
        renderer.L0.a = renderer;
        renderer.m = sink.m;
        sink.m.g = renderer;
        lI callback = new lI(new mI(sink));
        AudioTrack other = Shadow.newInstanceOf(AudioTrack.class);

        // While O is false nothing is recorded and N stays false, even for calls on the current
        // track.
        callback.onPresentationEnded(other);
        callback.onDataRequest(sink.q, 0);
        assertFalse(sink.N);
        assertTrue(events.isEmpty());

        // With O true, the three calls on q yield two event 2 reports and set N, while the data
        // request for other adds nothing.
        sink.O = true;
        callback.onDataRequest(other, 0);
        callback.onDataRequest(sink.q, 0);
        callback.onTearDown(sink.q);
        callback.onPresentationEnded(sink.q);
        assertEquals(Arrays.asList(2, 2), events);
        assertTrue(sink.N);
    }

    @Test
    public void IINamesTheCodec() {
        // The message joins "Decoder failed: " with the codec's a; with no codec info it reads
        // "null" there, and f stays null.
        II error = new II(new IllegalStateException(), new JI("c2.decoder"));
        assertEquals("Decoder failed: c2.decoder", error.getMessage());
        assertNull(error.f);
        assertEquals("Decoder failed: null", new II(new IllegalStateException(), null).getMessage());
    }
}
