// Stand-in for material's BottomSheetDialog: a themed dialog whose behaviour state goes to sheetCallback;
// cancelable and cancelOnTouchOutside apply when shown.
package bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    /** The sheet's behaviour: its state (e.g. 4 collapsed, 5 hidden). */
    public class Behavior {
        public int state = 4;

        public void setState(int state) {
            this.state = state;
            if (sheetCallback != null) {
                sheetCallback.onStateChanged(state);
            }
        }
    }

    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean edgeToEdge;
    public BottomSheetCallback sheetCallback;
    private final Behavior behavior = new Behavior();

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public Behavior getBehavior() {
        return behavior;
    }

    @Override
    public void show() {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        super.show();
    }
}
