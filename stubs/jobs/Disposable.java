// Stand-in for kotlinx.coroutines' DisposableHandle-like marker a segment implements.
package jobs;

public interface Disposable {
}
