// Stand-in for the ad SDK's interstitial ad implementation.
package com.google.android.gms.internal.ads;

public class s6 extends h1.a_2 {
}
