// Stand-in for the measurement SDK's content-provider config reader: resolver, uri, projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class N1_2 {
    public static final String[] x = {"key", "value"};
    public final ContentResolver p;
    public final Uri q;

    public N1_2(ContentResolver p, Uri q) {
        this.p = p;
        this.q = q;
    }
}
