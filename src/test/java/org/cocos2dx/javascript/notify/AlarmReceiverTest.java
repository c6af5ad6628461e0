/*
 * Checks the alarm broadcast receiver. It stores a "Title,Text" message for id 7, sends each timer
 * action with that id, and reads what the notification manager and preferences hold afterwards.
 * The plain action posts notification 7 and deletes its message; the repeating one posts nothing
 * and keeps the message.
 */
package org.cocos2dx.javascript.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Application app;
    private SharedPreferences prefs;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("LocalNotification", Context.MODE_PRIVATE);
        // commit writes synchronously, so the message is stored before any broadcast is sent.
        prefs.edit().putString("message_7", "Title,Text").commit();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action).putExtra("id", 7));
        // Robolectric queues broadcasts on the main looper, and idling it runs the receiver before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timerPostsStoredMessageAndRemovesIt() {
        broadcast("org.cocos2dx.javascript.TIMER_ACTION");

        Notification notification = shadowOf(notificationManager).getNotification(7);
        // The stored string is split at its comma into the title and the text.
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens AppActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), opens.getComponent().getClassName());
        assertFalse(prefs.contains("message_7"));
    }

    @Test
    public void repeatingTimerPostsNothing() {
        broadcast("org.cocos2dx.javascript.TIMER_ACTION_REPEATING");

        assertEquals(0, shadowOf(notificationManager).size());
        assertTrue(prefs.contains("message_7"));
    }
}
