/*
 * Shared callback whose behaviour is picked by kind and whose target type depends on the path
 * taken. On task completion it logs a token result, applies a fetched remote config for the splash
 * screen, or relays the outcome to a cancellable continuation. On cancellation it clears a
 * fragment's running animation or cancels a special-effects operation, while getFragmentManager
 * and release treat the target as a FragmentHostCallback. Every path casts the target unchecked,
 * so each kind must be created with its matching target.
 */
package ui;

import androidx.core.os.CancellationSignal;

import kotlin.ResultKt;

import app.ads.RemoteConfigHolder;

import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

import fragment.FragmentManager;
import fragment.SpecialEffectsOperation;
import fragment.AnimationInfo;
import fragment.FragmentHostCallback;

public final class ConfigFetchCallback implements tasks.OnCompleteListener, CancellationSignal.OnCancelListener {
    /**
     * onComplete and onCancel read kind separately: kind 1 expects a TaskLifecycleListener target
     * in the first and a fragment.Fragment in the second.
     */
    public final int kind;
    public final Object target;

    public ConfigFetchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public FragmentManager getFragmentManager() {
        return ((FragmentHostCallback) this.target).fragmentManager;
    }

    // kind 0: FCM token result, 1: remote config fetch result, otherwise the result is passed on to a continuation
    @Override
    public void onComplete(tasks.Task task) {
        switch (kind) {
            case 0:
                if (!task.isSuccessful()) {
                    Log.w("FCMToken", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String str = (String) task.getResult();
                Log.d("FCMToken", "Get FCM    " + str);
                return;

            case 1:
                if (task.isSuccessful()) {
                    // The Boolean result is only logged and does not change what follows.
                    boolean booleanValue = ((Boolean) task.getResult()).booleanValue();
                    Log.d("check", "Config params updated: " + booleanValue);

                    try {
                        // Reads the app's manifest meta-data through PackageManager and puts the
                        // configured AppId into that bundle; a NameNotFoundException or
                        // NullPointerException, such as from a null metaData bundle, is printed so
                        // the holder updates below still run.
                        BaseBundle bundle = ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).getPackageManager().getApplicationInfo(((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).getPackageName(), PackageManager.GET_META_DATA).metaData;
                        bundle.putString("com.google.android.gms.ads.APPLICATION_ID", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("AppId"));
                        bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Each ad key is read from the host's remote config and stored under the same
                    // name in RemoteConfigHolder.
                    RemoteConfigHolder.INSTANCE.put("AppId", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("AppId"));
                    RemoteConfigHolder.INSTANCE.put("AppOpen", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("AppOpen"));
                    RemoteConfigHolder.INSTANCE.put("BannerMainScreen", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("BannerMainScreen"));
                    RemoteConfigHolder.INSTANCE.put("BannerDetail", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("BannerDetail"));
                    RemoteConfigHolder.INSTANCE.put("InterstitialMain", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("InterstitialMain"));
                    RemoteConfigHolder.INSTANCE.put("InterstitialDetail", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("InterstitialDetail"));
                    RemoteConfigHolder.INSTANCE.put("NativeMain", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("NativeMain"));
                    RemoteConfigHolder.INSTANCE.put("NativeExit", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.getString("NativeExit"));

                } else {
                    // On failure nothing is written to the holder and only a short toast shows on
                    // the splash screen.
                    Toast.makeText(((Lunch_SplshScreen) ((TaskLifecycleListener) target).host), "Fetch failed", Toast.LENGTH_SHORT).show();
                }

                return;

            default:
                // An exception takes precedence and is wrapped by createFailure before resumeWith; with
                // no exception, a cancelled task cancels and any other resumes with the result.
                Exception exception = task.getException();
                if (exception == null) {
                    if (task.isCanceled()) {
                        ((jobs.CancellableContinuation) this.target).cancel(null);
                    } else {
                        ((jobs.CancellableContinuation) this.target).resumeWith(task.getResult());
                    }
                } else {
                    ((jobs.CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(exception));
                }
                return;
        }

    }

    @Override
    public void onCancel() {

        switch (kind) {
            case 1:
                // The target here is the fragment whose animation is being cancelled.
                fragment.Fragment fragment = (fragment.Fragment) target;
                AnimationInfo animationInfo = fragment.animationInfo;
                // The view is cleared only when present; the animator is cleared in every case.
                if ((animationInfo == null ? null : animationInfo.animatingAway) != null) {
                    View view = animationInfo == null ? null : animationInfo.animatingAway;
                    fragment.ensureAnimationInfo().animatingAway = null;
                    // The view is captured before the field is cleared, so clearAnimation still
                    // reaches it.
                    view.clearAnimation();
                }
                fragment.ensureAnimationInfo().animator = null;
                break;
            // Any kind other than 1 treats the target as a SpecialEffectsOperation and cancels it.
            default:
                ((SpecialEffectsOperation) this.target).cancel();
        }

    }

    /**
     * Casts the target to FragmentHostCallback and dispatches destroy to its fragment manager.
     */
    public void release() {
        ((FragmentHostCallback) this.target).fragmentManager.dispatchDestroy();
    }
}
