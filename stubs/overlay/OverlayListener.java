// Stand-in for the ad SDK's ad overlay listener.
package overlay;

public interface OverlayListener {
    void F2(int reason);

    void G2();

    void M2();

    void Z();

    void n0();

    void p3();
}
