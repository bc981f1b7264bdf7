// Stand-in for a support library interface that z.a_2 implements; a type only.
package P;

public interface o_2 {
}
