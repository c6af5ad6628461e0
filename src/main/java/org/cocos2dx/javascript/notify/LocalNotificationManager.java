/*
 * One eagerly made instance; removeNotifiDate drops the message stored for a notification id.
 */
package org.cocos2dx.javascript.notify;

import android.content.Context;

/**
 * Keeps the local notifications' messages, stored as "message_<id>" in the LocalNotification
 * preferences that AlarmReceiver reads.
 */
public class LocalNotificationManager {
    private static final LocalNotificationManager sInstance = new LocalNotificationManager();

    public static LocalNotificationManager getInstance() {
        return sInstance;
    }

    /**
     * apply changes the in-memory preferences at once and writes them to disk in the background.
     * An id with no stored message is left as it is.
     */
    public void removeNotifiDate(int id, Context context) {
        context.getSharedPreferences("LocalNotification", Context.MODE_PRIVATE).edit()
                .remove("message_" + id).apply();
    }
}
