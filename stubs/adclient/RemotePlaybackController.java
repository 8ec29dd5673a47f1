// Stand-in for the mobile-ads SDK's remote video controller (a handle only).
package adclient;

public class RemotePlaybackController {
}
