package com.microchip.SAME70pinmanager;

/**
 * A PIO port of the device, "A" to "E". Pins that belong to no port (power, ground...) share the
 * port named None.
 */
public final class PPSPort {

    public static String None = "None";

    public String name;
    public boolean _hidden = false;

    PPSPort(String name) {
        this.name = name;
    }

    public boolean getHidden() {
        return _hidden;
    }

    public int compareTo(PPSPort p) {
        return name.compareTo(p.name);
    }
}
