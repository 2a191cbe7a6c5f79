/*
 * Bundles two executors and a work object into a holder with final fields, created through the
 * nested Builder. Callers set executors on the builder's public fields and then call build(). An
 * unset callback executor is replaced by a two-thread pool that is created on first need, kept in
 * a static field and handed to every later build.
 */
package app.tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskConfig<T> {
    public final Executor backgroundExecutor;
    public final Executor callbackExecutor;
    public final BaseFragment.ListCountState<T> work;

    public TaskConfig(Executor backgroundExecutor, Executor callbackExecutor, BaseFragment.ListCountState<T> work) {
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.work = work;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public BaseFragment.ListCountState<T> getWork() {
        return work;
    }

    public static final class Builder<T> {
        /**
         * Locks the check-and-create step so that concurrent builds create only one pool.
         */
        public static final Object executorLock = new Object();
        public static Executor defaultExecutor = null;
        public Executor backgroundExecutor = null;
        public Executor callbackExecutor = null;
        public final BaseFragment.ListCountState<T> work;

        public Builder(BaseFragment.ListCountState<T> work) {
            this.work = work;
        }

        public TaskConfig<T> build() {
            // Fall back to a pool shared by all builders, created once
            if(callbackExecutor == null) {
                synchronized (executorLock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                callbackExecutor = defaultExecutor;
            }

            // The background executor is never defaulted, so a builder without one yields a config
            // holding null.
            return new TaskConfig<>(backgroundExecutor, callbackExecutor, work);
        }
    }

}
