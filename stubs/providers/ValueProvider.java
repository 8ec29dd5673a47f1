// Stand-in for the library's lazy value provider.
package providers;

public interface ValueProvider {
    Object readValues();
}
