/*
 * Implements b_2 with an empty body, adding no behaviour of its own.
 */
package app.ads;

import a1.b_2;

public final class EmptyAdCallback implements b_2 {
}
