// Stand-in for the mobile-ads SDK's ad view state: its video controller and the remote ad manager.
package adclient;

import video.PlaybackController;

public class AdViewState {
    public final PlaybackController playbackController = new PlaybackController();
    // null until an ad request has created the remote manager
    public RemoteAdManager adManager;
}
