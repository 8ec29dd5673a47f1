/*
 * Click handler for the Start screen, chosen by kind: one kind opens or closes the start-side
 * drawer and the other shuts the app down.
 */
package ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.free.gk.quize.generalknowledge.loreapps.Start;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final Start host;

    public DrawerClickListener(Start start, int i) {
        this.kind = i;
        this.host = start;
    }

    /**
     * kind 0 opens the start drawer when it is not open, otherwise it closes the drawers; any
     * other kind closes the app.
     */
    public final void onClick(View view) {
        int i = kind;
        switch (i) {
            case 0:
                Start start = this.host;
                View drawer = start.drawerLayout.findDrawerWithGravity(GravityCompat.START);
                // A missing drawer counts as closed, so the open path looks it up again and throws
                // IllegalArgumentException naming the gravity if none exists.
                if (drawer == null || !DrawerLayout.isDrawerOpen(drawer)) {
                    DrawerLayout drawerLayout = start.drawerLayout;
                    View startDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
                    if (startDrawer != null) {
                        drawerLayout.openDrawer(startDrawer);
                        return;
                    }
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START));
                }
                start.drawerLayout.closeDrawers();
                return;
            default:
                Start start2 = this.host;
                // finishAffinity finishes this activity and those below it in the same task, then
                // System.exit(0) ends the process.
                start2.finishAffinity();
                System.exit(0);
                start2.sideDialog.dismiss();
                return;
        }
    }
}
