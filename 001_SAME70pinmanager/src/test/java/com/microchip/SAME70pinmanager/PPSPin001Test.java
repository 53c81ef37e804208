/*
 * Checks that a pin keeps its function symbols and the PIO, AFEC, DACC and SYSIO register images
 * in step with each setting. Each test reloads Fixture.TABLE through PPSState.load, so pins,
 * functions and symbols start fresh. Symbols are read with sym, and single bits of the hex images
 * are read with bit. Where the host would queue tree work, the tests call _updateFromTree or
 * updateTreeNow directly.
 */
package com.microchip.SAME70pinmanager;

import static com.microchip.SAME70pinmanager.Fixture.TABLE;
import static com.microchip.SAME70pinmanager.Fixture.bit;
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

import java.awt.HeadlessException;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** 001's jobs: its pins also keep the PIO, AFEC, DACC and SYSIO register images. */
class PPSPin001Test {

    /**
     * One pin on each port A to E, with bit numbers 3, 4, 5, 0 and 2, so a bit written to the
     * wrong position or the wrong port's image fails.
     */
    private static final List<String> PORT_PINS = List.of("PA3", "PB4", "PC5", "PD0", "PE2");

    @Test
    void assignByNameOrByFunction() throws Exception {
        load(TABLE);
        PPSPin pb4 = pin("PB4");
        pb4.lock("PWMC0_PWMH2", false, PPSPin.UNUSED_INSTANCE);
        assertEquals(PPSPin.State.LOCKED, pb4.getState());
        assertEquals("PWMC0_PWMH2", sym("PIN_2_FUNCTION_TYPE"));
        // The lock writes FUNCTION_TYPE at once. The selector and image bits are checked only
        // after the tree sync. PWMC0_PWMH2 is selector B on PB4, so PER bit 4 clears, ABCDSR1 bit
        // 4 sets and ABCDSR2 bit 4 stays clear.
        pb4._updateFromTree(); // what the host's tree change queues
        assertEquals("B", sym("PIN_2_PERIPHERAL_FUNCTION"));
        assertFalse(bit("PIOB_PER_VALUE", 4));
        assertTrue(bit("PIOB_ABCDSR1_VALUE", 4));
        assertFalse(bit("PIOB_ABCDSR2_VALUE", 4));

        // PD0 is PIN_4. GPIO records the port letter as channel and the port bit number 0 as pin.
        PPSPin pd0 = pin("PD0");
        pd0.lock(PPSState.getFunction("GPIO"), false, PPSPin.UNUSED_INSTANCE);
        assertEquals("GPIO", sym("PIN_4_FUNCTION_TYPE"));
        assertEquals("D", sym("PIN_4_PIO_CHANNEL"));
        assertEquals(0, sym("PIN_4_PIO_PIN"));
    }

