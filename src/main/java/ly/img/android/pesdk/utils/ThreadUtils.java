/*
 * Runs posted tasks one at a time, in submission order, on a single daemon thread named MainThread
 * that does not keep the JVM alive.
 */
package ly.img.android.pesdk.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {
    public interface MainThreadRunnable extends Runnable {}

    private static final Executor mainThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MainThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnMainThread(MainThreadRunnable runnable) {
        mainThread.execute(runnable);
    }
}
