// Stand-in for remote config's ConfigUpdate: the server template version that is newer than the activated one.
package w3;

public final class e_2 {
    public final long version;

    public e_2(long version) {
        this.version = version;
    }
}