    @Test
    void selectorEncodingsOnEveryPort() throws Exception {
        load(TABLE);
        for (String name : PORT_PINS) {
            PPSPin p = pin(name);
            String port = "PIO" + p.port.name;
            int n = p.port_pin;
            // getPinIndex counts from 0 while symbols count from 1, so PC5 at index 2 uses
            // PIN_3_*.
            int idx = PPSState.getPinIndex(p) + 1;
            Map<String, String> selectors = PPSState.getFuncValueMap(name);
            // Encoding checked on every port: A leaves both select bits clear, B sets ABCDSR1, C
            // sets ABCDSR2 and D sets both. Each of them clears PER.
            for (String sel : List.of("A", "B", "C", "D")) {
                p.setPIOFuncValue(selectors.get(sel));
                assertFalse(bit(port + "_PER_VALUE", n), name + " " + sel);
                assertEquals(sel.equals("B") || sel.equals("D"), bit(port + "_ABCDSR1_VALUE", n), name + " " + sel);
                assertEquals(sel.equals("C") || sel.equals("D"), bit(port + "_ABCDSR2_VALUE", n), name + " " + sel);
                assertEquals(sel, sym("PIN_" + idx + "_PERIPHERAL_FUNCTION"));
            }
            // Direction is set to Out first so the test can show that choosing the pin's X1
            // function turns it back to In. X1 also leaves PER set with both select bits clear and
            // reads "Alternate".
            p.setDirection(PPSPin.Direction.Out);
            p.setPIOFuncValue(selectors.get("X1"));
            assertTrue(bit(port + "_PER_VALUE", n), name);
            assertFalse(bit(port + "_ABCDSR1_VALUE", n) || bit(port + "_ABCDSR2_VALUE", n), name);
            assertEquals("Alternate", sym("PIN_" + idx + "_PERIPHERAL_FUNCTION"));
            assertEquals(PPSPin.Direction.In, p.getDirection());

            // D first sets both select bits. GPIO then sets PER but leaves those bits as they
            // were, while Available clears them and empties the symbol.
            p.setPIOFuncValue(selectors.get("D"));
            p.setPIOFuncValue("GPIO");
            assertTrue(bit(port + "_PER_VALUE", n), name);
            assertTrue(bit(port + "_ABCDSR1_VALUE", n) && bit(port + "_ABCDSR2_VALUE", n), name);
            assertEquals("GPIO", sym("PIN_" + idx + "_PERIPHERAL_FUNCTION"));

            p.setPIOFuncValue("Available");
            assertTrue(bit(port + "_PER_VALUE", n), name);
            assertFalse(bit(port + "_ABCDSR1_VALUE", n) || bit(port + "_ABCDSR2_VALUE", n), name);
            assertEquals("", sym("PIN_" + idx + "_PERIPHERAL_FUNCTION"));
        }
    }

    @Test
    void afecDaccAndSysioImages() throws Exception {
        load(TABLE);
        // The X1 functions of PA3, PC5 and PE2 are AFEC0_AD3, AFEC1_AD4 and AFEC1_AD3. In each
        // case the CHER bit set matches the AD number, in the image of that controller.
        pin("PA3").setPIOFuncValue("AFEC0_AD3");
        pin("PC5").setPIOFuncValue("AFEC1_AD4");
        pin("PE2").setPIOFuncValue("AFEC1_AD3");
        assertTrue(bit("PIO_AFEC0_CHER_VALUE", 3));
        assertTrue(bit("PIO_AFEC1_CHER_VALUE", 4));
        pin("PA3").setPIOFuncValue("GPIO");
        pin("PC5").setPIOFuncValue("Available");
        // Releasing PA3 and PC5 clears only their own channel bits.
        assertFalse(bit("PIO_AFEC0_CHER_VALUE", 3));
        assertFalse(bit("PIO_AFEC1_CHER_VALUE", 4));
        assertTrue(bit("PIO_AFEC1_CHER_VALUE", 3)); // PE2's channel 3 stays on the other controller

        // DAC0 sits on PB13 and DAC1 on PD0, giving DACC bits 0 and 1.
        pin("PB13").setPIOFuncValue("DAC0");
        pin("PD0").setPIOFuncValue("DAC1");
        assertTrue(bit("PIO_DACC_CHER_VALUE", 0) && bit("PIO_DACC_CHER_VALUE", 1));
        pin("PB13").setPIOFuncValue("Available");
        assertFalse(bit("PIO_DACC_CHER_VALUE", 0));
        assertTrue(bit("PIO_DACC_CHER_VALUE", 1));
        // Choosing another function on PD0 clears its DAC channel just as Available does.
        pin("PD0").setPIOFuncValue("GTXCK");
        assertFalse(bit("PIO_DACC_CHER_VALUE", 1));
        pin("PB13").setPIOFuncValue("DAC0");
        pin("PA3").setPIOFuncValue("TIOA1");
        assertTrue(bit("PIO_DACC_CHER_VALUE", 0)); // a pin that offers no DAC leaves the channel on

        // PB4's X1 function is ICE_TDI. Making it GPIO sets SYSIO bit 4, and choosing ICE_TDI
        // again clears it.
        pin("PB4").setPIOFuncValue("GPIO");
        assertTrue(bit("PIO_CCFG_SYSIO_VALUE", 4));
        pin("PB4").setPIOFuncValue("ICE_TDI");
        assertFalse(bit("PIO_CCFG_SYSIO_VALUE", 4));
        // PA3 offers no system function, so its SYSIO bit 3 stays clear.
        pin("PA3").setPIOFuncValue("GPIO");
        assertFalse(bit("PIO_CCFG_SYSIO_VALUE", 3));
    }

