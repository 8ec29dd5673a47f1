// Stand-in for the task library's OnCompleteListener.
package f2;

public interface c_2 {
    void b(h_2 task);
}
