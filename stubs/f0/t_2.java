// Stand-in for the fragment library's FragmentActivity: F is its fragment controller, told of stop and destroy.
package f0;

import android.app.Activity;

import ui.ConfigFetchCallback;

public class t_2 extends Activity {
    public final ConfigFetchCallback F = new ConfigFetchCallback(2, new s_2());

    @Override
    protected void onStop() {
        super.onStop();
        F.getFragmentManager().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        F.release();
    }
}
