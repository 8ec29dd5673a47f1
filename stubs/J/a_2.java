// Stand-in for the core library's CancellationSignal.OnCancelListener.
package J;

public interface a_2 {
    void c();
}
