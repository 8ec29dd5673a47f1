// Stand-in for androidx DrawerLayout: the content fills the
// layout; each drawer child (android:layout_gravity start/end/left/right) sits on its edge, shown
// when open, off screen and invisible when closed. No sliding animation.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plain LayoutParams, so margins are dropped; AndroidX's extends MarginLayoutParams.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        boolean open;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The child's edge: Gravity.LEFT, Gravity.RIGHT, or 0 for content. */
    private int edge(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        if (edge(child) != 0) {
            child.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Any measure mode passes; AndroidX throws IllegalArgumentException unless both are
        // EXACTLY outside edit mode.
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        int exactW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int exactH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // No minimum drawer margin is applied, unlike AndroidX.
            int cw = edge(c) == 0 ? exactW : getChildMeasureSpec(exactW, 0, c.getLayoutParams().width);
            c.measure(cw, exactH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int cw = c.getMeasuredWidth();
            boolean open = ((LayoutParams) c.getLayoutParams()).open;
            int edge = edge(c);
            int left = edge == Gravity.LEFT ? (open ? 0 : -cw) : edge == Gravity.RIGHT ? (open ? w - cw : w) : 0;
            c.layout(left, 0, left + cw, c.getMeasuredHeight());
        }
    }

    private void setOpen(View drawer, boolean open) {
        ((LayoutParams) drawer.getLayoutParams()).open = open;
        drawer.setVisibility(open ? VISIBLE : INVISIBLE);
        requestLayout();
    }

    /** The drawer child on the given edge (START/END resolved by layout direction), or null. */
    public View findDrawerWithGravity(int gravity) {
        int abs = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) == abs) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether this drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    /** Closes every drawer (there is no peeking state here). */
    public void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) != 0) {
                setOpen(getChildAt(i), false);
            }
        }
    }

    public void closeDrawers() {
        closeDrawers(false);
    }

    public void openDrawer(View drawer) {
        setOpen(drawer, true);
    }

    /** A gravity's name. */
    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) return "START";
        if ((gravity & Gravity.END) == Gravity.END) return "END";
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
