/*
 * Holds ATTRS, a constant one-element int array shared through a static field.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] ATTRS = new int[]{2130904080};
}
