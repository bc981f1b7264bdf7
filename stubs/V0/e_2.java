// Stand-in for the ad SDK's banner size, in dp.
package V0;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
