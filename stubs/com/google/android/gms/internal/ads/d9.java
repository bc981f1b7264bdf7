// Stand-in for the ad SDK's native ad image; a type only.
package com.google.android.gms.internal.ads;

public class d9 {
}
