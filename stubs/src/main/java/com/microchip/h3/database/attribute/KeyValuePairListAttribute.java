// Plain stand-in for the host configurator's key/value list attribute, which is not rebuilt
// here: only its pair type is used.
package com.microchip.h3.database.attribute;

public final class KeyValuePairListAttribute {

    public static final class KeyValuePair {
        public final String key;
        public final String value;
        public final String description;

        public KeyValuePair(String key, String value, String description) {
            this.key = key;
            this.value = value;
            this.description = description;
        }
    }
}
