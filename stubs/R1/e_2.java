// Stand-in for the app store library's success listener.
package R1;

public interface e_2 {
    void c(Object result);
}
