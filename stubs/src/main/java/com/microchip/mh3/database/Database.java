// Plain stand-in for the host configurator's database, which is not rebuilt here: it hands out
// the one ComponentManager.
package com.microchip.mh3.database;

import com.microchip.h3.database.ComponentManager;

public final class Database {

    private static final Database instance = new Database();

    private final ComponentManager componentManager = new ComponentManager();

    public static Database get() {
        return instance;
    }

    public ComponentManager getComponentManager() {
        return componentManager;
    }
}
