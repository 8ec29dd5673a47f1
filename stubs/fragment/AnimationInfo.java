// Stand-in for the fragment library's animation info: the animating view and its animator.
package fragment;

import android.view.View;

public final class AnimationInfo {
    public View animatingAway;
    public Object animator;
}
