package com.ixlador.base.bus.event;

/**
 * EventBus event with no data.
 */
public class EmptyEvent {
}
