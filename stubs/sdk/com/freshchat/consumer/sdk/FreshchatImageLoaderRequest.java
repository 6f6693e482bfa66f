/*
 * Stand-in for the Freshchat SDK's image request type (the SDK is not served here); the app only
 * receives it as a parameter of FreshchatImageLoader.
 */
package com.freshchat.consumer.sdk;

public class FreshchatImageLoaderRequest {
}
