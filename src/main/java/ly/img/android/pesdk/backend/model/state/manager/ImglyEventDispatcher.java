/*
 * Routes named events from state models to registered listeners and keeps a lookup of state models
 * by class. register builds one accessor per listener by reflection. triggerEvent records the
 * event, loads its event call class and hands each accessor that lists the event to that call,
 * once for every mode it lists.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.utils.ThreadUtils;

public class ImglyEventDispatcher {
    /** Filled by the event calls, under their event names with '.' made '_'. */
    public static final Map<String, EventCall> eventInterfaces = new ConcurrentHashMap<>();

    private final Set<String> triggeredEvents = ConcurrentHashMap.newKeySet();
    private final List<$EventSet> eventSets = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> stateModels = new ConcurrentHashMap<>();

    public void register(Object listener) {
        Class<?> type = listener.getClass();
        $EventSet eventSet;
        try {
            // For a class Listener in package p this loads p.$Listener_EventAccessor, which needs
            // a no-argument constructor. Any reflection failure surfaces as
            // IllegalArgumentException.
            eventSet = ($EventSet) Class.forName(type.getPackage().getName() + ".$" + type.getSimpleName() + "_EventAccessor")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No event accessor for " + type, e);
        }
        eventSet.dispatcher = this;
        eventSet.initStates = triggeredEvents;
        eventSet.add(listener);
        eventSets.add(eventSet);
    }

    public void triggerEvent(String event) {
        triggeredEvents.add(event);
        String name = event.replace('.', '_');
        try {
            // Loading the class by name initializes it, which is how its entry reaches
            // eventInterfaces. If there is no such class, the event is only recorded.
            Class.forName("ly.img.android.events.$EventCall_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        EventCall eventCall = eventInterfaces.get(name);
        for ($EventSet eventSet : eventSets) {
            // The three checks are independent. An event listed in all three runs on this thread,
            // is then queued on the single main thread, and then gets a fresh thread per accessor.
            if (Arrays.asList(eventSet.getSynchronyEventNames()).contains(event)) {
                eventCall.call(eventSet);
            }
            if (Arrays.asList(eventSet.getMainThreadEventNames()).contains(event)) {
                ThreadUtils.runOnMainThread(() -> eventCall.callInMainThread(eventSet));
            }
            if (Arrays.asList(eventSet.getWorkerThreadEventNames()).contains(event)) {
                new Thread(() -> eventCall.callOnWorkerThread(eventSet)).start();
            }
        }
    }

    public void addStateModel(Object stateModel) {
        // Keyed by exact runtime class, so a second model of the same class replaces the first,
        // and a lookup by a supertype returns null.
        stateModels.put(stateModel.getClass(), stateModel);
    }

    public <T> T getStateModel(Class<T> type) {
        return type.cast(stateModels.get(type));
    }
}
