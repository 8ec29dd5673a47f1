// Stand-in for the mobile-ads SDK's AdRequest: carries the AdConfig a TaggedDispatcher (kind 11) built.
package banner;

import ads.AdConfig;
import app.listeners.TaggedDispatcher;

public class AdRequestBuilder {
    public final AdConfig config;

    public AdRequestBuilder(TaggedDispatcher dispatcher) {
        this.config = (AdConfig) dispatcher.target;
    }
}
