/*
 * Holds a brightness value that is registered with the dispatcher as a state model. Plain sets
 * fire no event, while reverting stores the value and then fires a state-reverted event.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

public class ColorAdjustmentSettings {
    private final ImglyEventDispatcher dispatcher;
    private float brightness;

    public ColorAdjustmentSettings(ImglyEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        dispatcher.addStateModel(this);
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void revertState(float brightness) {
        this.brightness = brightness;
        // The event is triggered after the assignment, so listeners run synchronously already read
        // the reverted brightness.
        dispatcher.triggerEvent("ColorAdjustmentSettings.STATE_REVERTED");
    }
}
