// Stand-in for the fragment library's FragmentActivity: fragments is its fragment controller, told of stop and destroy.
package fragment;

import android.app.Activity;

import ui.ConfigFetchCallback;

public class FragmentActivity extends Activity {
    public final ConfigFetchCallback fragments = new ConfigFetchCallback(2, new FragmentHostCallback());

    @Override
    protected void onStop() {
        super.onStop();
        fragments.getFragmentManager().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.release();
    }
}
