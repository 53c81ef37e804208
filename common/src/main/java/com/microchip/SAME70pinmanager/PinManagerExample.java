package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;
import com.microchip.h3.database.attribute.KeyValuePairListAttribute.KeyValuePair;
import com.microchip.h3.database.symbol.KeyValueSetSymbol;
import com.microchip.mh3.database.Database;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Plays the host configurator that loads the plug-in, and no more: it defines the core
 * component's pin symbols, applies saved settings, calls the start and prints the core symbols.
 *
 * Arguments: [pin table path] [SYMBOL=VALUE ...]; without a path the shipped SAME70 table is used.
 */
public final class PinManagerExample {

    static final String[] PIN_SYMBOLS = {"FUNCTION_NAME", "FUNCTION_TYPE", "DIR", "MODE", "LAT", "OD",
            "PU", "PD", "CN", "PIO_INTERRUPT", "PIO_FILTER"};

    private PinManagerExample() {
    }

    /** What the host does before it loads the plug-in: every PIN_n symbol of the table's pins. */
    static void defineCoreSymbols(int pinCount) {
        ComponentManager cm = Database.get().getComponentManager();
        for (int n = 1; n <= pinCount; n++) {
            for (String symbol : PIN_SYMBOLS) {
                cm.defineSymbol("core", "PIN_" + n + "_" + symbol, "");
            }
            cm.defineSymbol("core", "PIN_" + n + "_DRV", new KeyValueSetSymbol(List.of(
                    new KeyValuePair("LOW", "0", "Low drive"),
                    new KeyValuePair("HIGH", "1", "High drive")), KeyValueSetSymbol.DisplayMode.Description, 0));
            cm.defineSymbol("core", "PIN_" + n + "_SLEW", new KeyValueSetSymbol(List.of(
                    new KeyValuePair("OFF", "0", "No slew rate control"),
                    new KeyValuePair("ON", "1", "Slew rate control")), KeyValueSetSymbol.DisplayMode.Description, 0));
        }
    }

    /** The pins of a table: its lines that are not blank, less the package line. */
    static int countPins(String table) {
        return (int) table.lines().filter(line -> !line.isBlank()).count() - 1;
    }

    public static void main(String[] args) throws Exception {
        int first = 0;
        byte[] table;
        if (args.length > 0 && !args[0].contains("=")) {
            table = Files.readAllBytes(Path.of(args[0]));
            first = 1;
        } else {
            table = PinManagerExample.class.getResourceAsStream("SAME70.pins").readAllBytes();
        }
        defineCoreSymbols(countPins(new String(table, StandardCharsets.UTF_8)));

        ComponentManager cm = Database.get().getComponentManager();
        for (int i = first; i < args.length; i++) {
            String[] setting = args[i].split("=", 2);
            cm.setSymbolUserValue(null, "core", setting[0], setting[1]);
        }

        PPSState.load(new ByteArrayInputStream(table));

        boolean headless = GraphicsEnvironment.isHeadless();
        if (!headless) {
            SwingUtilities.invokeLater(() -> {
                JFrame frame = new JFrame("SAME70 pin manager");
                frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                frame.add(new JScrollPane(PPSState.getDiagram()));
                frame.pack();
                frame.setVisible(true);
            });
            // The queued tree sync runs first; what it queues in turn runs before the second wait.
            SwingUtilities.invokeAndWait(() -> { });
            SwingUtilities.invokeAndWait(() -> { });
        }

        for (String id : cm.getSymbolIDs("core")) {
            Object value = cm.getSymbolValue(null, "core", id);
            if (!value.toString().isEmpty()) {
                System.out.println(id + "=" + value);
            }
        }
    }
}
