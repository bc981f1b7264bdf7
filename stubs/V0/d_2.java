// Stand-in for the ad SDK's ad request, built from a request builder whose data it keeps in a.
package V0;

public class d_2 {
    public final A1.b_2 a;

    public d_2(A1.b_2 builder) {
        this.a = builder;
    }
}
