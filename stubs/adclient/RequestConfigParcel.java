// Stand-in for the mobile-ads SDK's request configuration parcel: a copy of the two tags.
package adclient;

import adsdk.AdRequestConfig;

public class RequestConfigParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestConfigParcel(AdRequestConfig config) {
        childDirectedTag = config.childDirectedTag;
        underAgeTag = config.underAgeTag;
    }
}
