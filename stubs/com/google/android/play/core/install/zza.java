// Stand-in for the app store library's install state: a is the status (11 downloaded).
package com.google.android.play.core.install;

public class zza {
    public int a;
}
