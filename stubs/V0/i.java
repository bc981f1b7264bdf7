// Stand-in for the ad SDK's load error.
package V0;

public class i {
}
