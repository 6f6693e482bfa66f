/*
 * Stand-in for Firebase Cloud Messaging's message type (no FCM here); the app only passes it on to
 * Freshchat, so it carries nothing.
 */
package com.google.firebase.messaging;

public class RemoteMessage {
}
