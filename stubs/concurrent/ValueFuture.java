// Stand-in for the ad SDK's settable future.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class ValueFuture extends CompletableFuture<Object> {
}
