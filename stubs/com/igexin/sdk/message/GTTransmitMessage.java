package com.igexin.sdk.message;

/** Stand-in for Getui's GTTransmitMessage (com.igexin.sdk.message): a pushed message's payload. */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
