// Stand-in for remote config's constants; the splash reads codes but uses none.
package fetch;

public final class ConfigConstants {
    public static final int[] codes = {};
}
