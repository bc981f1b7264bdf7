// Stand-in for the ad SDK's background executor.
package g1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public static final Executor b = Executors.newCachedThreadPool();
}
