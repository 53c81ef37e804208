// Plain stand-in for the host configurator's core, which is not rebuilt here: it only tells
// whether this run has a user interface.
package com.microchip.mh3;

import java.awt.GraphicsEnvironment;

public final class Core {

    public enum Type {
        Headless,
        Desktop
    }

    private static final Core instance = new Core();

    public static Core getInstance() {
        return instance;
    }

    public Type getType() {
        return GraphicsEnvironment.isHeadless() ? Type.Headless : Type.Desktop;
    }
}
