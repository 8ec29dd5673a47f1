// Stand-in for remote config's ConfigUpdateListener.
package remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate update);
}
