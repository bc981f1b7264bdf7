package state;

/**
 * The interstitial ad that AdUtils loaded and has not shown yet, or null.
 */
public final class AdHolder {
    /**
     * The field is static, so one held ad is shared by every activity.
     */
    public static h1.a_2 interstitialAd;
}
