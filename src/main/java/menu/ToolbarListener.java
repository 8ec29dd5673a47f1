package menu;

import android.app.Activity;

import navigation.ActionState;

/** The drawer's item listener: TaggedDispatcher reads `activity` to act on a tapped item. */
public final class ToolbarListener implements ActionState {
    public final int kind;
    public final Activity activity;

    public ToolbarListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
