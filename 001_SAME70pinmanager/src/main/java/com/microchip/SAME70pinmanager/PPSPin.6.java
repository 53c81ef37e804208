package com.microchip.SAME70pinmanager;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public final class PPSPin {

    public enum State {UNAVAILABLE, AVAILABLE, LOCKED, LOCKED_DEBUG};

    public boolean revert = false; //set when the user declines to unlock a debug pin

    private String name;
    public  Map<String, String> pin_map;
    public  List<String> function_names;
    public  List<PPSFunction> functions;
    public  PPSPort port;
    public  int port_pin;
    private PPSFunction _lock; //locked function
    private State _state;
    public  boolean _hidden;
    private boolean _hover;

    private UpdateRunnable _updateRunnable = null; //used to queue updates


    /**
     * Hiding a port hides all of its pins, whatever this pin's own flag says.
     */
    public boolean getHidden() {
        if (this.port != null && this.port.getHidden()) {
            return true;
        }
        return this._hidden;
    }

    public State getState() {
        return this._state;
    }

    /**
     * Returns the first name, or null when the list is empty.
     */
    public String getSharedName() {
        Iterator<String> itr = this.function_names.iterator();
        if (itr.hasNext()) {
            return itr.next();
        }
        return null;
    }


    /**
     * Locks the first function whose name matches. If no name matches, the call does nothing.
     */
    public void lock(String name, boolean permanent, int instance) {
        Iterator<PPSFunction> itr = this.functions.iterator();
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (func.getName().equals(name)) {
                this.lock(func, permanent, instance);
                return;
            }
        }
    }


    /**
     * A pin holds at most one lock and never holds a debug function. A function already locked
     * elsewhere is taken over only when permanent is set. Any rejected call leaves the pin
     * unchanged.
     */
    public void lock(PPSFunction func, boolean permanent, int instance) {
        if (func == null) {
            return;
        }
        if (func.getDebug()) {
            return;
        }
        if (this._lock != null || !this.functions.contains(func)) {
            return;
        }
        if (func.getLocked() && !permanent) {
            return;
        }

        // The pin records its lock before func.lock is told about it. The pending update is
        // dropped because the tree is refreshed right away.
        this._state = State.LOCKED;
        this._lock = func;
        func.lock(this, instance);

        this._updateRunnable = null;
        PPSPin.this.updateTreeNow();
        PPSState.rebuild();
    }


    public void unlock(boolean force) {
        if (this._lock == null) {
            return;
        }

        String message = this.name + " is assigned to " + this._lock.getName()
                         +" for dubugging."
                         +"\nYou will not be able to debug "
                         +"with SWD or JTAG. Do you want to continue?";
        if (this._lock.getName().equals("ICE_TDI")) {
            message = this.name + " is assigned to " + this._lock.getName()
                      +" for dubugging."
                      +"\nYou will not be able to debug "
                      +"with JTAG. Do you want to continue?";
        }

        // Only these debug and erase functions ask for confirmation, and only when force is false.
        // A NO answer sets revert and leaves the lock in place.
        if (!force && (this._lock.getName().equals("ICE_TMS/SWDIO") || 
                       this._lock.getName().equals("ICE_TDO/TRACESWO") || 
                       this._lock.getName().equals("ICE_TCK/SWDCLK") || 
                       this._lock.getName().equals("EFC_ERASE") || 
                       this._lock.getName().equals("ICE_TDI"))) {

            int value = JOptionPane.showConfirmDialog (
                    SwingUtilities.getWindowAncestor(PPSState.getDiagram()), 
                    message,"JTAG/SWD", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (value == JOptionPane.NO_OPTION) {
                this.revert = true;
                return;
            }
        }

        // The function is released before the reference is cleared. The pin then shows as
        // "Available" with no user name.
        this._lock.unlock();
        this._lock = null;
        this.setPIOFuncValue("Available");
        this.setUserName("");
        this._updateRunnable = null;
        PPSState.rebuild();
    }


    public PPSFunction getLockFunction() {
        return this._lock;
    }


    public boolean hovering() {
        return this._hover;
    }


    public void hover(boolean b) {
        this._hover = b;
        PPSState.repaint();
    }


    /**
     * The mask function is skipped by identity, not by name.
     */
    public List<PPSFunction> getPotentialFunctions(PPSFunction mask, boolean ignoreDebug) {
        List<PPSFunction> funcs = new ArrayList();
        Iterator<PPSFunction> itr = this.functions.iterator();
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (func == mask) {
                continue;
            }
            if (ignoreDebug && func.getDebug()) {
                continue;
            }
            funcs.add(func);
        }
        return funcs;
    }


    /**
     * Debug functions are always left out. Locked ones are left out unless includeLocked is set.
     */
    public List<PPSFunction> getAvailableFunctions(boolean includeLocked) {
        List<PPSFunction> funcs = new ArrayList();
        Iterator<PPSFunction> itr = this.functions.iterator();
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (!includeLocked && func.getLocked()) {
                continue;
            }
            if (func.getDebug()) {
                continue;
            }
            funcs.add(func);
        }
        return funcs;
    }


    public int compareTo(PPSPin p, PPSState.PinOrderMode mode) {
        if (mode == PPSState.PinOrderMode.PINS) {
            return PPSPin.comparePinNumbers(this, p);
        }
        // Pins are ordered by port first. Pins on the None port have no port index, so they fall
        // back to package numbering.
        if (mode == PPSState.PinOrderMode.PORTS) {
            int res = this.port.compareTo(p.port);
            if (res != 0) {
                return res;
            }

            if (port.name.equals(PPSPort.None)) {
                return PPSPin.comparePinNumbers(this, p);

            }
            if (this.port_pin < p.port_pin) {
                return -1;
            }
            if (p.port_pin < this.port_pin) {
                return 1;
            }

        }
        // Any other mode treats every pair as equal.
        return 0;
    }


    /**
     * Pins with no number in the current package sort after those that have one. Labels made only
     * of digits compare as integers, so "9" comes before "10". Other labels compare their letters
     * first and then their digits, so "A12" comes before "B3" and "A3" comes before "A12". A
     * number that fails to parse counts as 0.
     */
    private static int comparePinNumbers(PPSPin p1, PPSPin p2) {
        String pkg = PPSState.getPackage();

        if (p1 == null || p2 == null) {
            return 1;
        }

        if (!p1.pin_map.containsKey(pkg) && p2.pin_map.containsKey(pkg)) {
            return 1;
        }
        if (p1.pin_map.containsKey(pkg) && !p2.pin_map.containsKey(pkg)) {
            return -1;
        }
        if (!p1.pin_map.containsKey(pkg) && !p2.pin_map.containsKey(pkg)) {
            return -1;
        }

        String s1 = p1.pin_map.get(pkg);
        String s2 = p2.pin_map.get(pkg);

        String v1 = s1;
        String v2 = s2;
        //check for no letters (numbers only)
        if (v1.replaceAll("[0-9]", " ").trim().isEmpty()) {
            int i1 = 0;
            int i2 = 0;
            try {
                i1 = Integer.parseInt(s1);
                i2 = Integer.parseInt(s2);
            } catch (Exception ex) {
            }
            if (i1 < i2) {
                return -1;
            } else if (i1 > i2) {
                return 1;
            }
        } else {
            //check for letters first (eg: A, B, etc.)
            v1 = s1.replaceAll("[0-9]", " ").trim();
            v2 = s2.replaceAll("[0-9]", " ").trim();
            int res = v1.compareTo(v2);
            if (res < 0) {
                return -1;
            } else if (res > 0) {
                return 1;
            }

            //letters are the same. compare numerical suffix
            v1 = s1.replaceAll("[a-zA-Z]", " ").trim();
            v2 = s2.replaceAll("[a-zA-Z]", " ").trim();
            int i1 = 0;
            int i2 = 0;
            try {
                i1 = Integer.parseInt(v1);
                i2 = Integer.parseInt(v2);
            } catch (Exception ex) {
            }
            if (i1 < i2) {
                return -1;
            } else if (i1 > i2) {
                return 1;
            }
        }
        return 0;
    }


    public static class PinComparator implements Comparator<PPSPin> {
        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            return p1.compareTo(p2, PPSState.getPinOrderMode());
        }
    }


    public static class PackageComparator implements Comparator<PPSPin> {
        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            return p1.compareTo(p2, PPSState.PinOrderMode.PINS);
        }
    }


    public static class PortComparator implements Comparator<PPSPin> {
        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            return p1.compareTo(p2, PPSState.PinOrderMode.PINS);
        }
    }


    public boolean canSelect() {
        return this._state != State.UNAVAILABLE;
    }


    /**
     * On an AVAILABLE pin, a locked function can be selected only if it is this pin's own lock. On
     * a LOCKED pin, only the lock can be selected. Any other state allows the function.
     */
    public boolean canSelect(PPSFunction func) {
        if (!this.functions.contains(func)) {
            return false;
        }
        if (func.getDebug()) {
            return false;
        }

        if (this._state == State.AVAILABLE) {
            if (func.getLocked()) {
                if (this._lock == func) {
                    return true;
                }
                return false;
            }
            return true;

        } else if (this._state == State.UNAVAILABLE) {
            return false;

        } else if (this._state == State.LOCKED) {
            return this._lock == func;
        }

        return true;
    }


    public State getFunctionState(PPSFunction func) {
        if (func == null || !this.functions.contains(func)) {
            return State.UNAVAILABLE;
        }
        if (func.getDebug()) {
            return State.LOCKED_DEBUG;
        }

        // The debug check above comes first, so a debug function reports LOCKED_DEBUG whatever the
        // pin's state.
        switch(this._state) {
            case UNAVAILABLE:
                return State.UNAVAILABLE;

            // A PPS function already locked to another pin cannot be offered here.
            case AVAILABLE:
                if (func.isPPS()) {
                    if (func.getLocked()) {
                        if (func.getLockPin() != this) {
                            return State.UNAVAILABLE;
                        }
                    }
                }
                return State.AVAILABLE;

            // A non-PPS function other than the lock falls through to default and is reported
            // UNAVAILABLE.
            case LOCKED:
                if (func == this._lock) {
                    return State.LOCKED;
                } else if (func.isPPS()) {
                    return State.UNAVAILABLE;
                }
            default:
                return State.UNAVAILABLE;
        }
    }


    /**
     * Only functions listed before the locked one, with debug functions left out, are checked. The
     * first whose constraints all pass is returned. With no lock, or when the lock is already the
     * last candidate, the result is null.
     */
    PPSFunction checkForHigherPriorityPeripheral() {
        //if a new peripheral was found with a higher priority (i.e. a lower index in the functions list)
        //return that function
        if (this._lock == null) {
            return null;
        }

        List<PPSFunction> funcs = this.getPotentialFunctions(null, true);
        int currentIdx = funcs.indexOf(this._lock);
        int enabledIdx = -1;

        if (currentIdx == funcs.size()-1) {
            return null;
        }

        for (int i = 0; i < currentIdx; i ++) {
            PPSFunction func = funcs.get(i);
            if (func.testAllConstraints()) {
                enabledIdx = i;
                break;
            }
        }

        if (enabledIdx == -1) {
            return null;
        }
        return funcs.get(enabledIdx);
    }

}