    @Test
    void releaseRestoresPinAndImages() throws Exception {
        // A saved TXD1, selector D on PB4, gives both select bits set after the sync.
        load(TABLE, "PIN_2_FUNCTION_TYPE", "TXD1");
        PPSPin pb4 = pin("PB4");
        pb4._updateFromTree();
        assertTrue(bit("PIOB_ABCDSR1_VALUE", 4) && bit("PIOB_ABCDSR2_VALUE", 4));
        pb4.setUserName("UART_TX");

        // reset clears the lock, the function's lock pin and the type, user name and peripheral
        // function symbols. It then leaves PER set with both select bits clear.
        pb4.reset();
        assertEquals(PPSPin.State.AVAILABLE, pb4.getState());
        assertNull(PPSState.getFunction("TXD1").getLockPin());
        assertEquals("", sym("PIN_2_FUNCTION_TYPE"));
        assertEquals("", sym("PIN_2_FUNCTION_NAME"));
        assertEquals("", sym("PIN_2_PERIPHERAL_FUNCTION"));
        assertTrue(bit("PIOB_PER_VALUE", 4));
        assertFalse(bit("PIOB_ABCDSR1_VALUE", 4) || bit("PIOB_ABCDSR2_VALUE", 4));
    }

    @Test
    void releasingDebugOrEraseFunctionAsksFirst() throws Exception {
        load(TABLE);
        // With no display, the confirmation that unlock(false) asks for ends in HeadlessException
        // and the lock survives. unlock(true) releases without asking.
        for (String[] debug : new String[][] {{"PB4", "ICE_TDI"}, {"PB6", "ICE_TMS/SWDIO"}, {"PB7", "ICE_TCK/SWDCLK"}}) {
            PPSPin p = pin(debug[0]);
            p.lock(debug[1], false, PPSPin.UNUSED_INSTANCE);
            assertThrows(HeadlessException.class, () -> p.unlock(false), debug[1]);
            assertEquals(debug[1], p.getLockFunction().getName());
            p.unlock(true);
            assertNull(p.getLockFunction());
        }
        // A GPIO lock is released without asking.
        PPSPin pa3 = pin("PA3");
        pa3.lock("GPIO", false, PPSPin.UNUSED_INSTANCE);
        pa3.unlock(false);
        assertNull(pa3.getLockFunction());
    }

    @Test
    void electricalImagesOnEveryPort() throws Exception {
        load(TABLE);
        // Order matches the setters in the loop: direction to OER, latch to SODR, drain to MDER,
        // pull-up to PUER, pull-down to PPDEN.
        String[] images = {"OER", "SODR", "MDER", "PUER", "PPDEN"};
        for (String name : PORT_PINS) {
            PPSPin p = pin(name);
            // Setting each value on and then off proves the setters clear bits as well as set
            // them.
            for (boolean on : new boolean[] {true, false}) {
                p.setDirection(on ? PPSPin.Direction.Out : PPSPin.Direction.In);
                p.setLatch(on ? PPSPin.Latch.High : PPSPin.Latch.Low);
                p.setDrain(on);
                p.setPullUp(on);
                p.setPullDown(on);
                for (String image : images) {
                    assertEquals(on, bit("PIO" + p.port.name + "_" + image + "_VALUE", p.port_pin), name + " " + image);
                }
            }
        }
    }

    @Test
    void sixInterruptWordsOnEveryPort() throws Exception {
        load(TABLE);
        String[] words = {"IER", "AIMER", "ESR", "REHLSR", "LSR", "FELLSR"};
        // Each string gives one bit per word in the order of words. For example, Raising Edge
        // "111100" sets IER, AIMER, ESR and REHLSR and clears LSR and FELLSR, while Both Edge sets
        // IER alone.
        Map<String, String> expected = Map.of(
                "Both Edge", "100000",
                "Raising Edge", "111100",
                "Falling Edge", "111001",
                "Low Level", "110011",
                "High Level", "110110",
                "Disabled", "000000");
        for (String name : PORT_PINS) {
            PPSPin p = pin(name);
            // Each setting follows one that set different bits. Going from High Level to Both
            // Edge, for instance, must clear AIMER, REHLSR and LSR, so stale bits fail the test.
            for (String setting : List.of("High Level", "Both Edge", "Low Level", "Raising Edge", "Falling Edge", "Disabled")) {
                p.setPIOInterrupt(setting);
                for (int w = 0; w < words.length; w++) {
                    assertEquals(expected.get(setting).charAt(w) == '1',
                            bit("PIO" + p.port.name + "_" + words[w] + "_VALUE", p.port_pin), name + " " + setting + " " + words[w]);
                }
            }
        }
    }

