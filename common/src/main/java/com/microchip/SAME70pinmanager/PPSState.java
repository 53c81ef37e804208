package com.microchip.SAME70pinmanager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JComponent;

/**
 * The plug-in's state for one device: its pins, ports and functions, read from a pin table, and
 * the diagram in which the pins are drawn.
 */
public final class PPSState {

    public enum PinOrderMode {
        PINS,
        PORTS
    }

    private static final Pattern PORT_PIN = Pattern.compile("P([A-E])([0-9]+)");
    private static final Pattern FUNCTION = Pattern.compile("(?:(A|B|C|D|X1):)?([^+?]+)(.*)");

    private static String pkg = "";
    private static List<PPSPin> pins = new ArrayList<>();
    private static Map<String, PPSFunction> functions = new HashMap<>();
    private static Map<String, Map<String, String>> funcValueMaps = new HashMap<>();
    private static PinOrderMode pinOrderMode = PinOrderMode.PINS;
    private static JComponent diagram = null;

    private PPSState() {
    }

    /**
     * The start: reads a pin table and builds the device's ports, functions and pins in place of
     * any earlier device, then brings the settings saved in the tree into the pins.
     *
     * The table is plain text. Its first line names the package ("package LQFP144"); each further
     * line is one pin in package order: its number, its name, "5V" when it is 5 V tolerant, then
     * its functions in priority order. A function is [selector:]NAME, where the selector is A, B,
     * C, D or X1, followed by any of +analog, +debug, +pps and ?SYMBOL (a core symbol that must
     * read "True"), for example "12 PB4 5V GPIO A:TWD1 X1:ICE_TDI".
     */
    public static void load(InputStream table) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(table, StandardCharsets.UTF_8));
        String newPackage = reader.readLine().trim().split("\\s+")[1];
        List<PPSPin> newPins = new ArrayList<>();
        Map<String, PPSFunction> newFunctions = new HashMap<>();
        Map<String, Map<String, String>> newFuncValueMaps = new HashMap<>();
        Map<String, PPSPort> ports = new HashMap<>();

        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            String[] words = line.trim().split("\\s+");
            PPSPin pin = new PPSPin();
            pin.setName(words[1]);
            pin.pin_map.put(newPackage, words[0]);
            Matcher portPin = PORT_PIN.matcher(words[1]);
            boolean onPort = portPin.matches();
            pin.port = ports.computeIfAbsent(onPort ? portPin.group(1) : PPSPort.None, PPSPort::new);
            pin.port_pin = onPort ? Integer.parseInt(portPin.group(2)) : 0;

            int first = 2;
            if (words.length > 2 && words[2].equals("5V")) {
                pin.set5V(true);
                first = 3;
            }
            Map<String, String> funcValueMap = new LinkedHashMap<>();
            for (int i = first; i < words.length; i++) {
                Matcher m = FUNCTION.matcher(words[i]);
                if (!m.matches()) {
                    throw new IOException("bad function " + words[i] + " in line: " + line);
                }
                PPSFunction func = newFunctions.computeIfAbsent(m.group(2), PPSFunction::new);
                if (m.group(1) != null) {
                    func.hasSelector = true;
                    funcValueMap.put(m.group(1), func.getName());
                }
                for (String flag : m.group(3).split("(?=[+?])")) {
                    if (flag.equals("+analog")) {
                        func.analog = true;
                    } else if (flag.equals("+debug")) {
                        func.debug = true;
                    } else if (flag.equals("+pps")) {
                        func.pps = true;
                    } else if (flag.startsWith("?")) {
                        func.constraints.add(flag.substring(1));
                    } else if (!flag.isEmpty()) {
                        throw new IOException("bad flag " + flag + " in line: " + line);
                    }
                }
                pin.function_names.add(func.getName());
                pin.functions.add(func);
            }
            newFuncValueMaps.put(pin.getName(), funcValueMap);
            newPins.add(pin);
        }

        for (PPSPin old : pins) {
            old.destroy();
        }
        pkg = newPackage;
        pins = newPins;
        functions = newFunctions;
        funcValueMaps = newFuncValueMaps;
        pinOrderMode = PinOrderMode.PINS;

        rebuild();
        diagram = new Diagram();
        for (PPSPin pin : pins) {
            pin.updateFromTree();
        }
    }

    public static List<PPSPin> getPins() {
        return pins;
    }

    public static int getPinCount() {
        return pins.size();
    }

    /** The pin's index in table order, -1 for an unknown pin. */
    public static int getPinIndex(PPSPin pin) {
        return pins.indexOf(pin);
    }

    public static PPSFunction getFunction(String name) {
        return functions.get(name);
    }

    public static String getPackage() {
        return pkg;
    }

    /** The pin's map from selector ("A" to "D", "X1") to function name. */
    public static Map<String, String> getFuncValueMap(String pinName) {
        return funcValueMaps.getOrDefault(pinName, Collections.emptyMap());
    }

    public static void rebuild() {
        for (PPSPin pin : pins) {
            pin.rebuild();
        }
        repaint();
    }

    public static void repaint() {
        if (diagram != null) {
            diagram.repaint();
        }
    }

    public static PinOrderMode getPinOrderMode() {
        return pinOrderMode;
    }

    public static void setPinOrderMode(PinOrderMode mode) {
        pinOrderMode = mode;
        repaint();
    }

    public static JComponent getDiagram() {
        return diagram;
    }

    /** Draws one row a pin: its number and display name, marking a hovering pin and a locked one. */
    private static final class Diagram extends JComponent {
        private static final int ROW = 18;

        @Override
        public Dimension getPreferredSize() {
            return new Dimension(320, ROW * (pins.size() + 1));
        }

        @Override
        protected void paintComponent(Graphics g) {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, getWidth(), getHeight());
            List<PPSPin> ordered = new ArrayList<>(pins);
            ordered.sort(new PPSPin.PinComparator());
            int y = 0;
            for (PPSPin pin : ordered) {
                if (pin.getHidden()) {
                    continue;
                }
                if (pin.hovering()) {
                    g.setColor(Color.YELLOW);
                    g.fillRect(0, y, getWidth(), ROW);
                }
                g.setColor(pin.getState() == PPSPin.State.LOCKED ? Color.BLUE : Color.BLACK);
                g.drawString(pin.number() + "  " + pin.getDisplayName(true), 6, y + ROW - 4);
                y += ROW;
            }
        }
    }
}
