/*
 * Checks the four-argument lock and its boolean result, PPS functions that one pin holds alone,
 * release questions asked only for SWD pins, and the table display name. It also covers tree sync,
 * glitch or debounce filter, drive strength, slew rate, reset to defaults and making a pin GPIO.
 * It uses the same Fixture table, so PIN_1 is PA3, PIN_2 PB4 and PIN_3 PC5.
 */
package com.microchip.SAME70pinmanager;

import static com.microchip.SAME70pinmanager.Fixture.TABLE;
import static com.microchip.SAME70pinmanager.Fixture.cm;
import static com.microchip.SAME70pinmanager.Fixture.load;
import static com.microchip.SAME70pinmanager.Fixture.pin;
import static com.microchip.SAME70pinmanager.Fixture.set;
import static com.microchip.SAME70pinmanager.Fixture.sym;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.microchip.h3.database.symbol.KeyValueSetSymbol;
import java.awt.HeadlessException;
import java.util.List;
import org.junit.jupiter.api.Test;

/** 002's jobs: its pins also offer filter, drive strength and slew rate. */
class PPSPin002Test {

    @Test
    void assignByNameOrByFunction() throws Exception {
        load(TABLE);
        PPSPin pb4 = pin("PB4");
        // lock reports success with true.
        assertTrue(pb4.lock("TWD1", false, PPSPin.UNUSED_INSTANCE, false));
        assertEquals(PPSPin.State.LOCKED, pb4.getState());
        assertEquals("TWD1", sym("PIN_2_FUNCTION_TYPE"));

        PPSPin pc5 = pin("PC5");
        PPSFunction twd1 = PPSState.getFunction("TWD1");
        // TWD1 is a +pps function already held by PB4, so locking it without the override flag
        // fails. "NONE" is no function in the table, so that lock fails too.
        assertFalse(pc5.lock(twd1, false, PPSPin.UNUSED_INSTANCE, false));
        assertFalse(pc5.lock("NONE", false, PPSPin.UNUSED_INSTANCE, false));
        // With the override, PPSFunction.lock resets the earlier holder PB4. That leaves PB4
        // AVAILABLE with PIN_2_FUNCTION_TYPE emptied, and makes PC5 the lock pin.
        assertTrue(pc5.lock(twd1, true, PPSPin.UNUSED_INSTANCE, false));
        assertEquals("TWD1", sym("PIN_3_FUNCTION_TYPE"));
        assertSame(pc5, twd1.getLockPin());
        assertEquals(PPSPin.State.AVAILABLE, pb4.getState());
        assertEquals("", sym("PIN_2_FUNCTION_TYPE"));
    }

    @Test
    void releaseAsksOnlyForSwdPins() throws Exception {
        load(TABLE);
        PPSPin pb4 = pin("PB4");
        pb4.lock("TWD1", false, PPSPin.UNUSED_INSTANCE, false);
        pb4.setUserName("SDA");
        pb4.reset();
        assertEquals(PPSPin.State.AVAILABLE, pb4.getState());
        assertEquals("", sym("PIN_2_FUNCTION_TYPE"));
        assertEquals("", sym("PIN_2_FUNCTION_NAME"));
        // After reset the function has no lock pin, so getLocked, which needs pps and a lock pin,
        // is false.
        assertFalse(PPSState.getFunction("TWD1").getLocked());

        // Only the two SWD functions ask before release. Without a display the question ends in
        // HeadlessException and the lock stays until unlock(true).
        for (String[] swd : new String[][] {{"PB6", "ICE_TMS/SWDIO"}, {"PB7", "ICE_TCK/SWDCLK"}}) {
            PPSPin p = pin(swd[0]);
            p.lock(swd[1], false, PPSPin.UNUSED_INSTANCE, false);
            assertThrows(HeadlessException.class, () -> p.unlock(false), swd[1]);
            assertEquals(swd[1], p.getLockFunction().getName());
            p.unlock(true);
            assertNull(p.getLockFunction());
        }
        // ICE_TDI is released here without asking.
        pb4.lock("ICE_TDI", false, PPSPin.UNUSED_INSTANCE, false);
        pb4.unlock(false);
        assertNull(pb4.getLockFunction());
    }

    @Test
    void tableDisplayName() throws Exception {
        load(TABLE, "PIN_1_FUNCTION_TYPE", "GPIO", "PIN_2_FUNCTION_TYPE", "TWD1");
        pin("PA3")._updateFromTree();
        pin("PB4")._updateFromTree();
        // PB4 locked to TWD1 gives "" with true, PA3 as GPIO gives "GPIO_PA3" with false, and
        // unlocked PC5 gives its own name.
        assertEquals("", pin("PB4").getTableCustomDisplayName(true));
        assertEquals("GPIO_PA3", pin("PA3").getTableCustomDisplayName(false));
        assertEquals("PC5", pin("PC5").getTableCustomDisplayName(true));
    }

