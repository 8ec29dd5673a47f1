// Stand-in for kotlinx.coroutines' coroutine context handed to segments and slot arrays.
package context;

public interface Continuation {
}
