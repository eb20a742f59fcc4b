package data;

/** Stand-in for androidx ProfileInstaller.DiagnosticsCallback. */
public interface DataHolder {
    void logCompressedProfile();

    void onInstallResult(int resultCode, Object info);
}
