// Stand-in for the mobile-ads SDK's video controller: holds the current remote controller.
package video;

import adclient.RemotePlaybackController;

public class PlaybackController {
    public RemotePlaybackController remote;

    public synchronized void update(RemotePlaybackController controller) {
        remote = controller;
    }
}
