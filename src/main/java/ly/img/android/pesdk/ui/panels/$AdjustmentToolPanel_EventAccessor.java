/*
 * Routes history and colour-adjustment-revert events to an AdjustmentToolPanel on the main thread.
 * The three name arrays list the events to deliver on each thread, and only the main-thread one
 * has entries, matching the four MainThread interfaces. Undo, redo and history creation refresh
 * the panel's history buttons from the current HistoryState, while a revert refreshes its seek
 * bar. When a panel is added, add replays these refreshes once for whichever of these events
 * appear in initStates.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This is generated code! Do not modify!
 */
@Deprecated
@SuppressWarnings("all")
public class $AdjustmentToolPanel_EventAccessor
        extends $EventSet
        implements
        $EventCall_HistoryState_UNDO.MainThread<AdjustmentToolPanel>,
        $EventCall_HistoryState_REDO.MainThread<AdjustmentToolPanel>,
        $EventCall_ColorAdjustmentSettings_STATE_REVERTED.MainThread<AdjustmentToolPanel>,
        $EventCall_HistoryState_HISTORY_CREATED.MainThread<AdjustmentToolPanel>
{
    /**
     * Empty, so no event is delivered synchronously on the caller's thread.
     */
    private static final String[] synchronyEventNames =
            new String[]{
            };

    /**
     * Each name pairs with one MainThread interface implemented above, written in dotted form
     * rather than the underscore form used by the dispatcher keys.
     */
    private static final String[] mainThreadEventNames =
            new String[]{
            	"HistoryState.UNDO",
            	"HistoryState.REDO",
            	"ColorAdjustmentSettings.STATE_REVERTED",
            	"HistoryState.HISTORY_CREATED"
            };

    private static final String[] workerThreadEventNames =
            new String[]{
            };

    /**
     * The panel is registered with super.add before any refresh is queued, and synchronized
     * serializes concurrent adds to the same set.
     */
    @Override
    public synchronized void add(Object rawObject)
    {
        AdjustmentToolPanel object = (AdjustmentToolPanel) rawObject;
        super.add(object);
        // Any of the three history events triggers a single history refresh; if both UNDO and REDO
        // are present, one runnable is still posted.
        if (initStates.contains("HistoryState.UNDO") || initStates.contains("HistoryState.REDO") || initStates.contains("HistoryState.HISTORY_CREATED")) {
            // Posting to the main thread lets the panel touch its views even when add is called
            // from another thread.
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run()
                {
                    // HistoryState is fetched when the runnable runs, not when add is called.
                    object.onHistoryButtonStateChanged($AdjustmentToolPanel_EventAccessor.this.getStateModel(HistoryState.class));
                }
            });
        }
        // Checked separately from the history events, so one add can queue both refreshes.
        if (initStates.contains("ColorAdjustmentSettings.STATE_REVERTED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run()
                {
                    object.updateSeekBar();
                }
            });
        }
    }

    @Override
    public String[] getSynchronyEventNames()
    {
        return synchronyEventNames;
    }

    @Override
    public String[] getMainThreadEventNames()
    {
        return mainThreadEventNames;
    }
    @Override
    public String[] getWorkerThreadEventNames() {
        return workerThreadEventNames;
    }
    @Override
    public void $callEvent_HistoryState_UNDO_MAIN_TREAD(AdjustmentToolPanel object) {

        // Undo, redo and history creation share this refresh, so a change to the button logic
        // affects all three events.
        object.onHistoryButtonStateChanged(getStateModel(HistoryState.class));
    }
    @Override
    public void $callEvent_HistoryState_REDO_MAIN_TREAD(AdjustmentToolPanel object) {

        object.onHistoryButtonStateChanged(getStateModel(HistoryState.class));
    }
    @Override
    public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED_MAIN_TREAD(AdjustmentToolPanel object) {

        // A revert updates only the seek bar and leaves the history buttons to the history events.
        object.updateSeekBar();
    }
    @Override
    public void $callEvent_HistoryState_HISTORY_CREATED_MAIN_TREAD(AdjustmentToolPanel object) {

        object.onHistoryButtonStateChanged(getStateModel(HistoryState.class));
    }
}
