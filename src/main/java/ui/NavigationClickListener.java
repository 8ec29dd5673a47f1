/*
 * Handles the FullScreen page viewer's buttons by action: open the go-to-page dialog, close the
 * screen, jump to the first page, share the app, or step one page forward or back. Paging goes
 * through the static FullScreen.viewPager, and both step actions share the activity's currentPage
 * counter to decide when to show a loading dialog and post a delayed action.
 */
package ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;
import com.free.gk.quize.generalknowledge.loreapps.R;

import base.BaseActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final FullScreen activity;

    public NavigationClickListener(FullScreen activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int currentItem = action;
        FullScreen activity = this.activity;
        switch (currentItem) {
            case 0:
                Dialog dialog = new GoToPageDialog(activity);
                ((GoToPageDialog) dialog).owner = activity;
                dialog.show();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                // On the first page it only shows a toast instead of moving.
                if (FullScreen.viewPager.getCurrentItem() == 0) {
                    Toast.makeText(activity, R.string.page_1, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    FullScreen.viewPager.setCurrentItem(0);
                    return;
                }
            case 3:
                PageAdapterHelper helper = activity.pageAdapter;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the app's label, then " Urdu", a newline and the shareLink
                // string.
                intent.putExtra("android.intent.extra.TEXT", ((Object) helper.context.getApplicationInfo().loadLabel(helper.context.getPackageManager())) + " Urdu\n" + helper.context.getResources().getString(R.string.shareLink));
                intent.setType("text/plain");
                helper.context.startActivity(Intent.createChooser(intent, "Share Link"));
                return;
            case 4:
                // currentPage counts presses in both directions, not the pager position; e.g.
                // going from 5 to 6 while online with an interstitial name set shows the loading
                // dialog, since 6 % 6 == 0.
                activity.currentPage++;
                if (!BaseActivity.isOnline(activity)) {
                    FullScreen.viewPager.setCurrentItem(FullScreen.viewPager.getCurrentItem() + 1);
                    return;
                } else if (activity.currentPage % 6 != 0 || TextUtils.isEmpty(activity.interstitialName)) {
                    FullScreen.viewPager.setCurrentItem(FullScreen.viewPager.getCurrentItem() + 1);
                    return;
                } else {
                    activity.loadingDialog.show();
                    // No page change happens directly here; DelayedAction 12 is posted to run 2000
                    // ms later on a Handler for the current thread.
                    new Handler().postDelayed(new actions.DelayedAction(12, this), 2000L);
                    return;
                }
            default:
                // Decrementing can reach 0 or below, which also takes the delayed path when
                // divisible by 6, e.g. going from 1 to 0.
                activity.currentPage--;
                if (!BaseActivity.isOnline(activity)) {
                    FullScreen.viewPager.setCurrentItem(FullScreen.viewPager.getCurrentItem() - 1);
                    return;
                } else if (activity.currentPage % 6 != 0 || TextUtils.isEmpty(activity.interstitialName)) {
                    FullScreen.viewPager.setCurrentItem(FullScreen.viewPager.getCurrentItem() - 1);
                    return;
                } else {
                    activity.loadingDialog.show();
                    new Handler().postDelayed(new actions.DelayedAction(13, this), 2000L);
                    return;
                }
        }
    }
}
