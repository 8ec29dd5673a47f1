// Stand-in for the library's config entry: enabled flag and priority.
package config;

public class ConfigEntry {
    public boolean enabled;
    public int priority;
}
