/*
 * Tests the pin behaviour that `PPSPin` and `PPSState` offer, against a small pin table that
 * `Fixture.load` parses, optionally with saved symbol values given as id/value pairs. `PPSState`
 * is static and shared, so every test starts with its own `load`, which replaces the previous
 * pins. Each test changes a pin through its setters and reads the result back twice: as the symbol
 * value through `sym` and through the pin's getters. `syncFromTree` takes the saved values into
 * the pins without a display. `draws` checks what the diagram paints by looking for exact pixel
 * colours.
 */
package com.microchip.SAME70pinmanager;

import static com.microchip.SAME70pinmanager.Fixture.TABLE;
import static com.microchip.SAME70pinmanager.Fixture.load;
import static com.microchip.SAME70pinmanager.Fixture.pin;
import static com.microchip.SAME70pinmanager.Fixture.set;
import static com.microchip.SAME70pinmanager.Fixture.sym;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.JComponent;
import org.junit.jupiter.api.Test;

/** The jobs and rules that both parts offer alike, run against each part's PPSPin. */
class PinManagerTest {

    /** What the Swing queue runs after the start when there is a display. */
    private static void syncFromTree() {
        // Calls `_updateFromTree` directly on every pin, in table order, so saved function types
        // become locks even in a headless run, where `updateFromTree` does nothing (see
        // `treeSyncIsSkippedWithoutDisplay`).
        for (PPSPin p : PPSState.getPins()) {
            p._updateFromTree();
        }
    }

