// Stand-in for the library's entry inspector: enabled flag and priority of an entry.
package styles;

public interface EntryInspector {
    boolean isEnabled(Object entry);

    int getPriority(Object entry);
}
