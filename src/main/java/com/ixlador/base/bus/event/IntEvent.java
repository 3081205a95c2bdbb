package com.ixlador.base.bus.event;

/**
 * EventBus event carrying a number.
 */
public class IntEvent {
    public int value;

    public IntEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
