// Stand-in for the ad SDK's ad request builder; s() adds network extras.
package A1;

import android.os.Bundle;

public class b_2 {
    public final int mode;
    public final Bundle extras = new Bundle();

    public b_2(int mode) {
        this.mode = mode;
    }

    public void s(Bundle bundle) {
        this.extras.putAll(bundle);
    }
}
