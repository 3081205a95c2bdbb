package com.ixlador.base.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one message bus: a MutableLiveData channel per key, in one process-wide store, so a
 * key posted anywhere reaches every observer of that key. An observer gets the values posted
 * after it started observing, not one posted before.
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
        return with(key);
    }

    public synchronized void remove(String key) {
        channels.remove(key);
    }

    private static class Channel extends MutableLiveData<Object> {
        int version;
        private final Map<Observer<? super Object>, NewValues> wrappers = new HashMap<>();

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super Object> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super Object> observer) {
            NewValues wrapper = observer instanceof NewValues ? (NewValues) observer : wrappers.get(observer);
            if (wrapper != null) {
                wrappers.remove(wrapper.observer);
                super.removeObserver(wrapper);
            } else {
                super.removeObserver(observer);
            }
        }

        private NewValues wrap(Observer<? super Object> observer) {
            NewValues wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new NewValues(observer);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }

        /** Hands on the values set after it was made. */
        private class NewValues implements Observer<Object> {
            final Observer<? super Object> observer;
            int seen = version;

            NewValues(Observer<? super Object> observer) {
                this.observer = observer;
            }

            @Override
            public void onChanged(Object value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        }
    }
}
