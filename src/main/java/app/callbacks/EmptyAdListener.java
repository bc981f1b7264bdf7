/*
 * Implements a1.b_2 without adding any members of its own.
 */
package app.callbacks;

public final class EmptyAdListener implements a1.b_2 {
}
