/*
 * Drives ConfigFetchCallback and TaskLifecycleListener under Robolectric, where the first
 * constructor argument is a kind number and each test pairs it with a different second argument.
 * Kind 2 around a continuation resumes it with a task's result, its exception or a
 * CancellationException, and kind 2 around a fragment host makes release remove the committed
 * fragments. Kinds 1 and 3 make onCancel clear a fragment's running animation or cancel a
 * special-effects operation. TaskLifecycleListener of kind 1 flags a realtime client as updated
 * and forwards the update to the client's listeners.
 */
package ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.animation.AlphaAnimation;

import tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskCallbacksTest {
    /**
     * Last value given to the continuation's resumeWith: the plain value on success, a
     * Result.Failure otherwise.
     */
    Object resumed;

    /**
     * Resets resumed to null first, so each assertion sees only the call made right after it, then
     * wraps a recording Continuation with the empty context in jobs.CancellableContinuation.
     */
    jobs.CancellableContinuation continuation() {
        resumed = null;
        return new jobs.CancellableContinuation(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed = result;
            }
        });
    }

    @Test
    public void defaultKindResumesWithResultFailureOrCancel() {
        // A successful task must resume with the bare value, not a wrapper, so resumed equals the
        // string itself.
        new ConfigFetchCallback(2, continuation()).onComplete(Tasks.forResult("value"));
        assertEquals("value", resumed);

        IOException error = new IOException("down");
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(error);
        new ConfigFetchCallback(2, continuation()).onComplete(failed.task);
        // The failure must carry the very exception object the task failed with, not a copy or a
        // wrapper.
        assertSame(error, ((Result.Failure) resumed).exception);

        tasks.TaskImpl cancelled = new tasks.TaskImpl();
        // A task completed as cancelled must still resume the continuation, as a failure whose
        // exception is a CancellationException.
        cancelled.finish(null, null, true);
        new ConfigFetchCallback(2, continuation()).onComplete(cancelled);
        assertTrue(((Result.Failure) resumed).exception instanceof CancellationException);
    }

    @Test
    public void cancelClearsAnimationOrCancelsOperation() {
        fragment.Fragment fragment = new fragment.Fragment();
        View view = new View(RuntimeEnvironment.getApplication());
        // A running Animation is attached so the test can observe onCancel clearing it from the
        // view.
        view.setAnimation(new AlphaAnimation(0, 1));
        fragment.ensureAnimationInfo().animatingAway = view;
        // animator only needs to be non-null here; onCancel is expected to null it together with
        // animatingAway.
        fragment.ensureAnimationInfo().animator = new Object();
        new ConfigFetchCallback(1, fragment).onCancel();
        assertNull(view.getAnimation());
        assertNull(fragment.animationInfo.animatingAway);
        assertNull(fragment.animationInfo.animator);

        fragment.SpecialEffectsOperation operation = new fragment.SpecialEffectsOperation();
        // With kind 3 and a SpecialEffectsOperation, onCancel cancels the operation instead of
        // touching any animation.
        new ConfigFetchCallback(3, operation).onCancel();
        assertTrue(operation.cancelled);
    }

    @Test
    public void releaseDestroysFragments() {
        fragment.FragmentHostCallback host = new fragment.FragmentHostCallback();
        com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl fragment = new com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl();
        fragment.BackStackRecord record = new fragment.BackStackRecord(host.fragmentManager);
        // The fragment is added under a tag and committed, so the host's manager already holds it
        // before release.
        record.doAddOp(0, fragment, "tag", 1);
        record.commitInternal(true);
        ConfigFetchCallback controller = new ConfigFetchCallback(2, host);
        // getFragmentManager must expose the host's own manager, so the tag lookup finds the
        // committed fragment.
        assertSame(fragment, controller.getFragmentManager().findFragmentByTag("tag"));
        controller.release();
        assertNull(host.fragmentManager.findFragmentByTag("tag"));
    }

    @Test
    public void otherKindsMarkHostAndPassUpdateOn() {
        remoteconfig.ConfigRealtimeHttpClient host = new remoteconfig.ConfigRealtimeHttpClient();
        List<remoteconfig.ConfigUpdate> received = new ArrayList<>();
        // received::add acts as a listener and records every update the host forwards.
        host.listeners.add(received::add);
        remoteconfig.ConfigUpdate update = new remoteconfig.ConfigUpdate(4);
        new TaskLifecycleListener(1, host).onUpdate(update);
        assertTrue(host.updateReceived);
        // The single-element list shows the same update instance was forwarded exactly once.
        assertEquals(List.of(update), received);
    }
}
