// Stand-in for remote config's ConfigUpdateListener.
package w3;

public interface a_2 {
    void a(e_2 update);
}
