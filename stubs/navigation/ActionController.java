// Stand-in for material's NavigationView: one row per item of its app:menu; a tapped row goes to
// TaggedDispatcher.onMenuItemClick, which reads itemListener.
package navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.listeners.TaggedDispatcher;
import com.free.gk.quize.generalknowledge.loreapps.R;
import menu.MenuBuilder;

public class ActionController extends LinearLayout {
    public ActionState itemListener;

    public ActionController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionController);
        int menuRes = a.getResourceId(R.styleable.ActionController_menu, 0);
        a.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        MenuBuilder menuBuilder = new MenuBuilder();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            // Each tap makes a new TaggedDispatcher and hands it a bare MenuBuilder that holds
            // none of the inflated items, where the real view routes taps through its own menu.
            row.setOnClickListener(v -> new TaggedDispatcher(0, this).onMenuItemClick(menuBuilder, item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(ActionState listener) {
        itemListener = listener;
    }
}
