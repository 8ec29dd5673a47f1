// Stand-in for the consent SDK's request parameters.
package config;

public final class ConfigBuilder {
    public boolean enabled;
    public String tag;
    public Object settings;
}
