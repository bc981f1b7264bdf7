// Stand-in for the ad SDK's full-screen ad load callback: b() failed, d() loaded with the ad.
package X0;

public abstract class a_2 {
    public abstract void b(V0.i error);

    public abstract void d(Object ad);
}
