/*
 * Plain data holder for one push message, handed to MessagingCallback listeners.
 */
package by.pellevan.messaging;

import java.util.Map;

public class Message {
    public String messageId;
    public String title;
    public String body;
    public String icon;
    public int count;
    public Map<String, String> data;
}
