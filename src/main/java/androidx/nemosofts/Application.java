/*
 * Both hooks return an empty string unless a subclass overrides them, and nothing else happens at
 * application start in this class.
 */
package androidx.nemosofts;

/**
 * Base application of the helper library. The app names its licence ids by overriding
 * setApplicationID() and setProductID(); the licence check itself is LauncherTask's.
 */
public class Application extends android.app.Application {

    public String setApplicationID() {
        return "";
    }

    public String setProductID() {
        return "";
    }
}
