// Stand-in for the mobile-ads SDK's remote ad manager: hands out the playback controller it holds.
package adclient;

import android.os.RemoteException;

public class RemoteAdManager {
    public RemotePlaybackController playbackController;

    public RemotePlaybackController getPlaybackController() throws RemoteException {
        return playbackController;
    }
}
