/*
 * Checks that one event reaches every registered listener once per delivery mode, each on its own
 * kind of thread, and that an event with no event call class reaches nobody. A hand-written
 * accessor lists both events in all three modes and forwards each mode to the listener with a
 * label.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import ly.img.android.events.$EventCall_UiConfigAdjustment_CONFIG_DIRTY;

public class ImglyEventDispatcherTest {
    @Test
    public void deliversAnEventToEachListenerInEachMode() throws Exception {
        ImglyEventDispatcher dispatcher = new ImglyEventDispatcher();
        // There are two listeners, so register builds two accessors, and each must get all three
        // calls.
        Listener[] listeners = {new Listener(), new Listener()};
        for (Listener listener : listeners) {
            dispatcher.register(listener);
        }

        // Listed, but with no event call.
        dispatcher.triggerEvent("UiConfigAdjustment.MISSING");
        // MISSING returned early, so each latch of 3 counts only these three deliveries.
        dispatcher.triggerEvent("UiConfigAdjustment.CONFIG_DIRTY");

        for (Listener listener : listeners) {
            assertTrue(listener.calls.await(5, TimeUnit.SECONDS));
            // Expects three distinct threads: this test thread, the MainThread thread and a fresh
            // worker.
            assertEquals(3, new HashSet<>(listener.threads.values()).size());
            assertEquals(Thread.currentThread(), listener.threads.get("synchrony"));
            assertEquals("MainThread", listener.threads.get("main").getName());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void registeringAnObjectWithNoAccessorThrows() {
        new ImglyEventDispatcher().register(new Object());
    }
}

class Listener {
    final Map<String, Thread> threads = new ConcurrentHashMap<>();
    final CountDownLatch calls = new CountDownLatch(3);

    void got(String mode) {
        // The thread is recorded before counting down, so once await returns the map holds every
        // mode.
        threads.put(mode, Thread.currentThread());
        calls.countDown();
    }
}

class $Listener_EventAccessor extends $EventSet implements
        $EventCall_UiConfigAdjustment_CONFIG_DIRTY.Synchrony<Listener>,
        $EventCall_UiConfigAdjustment_CONFIG_DIRTY.MainThread<Listener>,
        $EventCall_UiConfigAdjustment_CONFIG_DIRTY.WorkerThread<Listener> {
    /**
     * One array serves all three modes, so each event is listed for synchrony, main and worker
     * delivery.
     */
    private static final String[] names = {"UiConfigAdjustment.CONFIG_DIRTY", "UiConfigAdjustment.MISSING"};

    public String[] getSynchronyEventNames() { return names; }
    public String[] getMainThreadEventNames() { return names; }
    public String[] getWorkerThreadEventNames() { return names; }
    public void $callEvent_UiConfigAdjustment_CONFIG_DIRTY(Listener listener) { listener.got("synchrony"); }
    public void $callEvent_UiConfigAdjustment_CONFIG_DIRTY_MAIN_TREAD(Listener listener) { listener.got("main"); }
    public void $callEvent_UiConfigAdjustment_CONFIG_DIRTY_WORKER_THREAD(Listener listener) { listener.got("worker"); }
}

