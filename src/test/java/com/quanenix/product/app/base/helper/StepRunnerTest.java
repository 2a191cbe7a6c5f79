/*
 * Checks StepRunner, which runs its added steps one after another inside a coroutine and ends with
 * a hook: onFinish when every step returned true, onCancel when one returned false. The steps here
 * return their Boolean at once instead of suspending. run() is driven through runBlocking, so the
 * test thread waits for the result. The third test uses StepContinuation on its own to check that
 * it passes on only the first resumeWith.
 */
package com.quanenix.product.app.base.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class StepRunnerTest {

    /**
     * Builds a step that logs its name and answers result synchronously; returning a plain value
     * rather than COROUTINE_SUSPENDED means the call did not suspend.
     */
    private static StepRunner.Step step(List<String> log, String name, boolean result) {
        return new StepRunner.Step() {
            @Override
            public Object execute(Continuation<? super Boolean> completion) {
                log.add(name);
                return result;
            }
        };
    }

    private static boolean run(StepRunner runner) throws InterruptedException {
        // The lambda is the suspend block that runBlocking calls with its scope and continuation;
        // the cast holds because run's result is a Boolean.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> runner.run(cont));
    }

    @Test
    public void runsStepsInOrderAndStopsAtTheFirstFalse() throws Exception {
        List<String> log = new ArrayList<>();
        StepRunner runner = StepRunner.Companion.create();
        runner.setOnFinish(() -> { log.add("finish"); return kotlin.Unit.INSTANCE; });
        runner.setOnCancel(() -> { log.add("cancel"); return kotlin.Unit.INSTANCE; });
        runner.addStep(step(log, "a", true));
        runner.addStep(step(log, "b", false));
        runner.addStep(step(log, "c", true));

        // Trace: a logs and passes, then b logs and fails, so c never runs and only onCancel
        // fires, giving [a, b, cancel].
        assertFalse(run(runner));
        assertEquals(Arrays.asList("a", "b", "cancel"), log);

        // The steps after the failed one were dropped, so a second run has nothing left to do.
        log.clear();
        assertTrue(run(runner));
        assertEquals(Arrays.asList("finish"), log);
    }

    @Test
    public void aStepMayOverrideAnyOfTheNamedHooks() throws Exception {
        List<String> log = new ArrayList<>();
        StepRunner runner = StepRunner.Companion.newRunner();
        runner.setExitAction(() -> { log.add("exit"); return kotlin.Unit.INSTANCE; });
        runner.addStep(new StepRunner.ResumeContStep() {
            @Override
            public Object perform(Continuation<? super Boolean> completion) {
                log.add("perform");
                return true;
            }
        });
        // This step is added with post rather than addStep and is of ResumeCont's step type, yet
        // it still runs after the perform step and before the exit action.
        runner.post(new ResumeCont.ResumeContStep() {
            @Override
            public Object await(Continuation<? super Boolean> completion) {
                log.add("await");
                return true;
            }
        });
        assertTrue(run(runner));
        assertEquals(Arrays.asList("perform", "await", "exit"), log);
    }

    @Test
    public void aStepContinuationPassesOnlyTheFirstResult() {
        List<Object> results = new ArrayList<>();
        Continuation<Boolean> target = new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        StepRunner.StepContinuation continuation = new StepRunner.StepContinuation(target);
        continuation.resumeWith(Boolean.FALSE);
        continuation.resumeWith(Boolean.TRUE);
        assertEquals(Arrays.asList(Boolean.FALSE), results);
    }
}
