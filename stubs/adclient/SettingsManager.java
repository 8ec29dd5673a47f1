// Stand-in for the mobile-ads SDK's remote settings manager: records what it is given (no network).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ua;

public class SettingsManager {
    public InitStatusListener initListener;
    public ua adapterCreator;
    public RequestConfigParcel requestConfig;

    public void setInitListener(InitStatusListener listener) throws RemoteException {
        initListener = listener;
    }

    public void setAdapterCreator(ua creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void setRequestConfig(RequestConfigParcel parcel) throws RemoteException {
        requestConfig = parcel;
    }
}
