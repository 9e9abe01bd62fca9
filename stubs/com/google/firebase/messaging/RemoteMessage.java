package com.google.firebase.messaging;

/**
 * Stands in for Firebase Cloud Messaging's RemoteMessage, a received push message. The app reads
 * nothing from it.
 */
public class RemoteMessage {
}
