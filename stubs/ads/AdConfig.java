// Stand-in for the mobile-ads SDK's request configuration: test devices and adapter extras.
package ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdConfig {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
