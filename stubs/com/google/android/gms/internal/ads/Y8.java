// Stand-in for the ad SDK's native ad attribution; a type only.
package com.google.android.gms.internal.ads;

public class Y8 {
}
