// Stand-in for the mobile-ads SDK's initialization status listener: records that initialization completed.
package adclient;

public class InitStatusListener {
    public final SdkInitManager manager;
    public boolean complete;

    public InitStatusListener(SdkInitManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        complete = true;
    }
}
