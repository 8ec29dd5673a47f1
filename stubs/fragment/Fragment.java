// Stand-in for the fragment library's Fragment: animation info (made on demand by ensureAnimationInfo()) and onStop.
package fragment;

public class Fragment {
    public AnimationInfo animationInfo;

    public AnimationInfo ensureAnimationInfo() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    public void onStop() {
    }
}
