package com.ixlador.base.bus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one message bus: a MutableLiveData channel per key, in one process-wide store, so a
 * key posted anywhere reaches every observer of that key.
 * A channel keeps its last value, so a new observer of with(key) gets it at once; event(key)
 * delivers only values set after it was observed.
 */
public class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Channel> channels = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    public static LiveEventBus getInstance() {
        return INSTANCE;
    }

    public static LiveEventBus getDefault() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        Channel channel = channels.get(key);
        if (channel == null) {
            channel = new Channel();
            channels.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) (MutableLiveData<?>) with(key);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public LiveData<Object> event(String key) {
        final Channel channel = (Channel) with(key);
        final MediatorLiveData<Object> events = new MediatorLiveData<>();
        events.addSource(channel, new androidx.lifecycle.Observer<Object>() {
            // A value the channel already held when this was made is not an event for it.
            private boolean skip = channel.hasValue;

            @Override
            public void onChanged(Object value) {
                if (skip) {
                    skip = false;
                } else {
                    events.setValue(value);
                }
            }
        });
        return events;
    }

    public synchronized void remove(String key) {
        channels.remove(key);
    }

    private static class Channel extends MutableLiveData<Object> {
        boolean hasValue;

        @Override
        public void setValue(Object value) {
            hasValue = true;
            super.setValue(value);
        }
    }
}
