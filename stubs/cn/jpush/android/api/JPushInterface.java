// Stand-in for the JPush push service: keeps one registration id and the stopped state per install, clears notifications.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String KEY_ID = "registration_id";
    private static final String KEY_STOPPED = "push_stopped";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    public static String getRegistrationID(Context context) {
        String id = prefs(context).getString(KEY_ID, null);
        // Makes up a random id locally on the first call, where JPush returns an empty string
        // until its server assigns one.
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void clearNotificationById(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
