package ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.google.android.gms.internal.ads.sJ;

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
    Object resumed;

    X3.f_2 continuation() {
        resumed = null;
        return new X3.f_2(new Continuation<Object>() {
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
        new ConfigFetchCallback(2, continuation()).b(sJ.s("value"));
        assertEquals("value", resumed);

        IOException error = new IOException("down");
        TaskCompletionSource failed = new TaskCompletionSource();
        failed.setException(error);
        new ConfigFetchCallback(2, continuation()).b(failed.task);
        assertSame(error, ((Result.Failure) resumed).exception);

        f2.p_2 cancelled = new f2.p_2();
        cancelled.finish(null, null, true);
        new ConfigFetchCallback(2, continuation()).b(cancelled);
        assertTrue(((Result.Failure) resumed).exception instanceof CancellationException);
    }

    @Test
    public void cancelClearsAnimationOrCancelsOperation() {
        f0.p_2 fragment = new f0.p_2();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAnimation(new AlphaAnimation(0, 1));
        fragment.i().a = view;
        fragment.i().b = new Object();
        new ConfigFetchCallback(1, fragment).c();
        assertNull(view.getAnimation());
        assertNull(fragment.W.a);
        assertNull(fragment.W.b);

        f0.d0_2 operation = new f0.d0_2();
        new ConfigFetchCallback(3, operation).c();
        assertTrue(operation.cancelled);
    }

    @Test
    public void releaseDestroysFragments() {
        f0.s_2 host = new f0.s_2();
        K1.E_2 fragment = new K1.E_2();
        f0.a_2 record = new f0.a_2(host.t);
        record.e(0, fragment, "tag", 1);
        record.d(true);
        ConfigFetchCallback controller = new ConfigFetchCallback(2, host);
        assertSame(fragment, controller.getFragmentManager().A("tag"));
        controller.release();
        assertNull(host.t.A("tag"));
    }

    @Test
    public void otherKindsMarkHostAndPassUpdateOn() {
        x3.j_2 host = new x3.j_2();
        List<w3.e_2> received = new ArrayList<>();
        host.p.add(received::add);
        w3.e_2 update = new w3.e_2(4);
        new TaskLifecycleListener(1, host).a(update);
        assertTrue(host.d);
        assertEquals(List.of(update), received);
    }
}
