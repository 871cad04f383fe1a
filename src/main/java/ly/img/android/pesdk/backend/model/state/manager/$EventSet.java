/*
 * Base class for the accessors that hold the listener objects of one registration and name which
 * events they take in each delivery mode. The dispatcher sets dispatcher and initStates before the
 * first add.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ly.img.android.pesdk.backend.model.EventSetInterface;

public abstract class $EventSet implements EventSetInterface {
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<Object> objects = new ArrayList<>();
    ImglyEventDispatcher dispatcher;
    /**
     * This is the dispatcher's own set of every event ever triggered, shared by reference rather
     * than copied.
     */
    protected Set<String> initStates;

    public void add(Object object) {
        lock.writeLock().lock();
        objects.add(object);
        lock.writeLock().unlock();
    }

    public boolean readLock() {
        lock.readLock().lock();
        return true;
    }

    public void readUnlock() {
        lock.readLock().unlock();
    }

    /**
     * Reads without taking the lock itself; callers pair it with readLock. Returns null past the
     * end of the list.
     */
    public Object get(int i) {
        return i < objects.size() ? objects.get(i) : null;
    }

    public <T> T getStateModel(Class<T> type) {
        return dispatcher.getStateModel(type);
    }

    public abstract String[] getSynchronyEventNames();
    public abstract String[] getMainThreadEventNames();
    public abstract String[] getWorkerThreadEventNames();
}
