/*
 * Builds the app's Message either from a live Firebase RemoteMessage or from the extras of an
 * intent. Both paths return null when no usable message is present.
 */
package by.pellevan.messaging.firebase;

import android.os.Bundle;

import by.pellevan.messaging.Message;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageHelper {

    public static Message fromMessage(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) {
            return null;
        }

        Message targetMessage = new Message();
        targetMessage.messageId = remoteMessage.getMessageId();
        targetMessage.title = notification.getTitle();
        targetMessage.body = notification.getBody();
        targetMessage.icon = notification.getIcon();

        // A missing notification count is stored as -1, the same value fromExtras always sets, so
        // -1 stands for an unknown count.
        Integer count = notification.getNotificationCount();
        targetMessage.count = (count == null) ? -1 : count;

        targetMessage.data = remoteMessage.getData();

        return targetMessage;
    }

    public static Message fromExtras(Bundle extras) {
        // A missing key and a null or empty id both reject the bundle, so only extras that carry a
        // message id produce a Message.
        if (!extras.containsKey("google.message_id")) {
            return null;
        }

        String messageId = extras.getString("google.message_id");
        if (messageId == null || messageId.isEmpty()) {
            return null;
        }

        Message targetMessage = new Message();
        targetMessage.messageId = messageId;
        targetMessage.title = extras.getString("title");
        targetMessage.body = extras.getString("body");
        targetMessage.icon = extras.getString("icon");
        targetMessage.count = -1;

        Map<String, String> data = new HashMap<>();
        // Every non-null extra, including the id, title and body read above, is copied as its
        // toString text. Null values are skipped.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value == null) {
                continue;
            }
            data.put(key, value.toString());
        }

        targetMessage.data = data;

        return targetMessage;
    }
}
