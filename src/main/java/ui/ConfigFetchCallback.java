package ui;

import kotlin.ResultKt;

import app.ads.RemoteConfigHolder;

import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.free.gk.quize.generalknowledge.loreapps.Lunch_SplshScreen;

import f0.H_2;
import f0.d0_2;
import f0.o_2;
import f0.s_2;

import f2.p_2;

/**
 * One callback for several task kinds; kind selects the branch and how target is cast. For kind 1,
 * target is a TaskLifecycleListener whose host is the splash screen.
 */
public final class ConfigFetchCallback implements f2.c_2, J.a_2 {
    public final int kind;
    public final Object target;

    public ConfigFetchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public H_2 getFragmentManager() {
        return ((s_2) this.target).t;
    }

    // kind 0: FCM token result, 1: remote config fetch result, otherwise the result is passed on to a continuation
    @Override
    public void b(f2.h_2 task) {
        switch (kind) {
            case 0:
                // A failed token fetch is only logged; nothing else happens.
                if (!task.j()) {
                    Log.w("FCMToken", "Fetching FCM registration token failed", task.g());
                    return;
                }
                String str = (String) task.h();
                Log.d("FCMToken", "Get FCM    " + str);
                return;

            case 1:
                if (task.j()) {
                    boolean booleanValue = ((Boolean) task.h()).booleanValue();
                    Log.d("check", "Config params updated: " + booleanValue);

                    try {
                        // Writes the fetched AppId into the meta-data bundle from the package
                        // manager; a missing package or a null bundle is caught and only printed.
                        BaseBundle bundle = ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).getPackageManager().getApplicationInfo(((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).getPackageName(), PackageManager.GET_META_DATA).metaData;
                        bundle.putString("com.google.android.gms.ads.APPLICATION_ID", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("AppId"));
                        bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Values are cached in RemoteConfigHolder under the same keys as the remote
                    // config, whether or not the meta-data write succeeded.
                    RemoteConfigHolder.INSTANCE.put("AppId", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("AppId"));
                    RemoteConfigHolder.INSTANCE.put("AppOpen", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("AppOpen"));
                    RemoteConfigHolder.INSTANCE.put("BannerMainScreen", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("BannerMainScreen"));
                    RemoteConfigHolder.INSTANCE.put("BannerDetail", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("BannerDetail"));
                    RemoteConfigHolder.INSTANCE.put("InterstitialMain", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("InterstitialMain"));
                    RemoteConfigHolder.INSTANCE.put("InterstitialDetail", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("InterstitialDetail"));
                    RemoteConfigHolder.INSTANCE.put("NativeMain", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("NativeMain"));
                    RemoteConfigHolder.INSTANCE.put("NativeExit", ((Lunch_SplshScreen) ((TaskLifecycleListener) target).host).remoteConfig.a("NativeExit"));

                } else {
                    // On failure nothing is cached and only a toast is shown.
                    Toast.makeText(((Lunch_SplshScreen) ((TaskLifecycleListener) target).host), "Fetch failed", Toast.LENGTH_SHORT).show();
                }

                return;

            default:
                // An exception takes precedence and is wrapped by M_2.h before reaching f; with no
                // exception, d chooses between i(null) and passing the result to f.
                Exception exception = task.g();
                if (exception == null) {
                    if (((p_2) task).d) {
                        ((X3.f_2) this.target).i(null);
                    } else {
                        ((X3.f_2) this.target).f(task.h());
                    }
                } else {
                    ((X3.f_2) this.target).f(ResultKt.createFailure(exception));
                }
                return;
        }

    }

    @Override
    public void c() {

        switch (kind) {
            case 1:
                f0.p_2 fragment = (f0.p_2) target;
                o_2 animatingView = fragment.W;
                // The view is cleared only when present; b is cleared in every case.
                if ((animatingView == null ? null : animatingView.a) != null) {
                    View view = animatingView == null ? null : animatingView.a;
                    fragment.i().a = null;
                    view.clearAnimation();
                }
                fragment.i().b = null;
                break;
            default:
                ((d0_2) this.target).a();
        }

    }

    public void release() {
        ((s_2) this.target).t.K();
    }
}
