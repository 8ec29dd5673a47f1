// Stand-in for the mobile-ads SDK's mediation banner listener: q is the remote listener, r the adapter, s the mapper.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adapters.BannerAdapterListener;
import adsdk.AdError;
import checks.ThreadChecks;
import com.google.ads.mediation.a_2;

public class Hf implements BannerAdapterListener {
    public Ca q;
    public a_2 r;
    public v8 s;

    public void i(AdError error) {
        ThreadChecks.requireMainThread("#008 Must be called on the main UI thread.");
        Qd.b("Adapter called onAdFailedToLoad with error. ErrorCode: " + error.getCode());
        try {
            q.onAdFailedToLoad(error);
        } catch (RemoteException e) {
            Qd.i("#007 Could not call remote method.", e);
        }
    }
}
