package app.listeners;

/** Marker for the holders ComponentFactory kind 0 reads its value kind from. */
public interface ValueExtractor {
}
