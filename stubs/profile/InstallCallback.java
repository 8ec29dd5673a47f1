// Stand-in for androidx.profileinstaller's DiagnosticsCallback.
package profile;

public interface InstallCallback {
    void onInstallResult(int code, Object data);

    void logCompressed();
}
