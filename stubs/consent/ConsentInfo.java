// Stand-in for the consent SDK's consent information: ads may be requested once an update completed.
package consent;

public class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentHub hub;
    public boolean requestPending;
    public boolean updated;

    public ConsentInfo(ConsentHub hub) {
        this.hub = hub;
    }

    public boolean canRequestAds() {
        synchronized (this.lock) {
            return this.updated;
        }
    }
}
