// Plain stand-in for the host configurator's key/value set symbol, which is not rebuilt here: a
// list of choices and the index of the selected one.
package com.microchip.h3.database.symbol;

import com.microchip.h3.database.attribute.KeyValuePairListAttribute.KeyValuePair;
import java.util.List;

public final class KeyValueSetSymbol {

    public enum DisplayMode {
        Key,
        Value,
        Description
    }

    private final List<KeyValuePair> values;
    private final DisplayMode displayMode;
    private int selected;

    public KeyValueSetSymbol(List<KeyValuePair> values, DisplayMode displayMode, int selected) {
        this.values = values;
        this.displayMode = displayMode;
        this.selected = selected;
    }

    public List<KeyValuePair> getValues() {
        return values;
    }

    public Object getValue() {
        return selected;
    }

    public void setUserValue(int index) {
        selected = index;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }
}