    /**
     * Paints the diagram into an offscreen RGB image and returns true at the first pixel whose RGB
     * equals the colour exactly, so blended or antialiased shades never count.
     */
    private static boolean draws(Color color) {
        JComponent diagram = PPSState.getDiagram();
        // The diagram is not laid out in a window, so it must be sized here; a `BufferedImage`
        // with zero width or height throws `IllegalArgumentException`.
        diagram.setSize(diagram.getPreferredSize());
        BufferedImage image = new BufferedImage(diagram.getWidth(), diagram.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        diagram.paint(g);
        g.dispose();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps list order, so pin orderings can be compared as lists of strings.
     */
    private static List<String> names(List<PPSPin> pins) {
        return pins.stream().map(PPSPin::getName).collect(Collectors.toList());
    }

    @Test
    void startBuildsPinsInTableOrderAndTakesSavedLocks() throws Exception {
        // Symbol ids are numbered by table position from 1, so `PIN_2` is `PB4`, the second pin
        // listed below.
        load(TABLE, "PIN_2_FUNCTION_TYPE", "TWD1");
        assertEquals(List.of("PA3", "PB4", "PC5", "PD0", "PE2", "PB13", "PB6", "PB7", "VDDIO", "JTAGSEL"),
                names(PPSState.getPins()));
        assertEquals("B", pin("PB4").port.name);
        assertEquals(4, pin("PB4").port_pin);
        // A supply pin with no port letter still gets a port object, named `PPSPort.None`.
        assertEquals(PPSPort.None, pin("VDDIO").port.name);
        assertEquals(List.of("GPIO", "TWD1", "PWMC0_PWMH2", "URXD1", "TXD1", "ICE_TDI"), pin("PB4").function_names);
        // The same `PPSFunction` object is shared by every pin offering it, hence `assertSame` and
        // not `assertEquals`.
        assertSame(PPSState.getFunction("TWD1"), pin("PC5").functions.get(3));

        // Blue is absent before the sync and present after it, so the saved lock only shows once
        // it is taken in.
        assertFalse(draws(Color.BLUE));
        syncFromTree();
        assertEquals(PPSPin.State.LOCKED, pin("PB4").getState());
        assertSame(PPSState.getFunction("TWD1"), pin("PB4").getLockFunction());
        assertTrue(draws(Color.BLACK));
        assertTrue(draws(Color.BLUE));
    }

    @Test
    void treeSyncIsSkippedWithoutDisplay() throws Exception {
        load(TABLE, "PIN_1_FUNCTION_TYPE", "GPIO");
        // In a headless run this call does nothing, so `PA3` stays unlocked although its saved
        // type is `GPIO`.
        pin("PA3").updateFromTree();
        assertNull(pin("PA3").getLockFunction());
    }

    @Test
    void direction() throws Exception {
        load(TABLE);
        pin("PB4").setDirection(PPSPin.Direction.Out);
        assertEquals("Out", sym("PIN_2_DIR"));
        assertEquals(PPSPin.Direction.Out, pin("PB4").getDirection());
        pin("PB4").setDirection(PPSPin.Direction.In);
        // Choosing the default direction writes an empty string, not "In"; the latch, drain, pull,
        // interrupt and CN tests below check the same rule.
        assertEquals("", sym("PIN_2_DIR"));
        assertEquals(PPSPin.Direction.In, pin("PB4").getDirection());
    }

    @Test
    void latch() throws Exception {
        load(TABLE);
        pin("PC5").setLatch(PPSPin.Latch.High);
        assertEquals("High", sym("PIN_3_LAT"));
        assertEquals(PPSPin.Latch.High, pin("PC5").getLatch());
        pin("PC5").setLatch(PPSPin.Latch.Low);
        assertEquals("", sym("PIN_3_LAT"));
        assertEquals(PPSPin.Latch.Low, pin("PC5").getLatch());
    }

    @Test
    void openDrain() throws Exception {
        load(TABLE);
        pin("PD0").setDrain(true);
        assertEquals("True", sym("PIN_4_OD"));
        assertTrue(pin("PD0").getDrain());
        pin("PD0").setDrain(false);
        assertEquals("", sym("PIN_4_OD"));
        assertFalse(pin("PD0").getDrain());
    }

    @Test
    void pullUpAndPullDown() throws Exception {
        load(TABLE);
        PPSPin pe2 = pin("PE2");
        pe2.setPullUp(true);
        // Both pulls can be set at once; neither setter clears the other.
        pe2.setPullDown(true);
        assertEquals("True", sym("PIN_5_PU"));
        assertEquals("True", sym("PIN_5_PD"));
        assertTrue(pe2.getPullUp() && pe2.getPullDown());
        pe2.setPullUp(false);
        pe2.setPullDown(false);
        assertEquals("", sym("PIN_5_PU"));
        assertEquals("", sym("PIN_5_PD"));
        assertFalse(pe2.getPullUp() || pe2.getPullDown());
    }

    @Test
    void pioInterrupt() throws Exception {
        load(TABLE);
        pin("PA3").setPIOInterrupt("Falling Edge");
        assertEquals("Falling Edge", sym("PIN_1_PIO_INTERRUPT"));
        assertEquals("Falling Edge", pin("PA3").getPIOInterrupt());
        // "Disabled" is the default interrupt, so it too is stored as an empty string.
        pin("PA3").setPIOInterrupt("Disabled");
        assertEquals("", sym("PIN_1_PIO_INTERRUPT"));
    }

    @Test
    void changeNotification() throws Exception {
        load(TABLE);
        PPSPin pa3 = pin("PA3");
        pa3.setChangeNotification(true);
        assertEquals("True", sym("PIN_1_CN"));
        assertTrue(pa3.getChangeNotification());
        pa3.setChangeNotification(false);
        assertEquals("", sym("PIN_1_CN"));
        // The CN function stays known while CN is off; the channel is the text after "CN", for
        // example CN12 gives "12". `PB4` has no CN function, so its channel is null.
        assertEquals("CN12", pa3.getCNFunction().getName());
        assertEquals("12", pa3.getCNChannel());
        assertNull(pin("PB4").getCNChannel());
    }

    @Test
    void userAndDisplayNames() throws Exception {
        load(TABLE, "PIN_1_FUNCTION_TYPE", "GPIO", "PIN_2_FUNCTION_TYPE", "TWD1");
        syncFromTree();
        // A pin locked to `GPIO` is shown as `GPIO_` plus its pin name, and that name is also
        // written to its `FUNCTION_NAME` symbol.
        assertEquals("GPIO_PA3", pin("PA3").getDisplayName(false));
        assertEquals("GPIO_PA3", sym("PIN_1_FUNCTION_NAME"));
        assertEquals("TWD1", pin("PB4").getDisplayName(false));
        assertEquals("PC5", pin("PC5").getDisplayName(true));
        // An unlocked pin with no user name falls back to its pin name only when asked with true;
        // otherwise it gives an empty string.
        assertEquals("", pin("PC5").getDisplayName(false));

        pin("PC5").setUserName("LED");
        assertEquals("LED", sym("PIN_3_FUNCTION_NAME"));
        assertEquals("LED", pin("PC5").getUserName());
        assertEquals("LED", pin("PC5").getDisplayName(true));
    }

    @Test
    void debugOnlyFunctionsAreNeverOffered() throws Exception {
        load(TABLE);
        PPSPin jtagsel = pin("JTAGSEL");
        // A pin whose only function is debug-only is `UNAVAILABLE` as a whole.
        assertEquals(PPSPin.State.UNAVAILABLE, jtagsel.getState());
        assertFalse(jtagsel.canSelect());
        assertTrue(jtagsel.getDebug());

        PPSPin pb7 = pin("PB7");
        PPSFunction traced0 = PPSState.getFunction("TRACED0");
        assertEquals(PPSPin.State.AVAILABLE, pb7.getState());
        assertTrue(pb7.getDebug());
        assertEquals(PPSPin.State.LOCKED_DEBUG, pb7.getFunctionState(traced0));
        assertFalse(pb7.canSelect(traced0));
        // With true, debug-only functions are left out of the available and potential lists; with
        // false they stay in.
        assertFalse(pb7.getAvailableFunctions(true).contains(traced0));
        assertFalse(pb7.getPotentialFunctions(null, true).contains(traced0));
        assertTrue(pb7.getPotentialFunctions(null, false).contains(traced0));
        assertEquals("GPIO", pb7.getSharedName());

        // Locked to its last function that is not debug-only: GPIO, ahead of it, has no constraint.
        set("PIN_8_FUNCTION_TYPE", "ICE_TCK/SWDCLK");
        pb7._updateFromTree();
        assertSame(PPSState.getFunction("GPIO"), pb7.checkForHigherPriorityPeripheral());
    }

    @Test
    void ppsFunctionIsHeldByOnePinAndGpioByMany() throws Exception {
        // `PB4` and `PC5` both saved `TWD1`; `PB4` is synced first and takes it, so `PC5` stays
        // unlocked.
        load(TABLE, "PIN_2_FUNCTION_TYPE", "TWD1", "PIN_3_FUNCTION_TYPE", "TWD1",
                "PIN_1_FUNCTION_TYPE", "GPIO", "PIN_5_FUNCTION_TYPE", "GPIO");
        syncFromTree();
        PPSFunction twd1 = PPSState.getFunction("TWD1");
        PPSFunction gpio = PPSState.getFunction("GPIO");
        PPSPin pb4 = pin("PB4");
        PPSPin pc5 = pin("PC5");

        assertSame(twd1, pb4.getLockFunction());
        assertSame(pb4, twd1.getLockPin());
        assertNull(pc5.getLockFunction());
        assertEquals(PPSPin.State.UNAVAILABLE, pc5.getFunctionState(twd1));
        assertFalse(pc5.canSelect(twd1));
        assertFalse(pc5.getAvailableFunctions(false).contains(twd1));
        // With true the list keeps functions already held by another pin; with false it drops
        // them.
        assertTrue(pc5.getAvailableFunctions(true).contains(twd1));
        assertTrue(pc5.canSelect(gpio));

        assertTrue(pb4.canSelect(twd1));
        // A locked pin can only reselect its own function, so every other function, even `GPIO`,
        // is `UNAVAILABLE` to it.
        assertFalse(pb4.canSelect(gpio));
        assertEquals(PPSPin.State.LOCKED, pb4.getFunctionState(twd1));
        assertEquals(PPSPin.State.UNAVAILABLE, pb4.getFunctionState(gpio));

        assertSame(gpio, pin("PA3").getLockFunction());
        assertSame(gpio, pin("PE2").getLockFunction());
    }

    @Test
    void pinOrdering() throws Exception {
        load(TABLE);
        List<PPSPin> pins = new ArrayList<>(PPSState.getPins());
        // Pins are sorted by port letter, then by pin number as a number: `PB6` and `PB7` come
        // before `PB13`, though "PB13" sorts first as text. Pins with no port come last, in table
        // order.
        pins.sort(new PPSPin.PortComparator());
        assertEquals(List.of("PA3", "PB4", "PB6", "PB7", "PB13", "PC5", "PD0", "PE2", "VDDIO", "JTAGSEL"), names(pins));

        pins.sort(new PPSPin.PackageComparator());
        // For the LQFP144 numbers in `TABLE`, package order is the table order.
        assertEquals(names(PPSState.getPins()), names(pins));

        assertEquals(PPSState.PinOrderMode.PINS, PPSState.getPinOrderMode());
        PPSState.setPinOrderMode(PPSState.PinOrderMode.PORTS);
        pins.sort(new PPSPin.PinComparator());
        // In PORTS mode `PinComparator` gives the port order (`PB13` at index 4); in PINS mode it
        // gives package order (`PC5` at index 2).
        assertEquals("PB13", pins.get(4).getName());
        PPSState.setPinOrderMode(PPSState.PinOrderMode.PINS);
        pins.sort(new PPSPin.PinComparator());
        assertEquals("PC5", pins.get(2).getName());

        // Ball names sort by row letter, then by column as a number: A3, A12, B3 gives `PA4`,
        // `PA1`, `PA2`.
        load("package TFBGA144\nA12 PA1 GPIO\nB3 PA2 GPIO\nA3 PA4 GPIO");
        pins = new ArrayList<>(PPSState.getPins());
        pins.sort(new PPSPin.PackageComparator());
        assertEquals(List.of("PA4", "PA1", "PA2"), names(pins));
        // pins with no number in the package sort last, and keep their order between themselves
        pins.get(1).pin_map.clear();
        pins.get(2).pin_map.clear();
        pins.sort(new PPSPin.PackageComparator());
        assertEquals(List.of("PA4", "PA1", "PA2"), names(pins));
    }

    @Test
    void hoverAndHidden() throws Exception {
        load(TABLE);
        PPSPin pa3 = pin("PA3");
        pa3.hover(true);
        assertTrue(pa3.hovering());
        // Hovering paints yellow, and un-hovering removes it.
        assertTrue(draws(Color.YELLOW));
        pa3.hover(false);
        assertFalse(draws(Color.YELLOW));

        // Hiding belongs to the port, so it hides every pin of port A and leaves `PB4`, on port B,
        // shown.
        pa3.port._hidden = true;
        assertTrue(pa3.getHidden());
        assertFalse(pin("PB4").getHidden());
        for (PPSPin p : PPSState.getPins()) {
            p.port._hidden = true;
        }
        // With every port hidden, nothing black is painted at all.
        assertFalse(draws(Color.BLACK));
    }

    @Test
    void packageNumbers() throws Exception {
        load(TABLE);
        assertEquals("LQFP144", PPSState.getPackage());
        // `number()` with no argument uses the current package, LQFP144; a package the pin has no
        // number in gives null.
        assertEquals("10", pin("PB4").number());
        assertEquals("10", pin("PB4").number("LQFP144"));
        assertNull(pin("PB4").number("TFBGA144"));
    }

    @Test
    void destroyLeavesListsAndPortNull() throws Exception {
        load(TABLE);
        PPSPin old = pin("PA3");
        // Loading again destroys the old pins: they leave the pin list, and their lists and port
        // are set to null.
        load(TABLE);
        assertEquals(-1, PPSState.getPinIndex(old));
        assertNull(old.functions);
        assertNull(old.function_names);
        assertNull(old.pin_map);
        assertNull(old.port);
    }
}
