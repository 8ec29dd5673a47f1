// Stand-in for the mobile-ads SDK's native ad mapper (a type only).
package com.google.android.gms.internal.ads;

public class v8 {
}
