// Stand-in for the mobile-ads SDK's request configuration: two tags, -1 meaning "not specified".
package adsdk;

public class AdRequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
