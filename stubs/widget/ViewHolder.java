// Stand-in for a library idle callback interface (TaggedDispatcher implements it).
package widget;

public interface ViewHolder {
    void onIdle();
}
