// Stand-in for remote config's ConfigUpdate: the server template version that is newer than the activated one.
package remoteconfig;

public final class ConfigUpdate {
    public final long version;

    public ConfigUpdate(long version) {
        this.version = version;
    }
}
