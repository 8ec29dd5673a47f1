/*
 * Title-less dialog that asks for a page number, limits the input to 1–205 with a PageRangeFilter,
 * and wires its two buttons to PageDialogClickListener action 0 (cancel) and action 1 (go).
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Window;
import android.widget.EditText;

import com.free.gk.quize.generalknowledge.loreapps.R;
import com.google.android.material.button.MaterialButton;

public final class GoToPageDialog extends Dialog {
    public EditText pageInput;
    /**
     * Set by the opener before show; PageDialogClickListener uses it as the context for its
     * empty-input toast.
     */
    public Activity owner;

    public GoToPageDialog(Context context) {
        super(context);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dilog_go_to_page);
        MaterialButton cancelButton = (MaterialButton) findViewById(R.id.cancel_action_page);
        MaterialButton goButton = (MaterialButton) findViewById(R.id.go_action);
        this.pageInput = (EditText) findViewById(R.id.pague_no);
        PageRangeFilter rangeFilter = new PageRangeFilter();
        rangeFilter.min = Integer.parseInt("1");
        rangeFilter.max = Integer.parseInt("205");
        // setFilters replaces any existing filters, so only the range filter applies to typed
        // text.
        this.pageInput.setFilters(new InputFilter[]{rangeFilter});
        this.pageInput.setHint("Page No(1-205)");
        findViewById(R.id.cancel_action_page).setOnClickListener(new PageDialogClickListener(this, 0));
        findViewById(R.id.go_action).setOnClickListener(new PageDialogClickListener(this, 1));
    }
}
