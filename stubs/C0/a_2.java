// Stand-in for the Play-services precondition checks.
package C0;

public final class a_2 {
    public static Object i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
