// Stand-in for the mobile-ads SDK's AdView as created in code.
package banner;

import android.content.Context;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