    @Test
    void analogModeAndChannel() throws Exception {
        load(TABLE);
        PPSPin pa3 = pin("PA3");
        // Analog mode writes MODE "ANALOG" and sets SYS_PORTS_PPS_1. Turning it off empties MODE.
        pa3.setAnalog(true);
        assertEquals("ANALOG", sym("PIN_1_MODE"));
        assertEquals(true, sym("SYS_PORTS_PPS_1"));
        assertTrue(pa3.getAnalog());
        pa3.setAnalog(false);
        assertEquals("", sym("PIN_1_MODE"));
        assertFalse(pa3.getAnalog());

        // Only pins with a +analog function are analog capable. The channel is the trailing number
        // of that function's name: AFEC0_AD3 gives "3", DAC1 on PD0 gives "1", and PB4 has none,
        // so it gives null.
        assertTrue(pa3.getAnalogCapable());
        assertFalse(pin("PB4").getAnalogCapable());
        assertEquals("AFEC0_AD3", pa3.getAnalogFunction().getName());
        assertEquals("3", pa3.getAnalogChannel());
        assertEquals("1", pin("PD0").getAnalogChannel());
        assertNull(pin("PB4").getAnalogChannel());
    }

    @Test
    void treeSyncAppliesSavedSettings() throws Exception {
        // Saved values for PB4 (PIN_2) and PA3 (PIN_1), set before the start as the host would
        // have them.
        load(TABLE, "PIN_2_DIR", "Out", "PIN_2_LAT", "High", "PIN_2_OD", "True", "PIN_2_PU", "True",
                "PIN_2_PD", "True", "PIN_2_PIO_INTERRUPT", "Low Level", "PIN_2_FUNCTION_TYPE", "GPIO",
                "PIN_1_MODE", "ANALOG", "PIN_1_FUNCTION_TYPE", "TWD1");
        PPSPin pb4 = pin("PB4");
        pb4._updateFromTree();
        assertEquals(PPSPin.Direction.Out, pb4.getDirection());
        assertEquals(PPSPin.Latch.High, pb4.getLatch());
        assertTrue(pb4.getDrain() && pb4.getPullUp() && pb4.getPullDown());
        assertEquals("Low Level", pb4.getPIOInterrupt());
        assertTrue(bit("PIOB_OER_VALUE", 4) && bit("PIOB_SODR_VALUE", 4) && bit("PIOB_MDER_VALUE", 4));
        assertTrue(bit("PIOB_PUER_VALUE", 4) && bit("PIOB_PPDEN_VALUE", 4) && bit("PIOB_LSR_VALUE", 4));
        assertSame(PPSState.getFunction("GPIO"), pb4.getLockFunction());
        assertEquals("B", sym("PIN_2_PIO_CHANNEL"));
        assertEquals(4, sym("PIN_2_PIO_PIN"));

        PPSPin pa3 = pin("PA3");
        // PA3 takes the analog mode but not TWD1, which it does not offer, so no function is
        // locked.
        pa3._updateFromTree();
        assertTrue(pa3.getAnalog());
        assertNull(pa3.getLockFunction());
        pa3.updateTreeNow(); // what the queued updateTree runs
        // The queued tree update then clears the saved function that PA3 could not take.
        assertEquals("", sym("PIN_1_FUNCTION_TYPE"));

        set("PIN_2_FUNCTION_TYPE", "");
        // An emptied saved function releases the pin on the next sync.
        pb4._updateFromTree();
        assertNull(pb4.getLockFunction());
        assertEquals(PPSPin.State.AVAILABLE, pb4.getState());
    }
}
