// Stand-in for the ad SDK's initialization listener.
package a1;

public interface b_2 {
}
