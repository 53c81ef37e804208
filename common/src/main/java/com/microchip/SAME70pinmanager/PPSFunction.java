package com.microchip.SAME70pinmanager;

import com.microchip.mh3.database.Database;
import java.util.ArrayList;
import java.util.List;

/**
 * One function name of the device. Every pin that offers the name holds this same object.
 */
public final class PPSFunction {

    private final String name;
    boolean hasSelector = false;
    boolean analog = false;
    boolean debug = false;
    boolean pps = false;
    final List<String> constraints = new ArrayList<>();

    private PPSPin lockPin = null;
    private int lockInstance = PPSPin.UNUSED_INSTANCE;

    PPSFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A function with no peripheral selector on any pin, such as GPIO. */
    public boolean isGPIO() {
        return !hasSelector;
    }

    public boolean getAnalog() {
        return analog;
    }

    /** A debug-only function, which no pin can be given. */
    public boolean getDebug() {
        return debug;
    }

    /** A remappable function that one pin holds alone. */
    public boolean isPPS() {
        return pps;
    }

    /** A PPS function that another pin holds is taken from it: that pin is released as reset() does. */
    public void lock(PPSPin pin, int instance) {
        if (getLocked() && lockPin != pin) {
            lockPin.reset();
        }
        lockPin = pin;
        lockInstance = instance;
    }

    public void lock(PPSPin pin, int instance, boolean overrideUserSettings) {
        lock(pin, instance);
    }

    public void unlock() {
        lockPin = null;
        lockInstance = PPSPin.UNUSED_INSTANCE;
    }

    public PPSPin getLockPin() {
        return lockPin;
    }

    /** Only a PPS function is held by one pin; any other can be locked on every pin at once. */
    public boolean getLocked() {
        return pps && lockPin != null;
    }

    /** Each constraint names a core symbol that must read "True". */
    public boolean testAllConstraints() {
        for (String symbol : constraints) {
            Object value = Database.get().getComponentManager().getSymbolValue(null, "core", symbol);
            if (value == null || !value.toString().equals("True")) {
                return false;
            }
        }
        return true;
    }
}