    @Test
    void treeSyncTakesTheSavedFunction() throws Exception {
        // TXD1 is selector D on PB4. TWD1 is not offered by PA3, so only PB4 takes its saved
        // function.
        load(TABLE, "PIN_2_FUNCTION_TYPE", "TXD1", "PIN_1_FUNCTION_TYPE", "TWD1");
        PPSPin pb4 = pin("PB4");
        pb4._updateFromTree();
        assertSame(PPSState.getFunction("TXD1"), pb4.getLockFunction());
        assertEquals("D", sym("PIN_2_PERIPHERAL_FUNCTION"));

        PPSPin pa3 = pin("PA3");
        pa3._updateFromTree();
        assertNull(pa3.getLockFunction());
        // The queued update clears PA3's saved function that it could not take.
        pa3.updatePinFunctionType(); // what the queued updateTree runs
        assertEquals("", sym("PIN_1_FUNCTION_TYPE"));

        set("PIN_2_FUNCTION_TYPE", "");
        pb4._updateFromTree();
        assertNull(pb4.getLockFunction());
    }

    @Test
    void glitchDebounceFilter() throws Exception {
        load(TABLE);
        // "Debounce" is stored as given, while "Disabled" is stored as an empty symbol yet read
        // back as "Disabled".
        pin("PA3").setGlitchDebounce("Debounce");
        assertEquals("Debounce", sym("PIN_1_PIO_FILTER"));
        assertEquals("Debounce", pin("PA3").getGlitchDebounce());
        pin("PA3").setGlitchDebounce("Disabled");
        assertEquals("", sym("PIN_1_PIO_FILTER"));
        assertEquals("Disabled", pin("PA3").getGlitchDebounce());
    }

    @Test
    void driveStrength() throws Exception {
        load(TABLE);
        PPSPin pa3 = pin("PA3");
        // The values are the descriptions of the host's drive symbol, which shows descriptions.
        // "High drive" is its second entry, so the symbol reads 1.
        assertEquals(List.of("Low drive", "High drive"), pa3.getDriveStrengthValues());
        pa3.setDriveStrength("High drive");
        assertEquals(1, sym("PIN_1_DRV"));
        assertEquals("High drive", pa3.getDriveStrengthSelectedValue());
    }

    @Test
    void slewRateByKey() throws Exception {
        load(TABLE);
        // Redefines the slew symbol with the same entries but shown by key. The value list still
        // reads as descriptions, while set and get use the key "ON", the second entry, so the
        // symbol reads 1.
        KeyValueSetSymbol hostSlew = (KeyValueSetSymbol) cm.getSymbolByID(null, "core", "PIN_1_SLEW");
        cm.defineSymbol("core", "PIN_1_SLEW", new KeyValueSetSymbol(hostSlew.getValues(), KeyValueSetSymbol.DisplayMode.Key, 0));
        PPSPin pa3 = pin("PA3");
        assertEquals(List.of("No slew rate control", "Slew rate control"), pa3.getSlewRateValues());
        pa3.setSlewRate("ON");
        assertEquals(1, sym("PIN_1_SLEW"));
        assertEquals("ON", pa3.getSlewRateSelectedValue());
    }

    @Test
    void resetToDefaultSettings() throws Exception {
        load(TABLE);
        PPSPin pb4 = pin("PB4");
        pb4.lock("TWD1", false, PPSPin.UNUSED_INSTANCE, false);
        pb4.setDirection(PPSPin.Direction.Out);
        pb4.setLatch(PPSPin.Latch.High);
        pb4.setDrain(true);
        pb4.setPIOInterrupt("Both Edge");
        pb4.setPullUp(true);
        pb4.setPullDown(true);
        pb4.setGlitchDebounce("Glitch");

        // resetToDefaultSettings releases TWD1 and empties all eight symbols set above, from the
        // function type to the filter.
        pb4.resetToDefaultSettings();
        assertNull(pb4.getLockFunction());
        for (String setting : List.of("FUNCTION_TYPE", "DIR", "LAT", "OD", "PIO_INTERRUPT", "PU", "PD", "PIO_FILTER")) {
            assertEquals("", sym("PIN_2_" + setting), setting);
        }
    }

    @Test
    void makePinGpio() throws Exception {
        load(TABLE);
        PPSPin pb4 = pin("PB4");
        pb4.lock("TWD1", false, PPSPin.UNUSED_INSTANCE, false);
        // setGPIOFunction replaces TWD1 with GPIO and sets both symbols to "GPIO". TWD1 is no
        // longer held.
        pb4.setGPIOFunction();
        assertSame(PPSState.getFunction("GPIO"), pb4.getLockFunction());
        assertEquals("GPIO", sym("PIN_2_FUNCTION_TYPE"));
        assertEquals("GPIO", sym("PIN_2_PERIPHERAL_FUNCTION"));
        assertFalse(PPSState.getFunction("TWD1").getLocked());
    }
}
