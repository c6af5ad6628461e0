/*
 * Turns alarm broadcasts into status-bar notifications. The repeating action is only logged. For
 * the one-shot action, the receiver reads the alarm id from the intent and looks up that id's
 * stored text in the LocalNotification preferences. It then posts a notification that opens
 * AppActivity and asks LocalNotificationManager to drop the stored entry.
 */
package org.cocos2dx.javascript.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.xm4399.xxcz.g.baidu.R;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Reassigned on every broadcast from the given context, so no state carries between calls.
     */
    private NotificationManager m_notificationMgr = null;

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {

        m_notificationMgr = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Actions other than these two fall through and are ignored.
        if (intent.getAction().equals("org.cocos2dx.javascript.TIMER_ACTION_REPEATING")) {
            Log.i("alarm_receiver", "周期闹钟");
        } else if (intent.getAction().equals("org.cocos2dx.javascript.TIMER_ACTION")) {
            // Without an id extra the value is -1, so the lookup key becomes message_-1 and the
            // default text applies unless that key exists.
            int id = intent.getIntExtra("id", -1);

            Log.i("alarm_receiver", "定时闹钟" + id);

            SharedPreferences sharedPreferences = context.getSharedPreferences("LocalNotification",
                    Context.MODE_PRIVATE);

            // Stored message is "title,text"
            String[] content = sharedPreferences.getString("message_" + id, "XXXX,通知").split(",");

            // Using the id as request code gives each alarm its own PendingIntent, and
            // FLAG_ONE_SHOT lets it be used only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, new Intent(context, AppActivity.class), PendingIntent.FLAG_ONE_SHOT);

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);

            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.icon);
            builder.setLargeIcon(bitmap);
            builder.setTicker(content[0]);
            builder.setContentTitle(content[0]);
            builder.setContentText(content[1]);
            builder.setContentIntent(pendingIntent);
            builder.setDefaults(Notification.DEFAULT_SOUND);
            builder.setAutoCancel(true);

            // Posting with the same id replaces an earlier notification from that alarm.
            m_notificationMgr.notify(id, builder.build());

            bitmap.recycle();

            // Runs only after the notification is posted, clearing the stored entry for this id.
            LocalNotificationManager.getInstance().removeNotifiDate(id, context);
        }
    }
}
