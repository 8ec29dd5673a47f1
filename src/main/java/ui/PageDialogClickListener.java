/*
 * Button handler for GoToPageDialog: action 0 dismisses it, and any other action moves the shared
 * pager to the typed page and then dismisses.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import com.free.gk.quize.generalknowledge.loreapps.FullScreen;

public final class PageDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GoToPageDialog dialog;

    public PageDialogClickListener(GoToPageDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int i = action;
        GoToPageDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Empty input keeps the dialog open and shows a toast on the owner activity.
                if (dialog.pageInput.getText().toString().equals("")) {
                    Toast.makeText(dialog.owner, "Please Enter The Page No", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Typed pages are 1-based and pager items are 0-based, so 205 selects item 204.
                FullScreen.viewPager.setCurrentItem(Integer.parseInt(dialog.pageInput.getText().toString()) - 1);
                dialog.dismiss();
                return;
        }
    }
}
