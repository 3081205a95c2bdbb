package com.ixlador.base.bus.event;

/**
 * EventBus event carrying a flag.
 */
public class BooleanEvent {
    public boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
}
