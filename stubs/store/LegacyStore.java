// Stand-in for the compat library's per-SDK builder implementation (API 28 and older).
package store;

public class LegacyStore {
}
