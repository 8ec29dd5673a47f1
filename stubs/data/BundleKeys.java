// Stand-in for the library's bundle helper: its log tag.
package data;

public final class BundleKeys {
    public static final String TAG = "BundleKeys";
}
