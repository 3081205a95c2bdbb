package com.igexin.sdk.message;

/** Stand-in for Getui's GTNotificationMessage (com.igexin.sdk.message): the app uses the type only. */
public class GTNotificationMessage {
}
