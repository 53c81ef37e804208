// Plain stand-in for the host configurator's component manager, which is not rebuilt here: it
// holds each component's symbols by id, as the host defines and the plug-in sets them.
package com.microchip.h3.database;

import com.microchip.h3.database.symbol.KeyValueSetSymbol;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ComponentManager {

    private final Map<String, Map<String, Object>> components = new TreeMap<>();

    private Map<String, Object> symbols(String component) {
        return components.computeIfAbsent(component, c -> new TreeMap<>());
    }

    /** The host's part: defines a symbol with its first value, or a KeyValueSetSymbol. */
    public void defineSymbol(String component, String id, Object symbol) {
        symbols(component).put(id, symbol);
    }

    public SortedSet<String> getSymbolIDs(String component) {
        return new TreeSet<>(symbols(component).keySet());
    }

    /** Null for a symbol that was never defined; a key/value set gives its selected index. */
    public Object getSymbolValue(Object context, String component, String id) {
        Object symbol = symbols(component).get(id);
        return symbol instanceof KeyValueSetSymbol ? ((KeyValueSetSymbol) symbol).getValue() : symbol;
    }

    public void setSymbolUserValue(Object context, String component, String id, Object value) {
        Object symbol = symbols(component).get(id);
        if (symbol instanceof KeyValueSetSymbol) {
            ((KeyValueSetSymbol) symbol).setUserValue(Integer.parseInt(value.toString()));
        } else {
            symbols(component).put(id, value);
        }
    }

    public Object getSymbolByID(Object context, String component, String id) {
        return symbols(component).get(id);
    }
}
