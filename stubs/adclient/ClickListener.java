// Stand-in for the ad SDK's ad click listener.
package adclient;

public interface ClickListener {
    void A();
}
