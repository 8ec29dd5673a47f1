// Stand-in for the compat library's per-SDK builder implementation (API 30+).
package store;

public class ModernStore {
}
