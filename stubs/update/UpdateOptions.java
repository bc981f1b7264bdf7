// Stand-in for the app store's update options: 0 flexible, 1 immediate.
package update;

public class UpdateOptions {
    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions of(int type) {
        return new UpdateOptions(type);
    }
}
