/*
 * Abstract ConstraintLayout subclass implementing o_2, built with a null Context and a null
 * AttributeSet.
 */
package z;

import P.o_2;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class a_2 extends ConstraintLayout implements o_2 {

    public static final int x = 0;

    protected a_2() {
        super(null, null);
    }
}
