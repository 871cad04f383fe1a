/*
 * Keeps a linear undo history of brightness snapshots taken from the settings, with current
 * pointing at the step now shown. Undo and redo revert the settings to a neighbouring snapshot and
 * then fire their own event.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class HistoryState {
    private final ImglyEventDispatcher dispatcher;
    private final ColorAdjustmentSettings settings;
    private final List<Float> steps = new ArrayList<>();
    /**
     * A value of -1 means the history is empty. The first saved step is the base, since undo needs
     * current > 0.
     */
    private int current = -1;

    public HistoryState(ImglyEventDispatcher dispatcher, ColorAdjustmentSettings settings) {
        this.dispatcher = dispatcher;
        this.settings = settings;
        dispatcher.addStateModel(this);
    }

    public void save() {
        // Any redo steps are dropped first. For example, steps [0.5, 0.8] at current 0 become
        // [0.5] before the new value is added.
        steps.subList(current + 1, steps.size()).clear();
        steps.add(settings.getBrightness());
        current++;
        dispatcher.triggerEvent("HistoryState.HISTORY_CREATED");
    }

    public void undo() {
        if (hasUndoState()) {
            settings.revertState(steps.get(--current));
            dispatcher.triggerEvent("HistoryState.UNDO");
        }
    }

    public void redo() {
        if (hasRedoState()) {
            settings.revertState(steps.get(++current));
            dispatcher.triggerEvent("HistoryState.REDO");
        }
    }

    public boolean hasUndoState() {
        return current > 0;
    }

    public boolean hasRedoState() {
        return current < steps.size() - 1;
    }
}
