// Stand-in for the ad SDK's settable future; a type only.
package com.google.android.gms.internal.ads;

public class ke {
}
