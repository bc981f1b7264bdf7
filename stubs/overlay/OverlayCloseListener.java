// Stand-in for the ad SDK's ad overlay close listener.
package overlay;

public interface OverlayCloseListener {
    void e();
}
