// Stand-in for the bottom sheet dialog's own behaviour callback: hidden (5) cancels the dialog.
package bottomsheet;

public class BottomSheetCallback {
    final BottomSheetDialog dialog;

    public BottomSheetCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void onStateChanged(int state) {
        if (state == 5) {
            dialog.cancel();
        }
    }
}
