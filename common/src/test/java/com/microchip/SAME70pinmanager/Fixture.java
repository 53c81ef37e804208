package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;
import com.microchip.mh3.database.Database;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Loads a small pin table through the start, with the core symbols defined as the host does. */
final class Fixture {

    // PIN_1 is PA3, PIN_2 PB4 ... PIN_10 JTAGSEL
    static final String TABLE = String.join("\n",
            "package LQFP144",
            "9 PA3 GPIO A:PWMC0_PWMH3 B:TIOA1 C:PCK2 D:I2SC0_DI X1:AFEC0_AD3+analog CN12",
            "10 PB4 GPIO A:TWD1+pps B:PWMC0_PWMH2 C:URXD1 D:TXD1 X1:ICE_TDI",
            "11 PC5 GPIO A:D5 B:TIOA6 C:TWD1+pps D:QIO0 X1:AFEC1_AD4+analog",
            "12 PD0 GPIO A:GTXCK B:PWMC1_PWML0 C:SPI1_NPCS1 D:DCD0 X1:DAC1+analog",
            "13 PE2 GPIO A:D2 B:TIOB9 C:UTXD0 D:QIO1 X1:AFEC1_AD3+analog",
            "14 PB13 GPIO A:PWMC0_PWML2 B:PCK0 C:SCK0 X1:DAC0+analog",
            "15 PB6 GPIO X1:ICE_TMS/SWDIO",
            "16 PB7 GPIO X1:ICE_TCK/SWDCLK TRACED0+debug",
            "17 VDDIO",
            "18 JTAGSEL JTAGSEL+debug");

    static final ComponentManager cm = Database.get().getComponentManager();

    /** Defines the symbols, applies the settings (SYMBOL, VALUE, ...) and calls the start. */
    static void load(String table, String... settings) throws IOException {
        PinManagerExample.defineCoreSymbols(PinManagerExample.countPins(table));
        for (int i = 0; i < settings.length; i += 2) {
            set(settings[i], settings[i + 1]);
        }
        PPSState.load(new ByteArrayInputStream(table.getBytes(StandardCharsets.UTF_8)));
    }

    static PPSPin pin(String name) {
        return PPSState.getPins().stream().filter(p -> p.getName().equals(name)).findFirst().get();
    }

    static Object sym(String id) {
        return cm.getSymbolValue(null, "core", id);
    }

    static void set(String id, Object value) {
        cm.setSymbolUserValue(null, "core", id, value);
    }

    /** Bit n of a register image written as "0x%08X". */
    static boolean bit(String id, int n) {
        return (Long.decode(sym(id).toString()) >> n & 1) == 1;
    }
}
