// Stand-in for the consent SDK's provider of the app's consent information.
package consent;

public class ConsentInfoProvider {
    private final ConsentInfo info;

    public ConsentInfoProvider(ConsentInfo info) {
        this.info = info;
    }

    public ConsentInfo provide() {
        return this.info;
    }
}
