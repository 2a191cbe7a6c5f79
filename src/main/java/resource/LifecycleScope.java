/*
 * Keeps a BehaviorSubject that receives true once its owner is destroyed. That happens either in
 * the constructor, when the owner is already destroyed, or later through a lifecycle observer.
 * Every transformer from createFlow, bindUntilDestroy or scopeFlow applies takeUntil on that
 * subject, so a composed stream completes at the destroy event.
 */
package resource;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Ties Rx streams to a lifecycle owner: a stream composed with a {@link ScopeFlow} completes when
 * the owner is destroyed.
 */
public class LifecycleScope {
    /**
     * A BehaviorSubject replays its last value, so a stream composed after the destroy event
     * completes as soon as it is subscribed.
     */
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public LifecycleScope(LifecycleOwner owner) {
        // An observer added to an already destroyed lifecycle gets no ON_DESTROY, so the end is
        // signalled here directly.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(true);
        } else {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(true);
            });
        }
    }

    public static class ScopeFlow<T> implements ObservableTransformer<T, T> {
        private final Observable<Boolean> end;

        ScopeFlow(Observable<Boolean> end) {
            this.end = end;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(end);
        }
    }

    public <T> ScopeFlow<T> createFlow() {
        return new ScopeFlow<>(destroyed);
    }

    public <T> ScopeFlow<T> bindUntilDestroy() {
        return createFlow();
    }

    public <T> ScopeFlow<T> scopeFlow() {
        return createFlow();
    }

    /** The scheduler for the scope's background work. */
    public Scheduler scheduler() {
        return Schedulers.io();
    }
}
