/*
 * Mirrors the brightness and the history's undo and redo availability into public fields that a
 * view would show.
 */
package ly.img.android.pesdk.ui.panels;

import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class AdjustmentToolPanel {
    private final ColorAdjustmentSettings settings;
    public boolean undoEnabled;
    public boolean redoEnabled;
    public float seekBarValue;

    public AdjustmentToolPanel(ImglyEventDispatcher dispatcher) {
        // The settings must already be a state model on this dispatcher, or updateSeekBar fails on
        // null.
        settings = dispatcher.getStateModel(ColorAdjustmentSettings.class);
        // Runs before register, so the field holds the current brightness before any event
        // arrives.
        updateSeekBar();
        dispatcher.register(this);
    }

    public void onHistoryButtonStateChanged(HistoryState history) {
        undoEnabled = history.hasUndoState();
        redoEnabled = history.hasRedoState();
    }

    public void updateSeekBar() {
        seekBarValue = settings.getBrightness();
    }
}
