/*
 * Builds components for a container in one of two ways, chosen by kind. Kind 0 reads a string from
 * the Context that the container supplies and returns it as a NamedValue labelled with name. Every
 * other kind hands creation to the source holder's own factory and wraps that call in a trace
 * section named by name.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import callbacks.ArgFactory;
import components.ComponentHolder;
import components.ComponentRegistrar;
import widget.ComponentContainer;

/**
 * The three fields are set once by the constructor and read on every createComponent call.
 */
public final class ComponentFactory implements ComponentRegistrar {
    public final int kind;
    public final Object source;
    public final String name;

    public ComponentFactory(int i, Object obj, String str) {
        kind = i;
        name = str;
        source = obj;
    }

    @Override
    public final Object createComponent(ComponentContainer container) {
        int i = kind;
        Object obj = source;
        String str = name;

        switch (i) {
            case 0:
                ValueExtractor holder = (ValueExtractor) obj;
                Context context = (Context) container.get(Context.class);
                String s = "";

                // The source's kind decides what is read. s starts empty and stays empty when
                // nothing applies, so the value passed to NamedValue is never null.
                switch (((ArgFactory) holder).kind) {
                    case 14:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            s = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;

                    case 15:
                        ApplicationInfo appInfo2 = context.getApplicationInfo();
                        if (appInfo2 != null) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // ApplicationInfo only has minSdkVersion from API 24, so older devices
                            // yield an empty string.
                            if (sdkInt >= 24) {
                                s = String.valueOf(appInfo2.minSdkVersion);
                            }
                        }
                        break;

                    case 16:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The checks run in order and the first match wins, so a device reporting
                        // both television and watch yields "tv". Automotive is only checked on API
                        // 23 and up, and embedded on 26 and up. A device matching none of them
                        // yields "".
                        boolean hasTv = context.getPackageManager().hasSystemFeature("android.hardware.type.television");
                        if (hasTv) {
                            s = "tv";
                        } else {
                            boolean hasWatch = context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
                            if (hasWatch) {
                                s = "watch";
                            } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                s = "auto";
                            } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                s = "embedded";
                            }
                        }
                        break;

                    default:
                        // Every other kind reports the installing package, passed through
                        // safeValue. When the platform reports no installer, s stays empty.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            s = FirebaseCommonRegistrar.safeValue(installer);
                        }
                        break;
                }

                String result = s;
                return new NamedValue(str, result);

            default:
                ComponentHolder componentHolder = (ComponentHolder) obj;
                try {
                    // endSection runs in finally, so the section closes even when the factory
                    // throws and begin and end calls stay paired.
                    Trace.beginSection(str);

                    return componentHolder.factory.createComponent(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
