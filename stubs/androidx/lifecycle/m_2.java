// Stand-in for androidx.lifecycle.Lifecycle.State, in its order.
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
