// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), which no registry
// here serves. A message is made from a Bundle: the keys "gcm.notification.title" and
// "gcm.notification.body" give the notification part, every other string extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    static final String KEY_TITLE = "gcm.notification.title";
    static final String KEY_BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (KEY_TITLE.equals(key)) {
                title = value == null ? null : value.toString();
            } else if (KEY_BODY.equals(key)) {
                body = value == null ? null : value.toString();
            } else if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
