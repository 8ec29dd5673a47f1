// Stand-in for the compat library's per-SDK builder implementation (API 29).
package store;

public class IntermediateStore {
}
