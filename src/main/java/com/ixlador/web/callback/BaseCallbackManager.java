/*
 * Keeps callbacks grouped by integer key, each held through a WeakReference so that registering
 * does not keep it alive, and delivers values to them. addCallback files a reference under a key
 * or under ALL_KEYS, and the remove methods drop references by identity. dispatchValue gathers the
 * key's list plus the ALL_KEYS list and passes each still-live callback to the subclass's
 * sendValueToSingleCallback. Every concrete public method locks the instance; the key map is built
 * on the first add and dropped by clearCallbacks.
 */
package com.ixlador.web.callback;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class BaseCallbackManager<C, V> {
    // Callbacks under this key receive values dispatched for any key
    public static final int ALL_KEYS = Integer.MIN_VALUE;
    /**
     * Null until the first add and again after clearCallbacks. Each list keeps registration order.
     * References whose callback was collected stay in their list, since only clearCallbacks
     * discards them.
     */
    public SparseArray<ArrayList<WeakReference<C>>> callbacks;

    /**
     * Registers under ALL_KEYS, so the callback receives values dispatched for every key.
     */
    public synchronized void addCallback(C callback) {
        addCallback(ALL_KEYS, callback);
    }

    /**
     * Removes every reference to this exact object (compared with ==) under all keys. Lists are
     * walked from the end so that a removal never shifts an entry not yet visited.
     */
    public synchronized void removeCallback(C callback) {
        if (callback != null && callbacks != null) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ArrayList<WeakReference<C>> list = callbacks.valueAt(i);
                if (list == null) {
                    break;
                } else {
                    for (int j = list.size() - 1; j >= 0; j--) {
                        WeakReference<C> reference = list.get(j);
                        if (reference != null && callback == reference.get()) {
                            list.remove(reference);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same identity match, limited to one key; a list emptied here stays in the map.
     */
    public synchronized void removeCallback(int key, C callback) {
        if (callback != null && callbacks != null) {
            ArrayList<WeakReference<C>> list = callbacks.get(key);
            if (list == null) {
                return;
            }
            for (int j = list.size() - 1; j >= 0; j--) {
                WeakReference<C> reference = list.get(j);
                if (reference != null && callback == reference.get()) {
                    list.remove(reference);
                }
            }
        }
    }

    /**
     * Each call adds a new reference. Adding the same callback twice, or under both a key and
     * ALL_KEYS, therefore gives it separate deliveries on a dispatch.
     */
    public synchronized void addCallback(int key, C callback) {
        if (callback == null) {
            return;
        }

        if (callbacks == null) {
            callbacks = new SparseArray<>();
        }

        ArrayList<WeakReference<C>> list = callbacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(key, list);
        }

        list.add(new WeakReference<>(callback));
    }

    public synchronized void clearCallbacks() {
        if (callbacks != null) {
            callbacks.clear();
            callbacks = null;
        }
    }

    public abstract void sendValueToSingleCallback(C c, V v);

    /**
     * Does nothing for a null value or before any callback was added. Delivery runs on the
     * caller's thread while holding this manager's lock.
     */
    public synchronized void dispatchValue(int key, V value) {
        if (value == null) {
            return;
        }

        if (callbacks == null) {
            return;
        }

        // The set is a snapshot taken before delivery, so a callback that registers or unregisters
        // from inside sendValueToSingleCallback does not disturb the loop. Insertion order puts
        // key-specific callbacks ahead of ALL_KEYS ones. WeakReference compares by identity, so
        // only the same reference object is merged: a callback added under key 5 and under
        // ALL_KEYS is called twice by dispatchValue(5, v).
        LinkedHashSet<WeakReference<C>> collections = new LinkedHashSet<>();
        ArrayList<WeakReference<C>> list = callbacks.get(key);
        if (list != null) {
            collections.addAll(list);
        }

        // Skipped for ALL_KEYS itself, whose list was already added above.
        if (key != ALL_KEYS) {
            ArrayList<WeakReference<C>> listAll = callbacks.get(ALL_KEYS);
            if (listAll != null) {
                collections.addAll(listAll);
            }
        }

        for (WeakReference<C> ref : collections) {
            if (ref == null) {
                continue;
            }

            // Null once the callback was garbage-collected; such entries are skipped but not
            // pruned.
            C c = ref.get();
            if (c == null) {
                continue;
            }

            sendValueToSingleCallback(c, value);
        }
    }

}
