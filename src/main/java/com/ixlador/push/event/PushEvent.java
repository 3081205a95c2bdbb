package com.ixlador.push.event;

/**
 * Posted on EventBus for each pushed message.
 */
public class PushEvent {

    private final int type;
    private boolean handled;

    public PushEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void markHandled() {
        handled = true;
    }
}
