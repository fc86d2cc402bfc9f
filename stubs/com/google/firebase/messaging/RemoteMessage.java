// Stand-in for the Firebase Cloud Messaging client, which needs Google Play services and the FCM
// server (see README).
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String messageId;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * A data-only message has a null notification.
     */
    public RemoteMessage(String messageId, Map<String, String> data, Notification notification) {
        this.messageId = messageId;
        this.data = data;
        this.notification = notification;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final String icon;
        private final Integer notificationCount;

        /**
         * notificationCount is null when the message gives none.
         */
        public Notification(String title, String body, String icon, Integer notificationCount) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.notificationCount = notificationCount;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public Integer getNotificationCount() {
            return notificationCount;
        }
    }
}
