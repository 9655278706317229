// Stand-in for LiveEventBus 1.x (com.jeremyliao.liveeventbus; only 1.8, with another API, is served):
// a bus of keyed channels over androidx LiveData. observe() sees only values posted after it,
// observeSticky() also the latest one; post() from any thread delivers on the main thread.
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final LiveEventBus INSTANCE = new LiveEventBus();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    private final Map<String, Observable<Object>> bus = new HashMap<>();
    private final Config config = new Config();
    /** Whether an observer gets events while its owner is only CREATED (not yet STARTED or stopped). */
    private volatile boolean alwaysActive = true;

    public synchronized Observable<Object> with(String key) {
        Observable<Object> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<>();
            bus.put(key, observable);
        }
        return observable;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> with(String key, Class<T> type) {
        return (Observable<T>) (Observable<?>) with(key);
    }

    public Config config() {
        return config;
    }

    public class Config {
        public Config lifecycleObserverAlwaysActive(boolean active) {
            alwaysActive = active;
            return this;
        }
    }

    public class Observable<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        /** Counts the values set, so that a non-sticky observer can skip those set before it came. */
        private int version = 0;

        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                mainHandler.post(() -> set(value));
            }
        }

        private void set(T value) {
            version++;
            liveData.setValue(value);
        }

        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            final int since = version;
            liveData.observe(ownerFor(owner), value -> {
                if (version > since) observer.onChanged(value);
            });
        }

        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            liveData.observe(ownerFor(owner), observer);
        }

        public void observeForever(@NonNull final Observer<T> observer) {
            final int since = version;
            liveData.observeForever(value -> {
                if (version > since) observer.onChanged(value);
            });
        }
    }

    /** With always-active observers, a stand-in owner that is RESUMED from CREATED until the owner is destroyed. */
    private LifecycleOwner ownerFor(LifecycleOwner owner) {
        if (!alwaysActive || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return owner;
        final ProxyOwner proxy = new ProxyOwner();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            Lifecycle.State state = source.getLifecycle().getCurrentState();
            proxy.registry.setCurrentState(state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED
                    : state.isAtLeast(Lifecycle.State.CREATED) ? Lifecycle.State.RESUMED : state);
        });
        return proxy;
    }

    private static final class ProxyOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
