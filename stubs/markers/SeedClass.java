// Stand-in for kotlinx.coroutines' marker class whose simple name seeds "_COROUTINE." frames.
package markers;

public final class SeedClass {
}
