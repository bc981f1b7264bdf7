// Stand-in for the consent SDK's update success listener.
package consent;

public interface ConsentUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
