/*
 * Delivers the UiConfigAdjustment_CONFIG_DIRTY event to each model in an event set. The dispatcher
 * finds this instance by its string key and calls one of three methods, picked by thread. Each
 * method takes the set's read lock, walks the models by index, and hands each model back to the
 * set through the matching listener interface, so the set must implement that interface.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

/**
 * This is generated code! Do not modify!
 */
@SuppressWarnings("all")
public class $EventCall_UiConfigAdjustment_CONFIG_DIRTY implements EventCall {
    public interface Synchrony<T> { void $callEvent_UiConfigAdjustment_CONFIG_DIRTY(T model); }
    public interface MainThread<T> { void $callEvent_UiConfigAdjustment_CONFIG_DIRTY_MAIN_TREAD(T model);}
    public interface WorkerThread<T> { void $callEvent_UiConfigAdjustment_CONFIG_DIRTY_WORKER_THREAD(T model); }
    static
    {
        // Runs once, when the class loads; until then the dispatcher map has no entry for this
        // key.
        ImglyEventDispatcher.eventInterfaces.put("UiConfigAdjustment_CONFIG_DIRTY", new $EventCall_UiConfigAdjustment_CONFIG_DIRTY());
    }

    public void call(EventSetInterface eventSet)
    {
        // If readLock returns false, no model is notified and no unlock is needed.
        if (eventSet.readLock()) {
            try {
                int i = 0;
                Object model = null;
                // A null from get ends the walk; with two models, indices 0 and 1 are delivered
                // and index 2 stops the loop.
                while ((model = eventSet.get(i++)) != null) {
                    ((Synchrony) eventSet).$callEvent_UiConfigAdjustment_CONFIG_DIRTY(model);
                }
            } finally {
                // Unlocking in finally keeps the lock balanced even when a listener throws.
                eventSet.readUnlock();
            }
        }
    }
    @Override
    public void callInMainThread(EventSetInterface eventSet)
    {
        if (eventSet.readLock()) {
            try {
                int i = 0;
                Object model = null;
                while ((model = eventSet.get(i++)) != null) {
                    ((MainThread) eventSet).$callEvent_UiConfigAdjustment_CONFIG_DIRTY_MAIN_TREAD(model);
                }
            } finally {
                eventSet.readUnlock();
            }
        }

    }
    @Override
    public void callOnWorkerThread(EventSetInterface eventSet)
    {
        if (eventSet.readLock()) {
            try {
                int i = 0;
                Object model = null;
                while ((model = eventSet.get(i++)) != null) {
                    ((WorkerThread) eventSet).$callEvent_UiConfigAdjustment_CONFIG_DIRTY_WORKER_THREAD(model);
                }
            } finally {
                eventSet.readUnlock();
            }
        }
    }
}
