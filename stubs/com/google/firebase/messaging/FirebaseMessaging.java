/*
 * Plain stand-in for Firebase Cloud Messaging (firebase-messaging), a push service that is not
 * rebuilt here: it keeps the topics that the app subscribes to and receives nothing.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Only stored here; Firebase registers it with its server.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
