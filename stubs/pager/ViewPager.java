// Stand-in for androidx's ViewPager: shows the adapter's current page, clamps moves to the
// adapter's range and tells pageChangeListeners of each change.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    /** Told the selected page. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ArrayList<OnPageChangeListener> pageChangeListeners;
    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        showCurrent();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to item, clamped to 0..count-1; listeners hear only of a real change. */
    public void setCurrentItem(int item) {
        // With no adapter this throws, where the real pager just returns.
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (target == current) {
            return;
        }
        current = target;
        showCurrent();
        if (pageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                listener.onPageSelected(target);
            }
        }
    }

    private void showCurrent() {
        // Only the current page is kept: all children are dropped without asking the adapter,
        // where the real pager keeps neighbouring pages and gives removed ones to destroyItem.
        removeAllViews();
        adapter.instantiateItem(this, current);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
