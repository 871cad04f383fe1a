/*
 * Drives the brightness history through saves, undos and redos and checks the panel fields after
 * each step. Fields are read only after the main thread has drained.
 */
package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.utils.ThreadUtils;

public class AdjustmentToolPanelTest {
    @Test
    public void panelFollowsTheHistory() throws Exception {
        ImglyEventDispatcher dispatcher = new ImglyEventDispatcher();
        ColorAdjustmentSettings settings = new ColorAdjustmentSettings(dispatcher);
        HistoryState history = new HistoryState(dispatcher, settings);
        settings.setBrightness(0.5f);
        history.save();
        settings.setBrightness(0.8f);
        // The two saves give steps [0.5, 0.8] at current 1.
        history.save();

        AdjustmentToolPanel panel = new AdjustmentToolPanel(dispatcher);
        // The panel registers after both saves, yet undo is expected to be enabled already.
        assertEquals("undo true, redo false, seek bar 0.8", Example.shown(panel));

        history.undo();
        assertEquals("undo false, redo true, seek bar 0.5", Example.shown(panel));
        history.redo();
        assertEquals("undo true, redo false, seek bar 0.8", Example.shown(panel));
        history.undo();
        // The first undo reaches current 0. The second does nothing, since hasUndoState needs
        // current > 0.
        history.undo();
        assertEquals("undo false, redo true, seek bar 0.5", Example.shown(panel));

        settings.setBrightness(0.3f);
        // Saving clears the 0.8 redo step, leaving steps [0.5, 0.3] at current 1. setBrightness
        // fires no event, so the seek bar is expected to keep 0.5.
        history.save();
        assertEquals("undo true, redo false, seek bar 0.5", Example.shown(panel));
    }
}

class Example {
    public static void main(String[] args) throws Exception {
        ImglyEventDispatcher dispatcher = new ImglyEventDispatcher();
        ColorAdjustmentSettings settings = new ColorAdjustmentSettings(dispatcher);
        HistoryState history = new HistoryState(dispatcher, settings);
        AdjustmentToolPanel panel = new AdjustmentToolPanel(dispatcher);
        for (String arg : args) {
            switch (arg) {
                case "undo": history.undo(); break;
                case "redo": history.redo(); break;
                // Any other argument must parse as a float, or parseFloat throws
                // NumberFormatException.
                default: settings.setBrightness(Float.parseFloat(arg)); history.save();
            }
            System.out.println(arg + ": " + shown(panel));
        }
    }

    static String shown(AdjustmentToolPanel panel) throws Exception {
        CountDownLatch posted = new CountDownLatch(1);
        // The single main thread runs tasks in order, so once this task has run every earlier
        // main-thread delivery has too. Worker deliveries are not waited for.
        ThreadUtils.runOnMainThread(posted::countDown);
        posted.await();
        return "undo " + panel.undoEnabled + ", redo " + panel.redoEnabled + ", seek bar " + panel.seekBarValue;
    }
}
