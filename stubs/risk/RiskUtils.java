package risk;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Stand-in for PayPal risk's helpers: no parameters are set, ids are random, logs go to Log. */
public final class RiskUtils {
    public static boolean debug;

    public static Object getParam(Object defaultValue, Class<?> type, String key) {
        return defaultValue;
    }

    public static String generateId(boolean dashed) {
        String id = UUID.randomUUID().toString();
        return dashed ? id : id.replace("-", "");
    }

    public static void log(int priority, String message) {
        Log.println(priority, "RiskManager", message);
    }

    public static void logError(String message, Exception e) {
        Log.e("RiskManager", message, e);
    }

    public static boolean isValidVersion(String version) {
        return "3.0".equals(version);
    }

    public static String readFile(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
