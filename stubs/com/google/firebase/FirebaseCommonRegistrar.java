// Stand-in for Firebase's common registrar: makes a value safe for a version name.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace('/', '_');
    }
}
