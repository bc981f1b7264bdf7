// Stand-in for the ad SDK's full-screen content callback: a() dismissed, c() failed to show, e() shown.
package V0;

public abstract class q_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
