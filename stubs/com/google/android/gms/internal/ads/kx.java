// Stand-in for the ad SDK's list factory; a type only.
package com.google.android.gms.internal.ads;

public class kx {
}
