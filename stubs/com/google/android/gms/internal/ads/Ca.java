// Stand-in for the mobile-ads SDK's remote mediation listener (impression, opened, closed, clicked, failed).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import adsdk.AdError;

public interface Ca {
    void c0() throws RemoteException;

    void S3() throws RemoteException;

    void m() throws RemoteException;

    void t() throws RemoteException;

    void onAdFailedToLoad(AdError error) throws RemoteException;
}
