/*
 * Models one package pin for a pin configuration screen and keeps the "core" component's per-pin
 * symbols and per-port register images in step with the user's choices. Each PPSPin reads and
 * writes symbols named PIN_<n>_..., where n is its index from PPSState.getPinIndex plus one. Most
 * setters also edit one bit in static long images shared by all pins of ports A to E, then
 * republish the whole image as an eight-digit hex string. lock, unlock and rebuild decide which
 * function the pin is used for, and setPIOFuncValue turns that choice into PER, ABCDSR, AFEC, DACC
 * and SYSIO bits. updateFromTree and updateTree queue work on the Swing event thread to pull
 * symbol values into the pin or push the lock back out, while the comparators order pins by
 * package number or by port.
 */
package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;
import com.microchip.mh3.Core;
import com.microchip.mh3.database.Database;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

//! Represents a pin.
/** This class sets up the specification of a pin in a package.  It deals with the instance of a pin
 * assigned to a port and keeps the pull-up and pull-down register values of each port.
 *
 * Pin of a port in the pin manager. setPIOFuncValue turns one function choice into bits of the
 * PIO, AFEC, DACC and SYSIO register images and writes those images to the "core" symbols of the
 * ComponentManager.
 */
final public class PPSPin
{
 
  // Knowing "is_set" value for each PIO register
  // is necessary to combine values
  // These variable are used to contains
  // the value of each PIO register individually
    static long pioAOer = 0;// PIO Output Enable Register
    static long pioBOer = 0;// PIO Output Enable Register
    static long pioCOer = 0;// PIO Output Enable Register
    static long pioDOer = 0;// PIO Output Enable Register
    static long pioEOer = 0;// PIO Output Enable Register

    static long pioASodr = 0;// PIO Set Output Data Register
    static long pioBSodr = 0;// PIO Set Output Data Register
    static long pioCSodr = 0;// PIO Set Output Data Register
    static long pioDSodr = 0;// PIO Set Output Data Register
    static long pioESodr = 0;// PIO Set Output Data Register

    /**
     * Open-drain images for ports A to E, edited only by setDrain and published as
     * PIOx_MDER_VALUE. Being static, one word per port is shared by every PPSPin on that port, so
     * each call changes only its own bit and keeps the others: with PA1 and PA4 both switched on,
     * pioAMder holds 0x12 and the symbol reads "0x00000012".
     */
    static long pioAMder = 0;
    static long pioBMder = 0;
    static long pioCMder = 0;
    static long pioDMder = 0;
    static long pioEMder = 0;

    /**
     * Pull-up images edited by setPullUp and published as PIOx_PUER_VALUE. They start at zero and
     * nothing in this class resets them, so a bit stays set until the same pin's setPullUp(false)
     * clears it, even after the PPSPin that set it has been destroyed.
     */
    static long pioAPuer = 0x00000000;
    static long pioBPuer = 0x00000000;
    static long pioCPuer = 0x00000000;
    static long pioDPuer = 0x00000000;
    static long pioEPuer = 0x00000000;
    /**
     * Pull-down images edited by setPullDown and published as PIOx_PPDEN_VALUE, kept like the
     * pull-up words above: one shared word per port, with one bit per pin number taken from the
     * digits of the pin's name.
     */
    static long pioAPpden = 0x00000000;
    static long pioBPpden = 0x00000000;
    static long pioCPpden = 0x00000000;
    static long pioDPpden = 0x00000000;
    static long pioEPpden = 0x00000000;

	/**
	 * PER images start with all 32 bits set, and setPIOFuncValue clears a pin's bit only when the
	 * map gives a value other than "" or X1 and the function is not "Available". The sr1/sr2 pairs
	 * are the ABCDSR1/ABCDSR2 images, whose two bits per pin encode the letter (A 0/0, B 1/0, C
	 * 0/1, D 1/1). afecCher0, afecCher1 and daccCher hold one bit per converter channel and sysIO
	 * one bit per pin number. All five PER words are republished on every setPIOFuncValue call,
	 * the others only when touched.
	 */
	static long pioAPer = 0xFFFFFFFFL, pioBPer = 0xFFFFFFFFL, pioCPer = 0xFFFFFFFFL, pioDPer = 0xFFFFFFFFL, pioEPer = 0xFFFFFFFFL, pioAsr1 = 0, pioBsr1 = 0, pioCsr1 = 0, pioDsr1 = 0, pioEsr1 = 0, pioAsr2 = 0, pioBsr2 = 0, pioCsr2 = 0, pioDsr2 = 0, pioEsr2 = 0, afecCher0 = 0, afecCher1 = 0, daccCher=0,sysIO=0;

/**
 * One PPSPin per named pin. The static fields are shadow copies of six interrupt configuration
 * words for each of the ports A to E. Every instance shares them, so each pin edits only its own
 * bit and each call republishes the whole word of its port to the "core" component. They start at
 * 0 when the class loads. A pin's IER bit is set by every setting other than "Disabled".
 */
    //variables used for Interrupt Editing
    //PIO registers
    static long pioA_IER = 0;
    static long pioB_IER = 0;
    static long pioC_IER = 0;
    static long pioD_IER = 0;
    static long pioE_IER = 0;

    /**
     * AIMER images for setPIOInterrupt. The pin's bit is set by "Raising Edge", "Falling Edge",
     * "Low Level" and "High Level" and cleared by "Disabled" and "Both Edge", so among the
     * settings that set IER, "Both Edge" is the only one that leaves this bit clear.
     */
    static long pioA_AIMER = 0;
    static long pioB_AIMER = 0;
    static long pioC_AIMER = 0;
    static long pioD_AIMER = 0;
    static long pioE_AIMER = 0;

    /**
     * ESR images: the pin's bit is set only by "Raising Edge" and "Falling Edge"; "Low Level",
     * "High Level", "Both Edge" and "Disabled" clear it. Through these settings a pin never has
     * its bit set in both ESR and the LSR images below at the same time.
     */
    static long pioA_ESR = 0;
    static long pioB_ESR = 0;
    static long pioC_ESR = 0;
    static long pioD_ESR = 0;
    static long pioE_ESR = 0;

    /**
     * REHLSR images: set by "Raising Edge" and "High Level", cleared by every other named setting.
     * The FELLSR images below take the opposite side, set by "Falling Edge" and "Low Level", so
     * for each edge or level choice exactly one of the two bits is set, while "Both Edge" and
     * "Disabled" clear both.
     */
    static long pioA_REHLSR = 0;
    static long pioB_REHLSR = 0;
    static long pioC_REHLSR = 0;
    static long pioD_REHLSR = 0;
    static long pioE_REHLSR = 0;

    /**
     * LSR images: set only by "Low Level" and "High Level"; the two edge settings, "Both Edge" and
     * "Disabled" clear the pin's bit.
     */
    static long pioA_LSR = 0;
    static long pioB_LSR = 0;
    static long pioC_LSR = 0;
    static long pioD_LSR = 0;
    static long pioE_LSR = 0;

    /**
     * FELLSR images: set by "Falling Edge" and "Low Level", cleared by the other named settings.
     * Each of the six interrupt words is republished in full whenever setPIOInterrupt handles a
     * recognized setting for a pin of its port.
     */
    static long pioA_FELLSR = 0;
    static long pioB_FELLSR = 0;
    static long pioC_FELLSR = 0;
    static long pioD_FELLSR = 0;
    static long pioE_FELLSR = 0;

 
    /**
     * Only unlock assigns this after construction, and only the value true; nothing in this class
     * sets it back to false, so once one dialog has been declined it reads true for the rest of
     * the pin's life.
     */
    public boolean revert = false; //set when the user declines to unlock a debug pin
    /**
     * Forces the lock off without asking, even for the debug and erase functions that unlock would
     * otherwise confirm. With no function locked it does nothing; otherwise unlock also reapplies
     * the registers through setPIOFuncValue("Available") and clears the user name.
     */
    public void reset()
    {
        unlock(true);
    }

    /**
     * Pin name such as "PB12". The register setters take its digits as the bit number and
     * setPIOInterrupt takes its uppercase letters as the port key ("PB"), so a name with no digits
     * makes Integer.parseInt throw NumberFormatException in those methods.
     */
    private String name = "";
    public String getName()
    {
        return name;
    }

    void setName(String name)
    {
        this.name = name;
    }

    private boolean _tol5v;
    public boolean get5V()
    {
        return _tol5v;
    }

    void set5V(boolean tolerant)
    {
        _tol5v = tolerant;
    }

    /**
     * Each pin takes the component manager when it is built. Every symbol read and write in this
     * class goes through it with the component id "core", and per-pin symbol names carry the
     * one-based pin number, for example PIN_1_DIR for the pin at index 0.
     */
    private ComponentManager dB = Database.get().getComponentManager();
    public String getUserName()
    {
        // The index plus one gives the symbol number, so the pin at index 4 reads
        // PIN_5_FUNCTION_NAME; getDisplayName treats an empty result as having no user name.
        int idx = PPSState.getPinIndex(this) + 1;
        return dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME").toString();
    }

    private boolean _attributesLocked = false;

    public void setUserName(String name)
    {
        int idx = PPSState.getPinIndex(this) + 1;
        // Only numbers 1 to 144 are written; a pin index of -1 gives 0 and is skipped, as is any
        // number above 144, so the call silently does nothing for such pins.
        if(idx == 0 || idx > 144) return;
        dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME", name);
    }

    /**
     * Picks the label in order: a non-empty user name, then the locked function's name, then the
     * pin name or an empty string depending on pinNameOk. The first rule that applies wins, so
     * once a user name is set neither the lock nor pinNameOk matters any more.
     */
    public String getDisplayName(boolean pinNameOk)
    {
        String userName = getUserName();
        if(userName != null && !userName.isEmpty())
        {
           return userName;
        }

        // A lock is shown only while the state is LOCKED; rebuild sets that state whenever _lock
        // is held and the pin still has at least one non-debug function.
        if(getState() == PPSPin.State.LOCKED && getLockFunction() != null)
        {
            if(getLockFunction().isGPIO())
            {
                // For a GPIO lock the label is also stored as the user name, so later calls return
                // it from the first branch and it stays in the symbol: a lock function F on pin
                // PA3 writes "F_PA3". unlock clears it again through setUserName("").
                setUserName(getLockFunction().getName() + "_" + name);
                return getLockFunction().getName() + "_" + name;
            }
            else 
            {
               // Non-GPIO locks show only the function name and store nothing, so this path leaves
               // no user name behind for unlock to clear.
               return getLockFunction().getName();
            }
        }

        // Reached with no user name and no lock to show; pinNameOk chooses between the raw pin
        // name and an empty label.
        if(pinNameOk)
        {
            return name;
        }
        else
        {
            return "";
        }
    }
    

    /**
     * Hover flag written only by hover(), which also asks PPSState to repaint; hovering() reads it
     * back.
     */
    private boolean _hover;
    /**
     * The pin's own hidden flag. getHidden reports true when either this flag or the port's hidden
     * flag is set, so clearing this flag does not show a pin whose port is hidden.
     */
    public boolean _hidden;

    /**
     * Maps a package name to this pin's number in that package. number() reads it for the current
     * package and comparePinNumbers uses it for ordering; a package missing from the map gives
     * null from number().
     */
    public Map<String, String> pin_map;
	/**
	 * Names of the pin's functions. setPIOFuncValue scans it for the first entry containing "AFEC"
	 * and for exact "DAC0" and "DAC1" entries, and getSharedName returns its first element.
	 */
	public List<String> function_names;
    /**
     * Function objects that can be placed on this pin. Their order is a priority order:
     * checkForHigherPriorityPeripheral treats an earlier entry as higher priority than the locked
     * one. rebuild, lock, canSelect and getFunctionState check membership here.
     */
    public List<PPSFunction> functions;


    /**
     * rebuild and lock put the pin itself in UNAVAILABLE, AVAILABLE or LOCKED; LOCKED_DEBUG is
     * only returned by getFunctionState for a debug function and never assigned to the pin here.
     */
    public enum State
    {
        UNAVAILABLE,
        AVAILABLE,
        LOCKED,
        LOCKED_DEBUG
    }

    /**
     * Pin Directions *
     */
    public enum Direction
    {
        /**
         * Out.toString() is the text written to PIN_<n>_DIR for an output; an input is stored as
         * an empty string, and any stored value other than "Out" reads back as In.
         */
        Out,
        In;
    }

  //! Latch level to use for setting.
  public enum Latch
  {
    /**
     * High.toString() is the text written to PIN_<n>_LAT; Low is stored as an empty string, and
     * any stored text other than "High" reads back as Low.
     */
    High,
    Low
  }



    /**
     * Instance number that _updateFromTree passes to PPSFunction.lock when it locks a function
     * named in the tree; callers of lock supply their own value otherwise.
     */
    public static int UNUSED_INSTANCE = -1;

    public enum PIO_INT
    {
        Both_Edge,
        Rising_Edge,
        Falling_Edge,
        Low_Level,
        High_Level
    }

    /**
     * Recomputed from scratch on each rebuild call and read through getDebug; the constructor
     * leaves it false.
     */
    private boolean _debug = false; // set when any function on the pin is debug-only

    /**
     * Starts as AVAILABLE in the constructor and is replaced by rebuild and lock; unlock does not
     * assign it.
     */
    private State _state;

    public boolean getDebug()
    {
        return _debug;
    }

    /**
     * Splits the functions into debug and non-debug ones in a single pass, setting _debug when any
     * debug function is found, then chooses the state: no non-debug function makes the pin
     * UNAVAILABLE after forcing off any lock, a held lock gives LOCKED, and anything else gives
     * AVAILABLE. A pin whose only functions are debug ones therefore ends up UNAVAILABLE with
     * _debug true.
     */
    public void rebuild()
    {
        List<PPSFunction> funcs = new ArrayList<>();
        Iterator<PPSFunction> itr = functions.iterator();
        _debug = false;
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            if(!func.getDebug())
            {
                funcs.add(func);
            }
            else
            {
                _debug = true;
            }
        }

        // funcs serves only as this emptiness test; the filtered list is not kept.
        if(funcs.isEmpty()) // This pin does not have functionality
        {
            if(_lock != null)
            {
                // Forced so no dialog appears during a rebuild; unlock also reapplies the pin's
                // registers for "Available" before the state is set below.
                unlock(true);
            }
            _state = State.UNAVAILABLE;
        }
        else if(_lock != null)
        {
            _state = State.LOCKED;
        }
        else
        {
            _state = State.AVAILABLE;
        }

    }

    /**
     * Creates empty lists and marks the pin AVAILABLE before it has any function. The register
     * setters dereference port and parse name, so both must be assigned before any of them runs,
     * and rebuild is needed for the state to reflect the functions.
     */
    public PPSPin()
    {
        pin_map = new HashMap<>();
        function_names = new ArrayList<>();
        functions = new ArrayList<>();

        _hover = false;
        _hidden = false;
        _tol5v = false;

        _state = State.AVAILABLE;
    }

    /**
     * Empties and drops the lists and the port link; any later call that iterates functions or
     * reads port throws NullPointerException. The shared static register images are left
     * untouched.
     */
    public void destroy()
    {
        pin_map.clear();
        pin_map = null;
        function_names.clear();
        function_names = null;
        functions.clear();
        functions = null;
        port = null;
    }

	/**
	 * Its name "A" to "E" chooses which static images the setters edit; another name changes no
	 * image, and a null port makes those setters' switches throw.
	 */
	public PPSPort port;				// port assigned to pin in this package
    /**
     * Bit position within the port, written to PIN_<n>_PIO_PIN and used by compareTo to order pins
     * of one port. The register setters do not read it; they take the bit number from the digits
     * of name instead.
     */
    public int port_pin;
    /**
     * The one function this pin is locked to, or null. lock refuses a second function while this
     * is set, so changing the lock always means unlocking first.
     */
    private PPSFunction _lock; //locked function

       // UpdateRunnable from PPS Pin
    private class UpdateRunnable implements Runnable
    {
        @Override
        public void run()
        {
            if(_updateRunnable == null) return;
            _updateFromTree();
            // Cleared only after the read, so any updateFromTree call made while _updateFromTree
            // is running sees a pending runnable and is ignored.
            _updateRunnable = null;
        }
    }
    private UpdateRunnable _updateRunnable = null; //used to queue updates
    /**
     * Schedules one tree read for a burst of calls: while a runnable is pending, further calls
     * return at once. In headless mode nothing is queued, so the pin never pulls symbol values
     * through this path there.
     */
    public void updateFromTree()
    {
        if(Core.getInstance().getType() == Core.Type.Headless) return;
        if(_updateRunnable != null)
        {
            // Already triggered
            return;
        }
        _updateRunnable = new UpdateRunnable();
        SwingUtilities.invokeLater(_updateRunnable);
    }

    /**
     * Pulls the pin's symbols from the tree and replays each through its setter, which rebuilds
     * this pin's bits in the shared images and writes the value back in normalized form. Direction
     * text "In", for instance, is not "Out", so setDirection(In) clears the OER bit and stores
     * PIN_<n>_DIR as "". After the plain settings it reconciles the lock with
     * PIN_<n>_FUNCTION_TYPE and then applies that function's register bits.
     */
    void _updateFromTree()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        // Symbol numbers outside 1 to 144 return before any symbol is read, leaving the pin and
        // the shared images unchanged.
        if(idx == 0 || idx > 144) return;

        String dir = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_DIR").toString();
        String mode = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_MODE").toString();
        String latch = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_LAT").toString();
        String openDrain = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_OD").toString();
        String pullUp = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU").toString();
        String pullDown = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD").toString();
        String pioInt = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT").toString();

        // An empty mode means digital; any other text, not only "ANALOG", counts as analog and is
        // rewritten as "ANALOG" by setAnalog.
        if(mode.equals(""))
        {
            setAnalog(false);
        }
        else {
            setAnalog(true);
        }

        // Direction, latch and the flags below each go through their setters, so replaying them
        // edits the shared register images as well as storing the symbols again.
        if(dir.equals(Direction.Out.toString()))
        {
            setDirection(Direction.Out);
        }
        else
        {
            setDirection(Direction.In);
        }

        if(latch.equals(Latch.High.toString()))
        {
            setLatch(Latch.High);
        }
        else
        {
            setLatch(Latch.Low);
        }

        // Only the exact text "True" turns a flag on; anything else, "true" included, turns it off
        // and is stored back as an empty string.
        if(openDrain.equals("True"))
        {
            setDrain(true);
        }
        else
        {
            setDrain(false);
        }

        if(pullUp.equals("True"))
        {
            setPullUp(true);
        }
        else
        {
            setPullUp(false);
        }

        if(pullDown.equals("True"))
        {
            setPullDown(true);
        }
        else
        {
            setPullDown(false);
        }

        // An empty interrupt symbol is replayed as "Disabled", which clears the pin's bit in all
        // six interrupt images and stores the symbol back as an empty string.
        if(pioInt.equals("")) pioInt = "Disabled";
        setPIOInterrupt(pioInt);

        // Pins without functions stop here, after the electrical settings but before any lock
        // handling.
        if(functions == null || functions.isEmpty()) return;

        String lockFunction = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE").toString();
        if(lockFunction == null) return;
        // A blank function type means no lock: a held lock is dropped without a dialog, and the
        // empty name also skips the register step at the end.
        if(lockFunction.trim().isEmpty())
        {
            if(_lock != null) unlock(true);
        }
        else if(_lock == null || (_lock != null && !_lock.getName().equals(lockFunction)))
        {
            // A different name is looked up globally and applied only if this pin offers that
            // function. unlock(true) comes first because lock refuses while another function is
            // still held.
            PPSFunction func = PPSState.getFunction(lockFunction);
            if(func != null && functions.contains(func)==true)
            {
                unlock(true);
                // permanent is false, so lock does nothing if func.getLocked() reports true; _lock
                // then stays null.
                lock(func,false,UNUSED_INSTANCE);
            }
            else
            {
                // Attempt to push the pin update to the tree
                unlock(true);
                // The name is not one of this pin's functions: the pin stays unlocked and
                // updateTree queues updateTreeNow, which will store an empty function type over
                // the unknown name.
                updateTree();
            }
        }

        if(lockFunction.isEmpty() == false) {
            // Runs for any non-blank name whether or not the lock above took, so the register
            // images follow the tree's function type. setPIOFuncValue also stores
            // PIN_<n>_FUNCTION_TYPE from _lock, which is empty when no lock was made.
            setPIOFuncValue(lockFunction);
        }

    }

    // UpdateTreeRunnable from PPS Pin
    private class UpdateTreeRunnable implements Runnable
    {
        @Override
        public void run()
        {
            // A null field means the request was withdrawn. It is cleared before updateTreeNow
            // runs, so an updateTree call made during the write queues a fresh runnable instead of
            // being dropped.
            if(_updateTreeRunnable == null) return;
            _updateTreeRunnable = null; // Clear this first
            updateTreeNow();
        }
    }
    private UpdateTreeRunnable _updateTreeRunnable = null;

    /**
     * Schedules updateTreeNow on the Swing event thread with at most one pending at a time;
     * headless mode skips it, so code that needs the symbol written at once calls updateTreeNow
     * directly, as lock does.
     */
    public void updateTree()
    {
        if(Core.getInstance().getType() == Core.Type.Headless) return;
        if(_updateTreeRunnable != null)
        {
            // Already triggered
            return;
        }

        _updateTreeRunnable = new UpdateTreeRunnable();
        SwingUtilities.invokeLater(_updateTreeRunnable);
    }

    /**
     * Stores the pin's bit position and port name once a port is assigned; without a port nothing
     * is written. Almost every setter ends with this call, so these two symbols are refreshed
     * often.
     */
    public void updateTreePortInfo()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return;


        if(port != null)
        {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_PIN", port_pin);
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_CHANNEL", port.name);
        }
    }
    
    /**
     * Writes the lock's name, or an empty string with no lock, to PIN_<n>_FUNCTION_TYPE right
     * away, then the port info. lock calls this directly rather than the queued updateTree, so the
     * symbol is current before PPSState.rebuild runs.
     */
    public void updateTreeNow()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return;

        if(_lock != null)
        {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", _lock.getName());
        }
        else {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", "");
        }

        updateTreePortInfo();

    }

    /**
     * Pin number in the given package, or null when the map has no entry for it.
     */
    public String number(String pkg)
    {
        return pin_map.get(pkg);
    }
    public String number()
    {
        return pin_map.get(PPSState.getPackage());
    }

    /**
     * Returns the first function whose name, after its last underscore, is AD followed by digits
     * or exactly DAC0 or DAC1. matches anchors the whole suffix, so "AFEC1_AD10" qualifies through
     * "AD10" but a suffix like "AD10X" does not; a name with no underscore is tested whole.
     */
    public PPSFunction getAnalogFunction()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            String funcName = func.getName();
            funcName = funcName.substring(funcName.lastIndexOf("_") + 1);
            if(funcName.matches("^AD[0-9]+") ||  funcName.equals("DAC0") || funcName.equals("DAC1") )
            {
                return func;
            }
        }
        return null;
    }

    public String getAnalogChannel()
    {
        PPSFunction func = getAnalogFunction();
        if(func != null)
        {
            // The digits of the part after the last underscore: "AFEC0_AD3" gives "3", "DAC1" gives "1".
            return func.getName().substring(func.getName().lastIndexOf("_") + 1).replaceAll("[^0-9]", "");
        }
        return null;
    }

    public PPSFunction getCNFunction()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            // Unlike getAnalogFunction, the whole name must be CN followed by digits, so names
            // with a prefix do not match.
            if(func.getName().matches("^CN[0-9]+"))
            {
                return func;
            }
        }
        return null;
    }

    public String getCNChannel()
    {
        PPSFunction func = getCNFunction();
        if(func != null)
        {
            // Drops the two letters "CN", so "CN12" gives "12"; null comes back when no such
            // function exists.
            return func.getName().substring(2);
        }
        return null;
    }

    /**
     * True when any function reports itself analog; getAnalog also needs a non-empty mode symbol.
     */
    public boolean getAnalogCapable()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            if(func.getAnalog()) return true;
        }
        return false;
    }

    /**
     * A pin counts as analog only when it is analog capable and its mode symbol is non-empty;
     * out-of-range pins are never analog. Capability is tested first, so an "ANALOG" mode on a pin
     * with no analog function reads false.
     */
    public boolean getAnalog()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return false;

        if(getAnalogCapable())
        {
            String val = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_MODE").toString();
            if(val.equals("")) return false;
            return true;
        }
        return false;
    }

  //! Sets the pin to ANALOG mode
  public void setAnalog(boolean analog) {
    // The symbol number is the index plus one; 0 and numbers above 144 return before any write.
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    if((idx == 0) || (idx > 144)){
      return ;
    }

    // SYS_PORTS_PPS_<n> is set true on every call, whichever mode is chosen, before the mode text
    // is stored as "ANALOG" or empty.
    dB.setSymbolUserValue(null, "core", "SYS_PORTS_PPS_"+String.valueOf(idx), true);
      if(analog) {
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_MODE", "ANALOG");
      }
      else {
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_MODE", "");
      }
      updateTreePortInfo();
  }

  
  //! The pin direction.
  public Direction getDirection()
  {
    // Reads without a range check; only the exact text "Out" gives Out, so the empty string that
    // setDirection stores for inputs reads back as In.
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    String direction = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(idx)+"_DIR").toString();

    if(direction.equals("Out")){
      return Direction.Out;
    }
    else{
      return Direction.In;
    }
    
  }
  /**
   * Sets or clears the pin's bit in its port's output-enable image, republishes that whole image,
   * then stores the direction text. The bit number is the digits of name and the port is
   * port.name, so PA5 set to Out turns pioAOer 0x00000004 into 0x00000024.
   */
  public void setDirection(Direction value)
  {
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    if((idx == 0) || (idx > 144)){
      return ;
    }
   
    // Digits of the pin name, e.g. "12" from "PC12"; an empty result makes Integer.parseInt throw
    // below.
    String numberOnly= name.replaceAll("[^0-9]", "");
    
    // A null port makes this switch throw NullPointerException; a port name other than "A" to "E"
    // edits no image but the direction symbol is still written.
    switch(port.name){
        case "A":
            // The long is copied into a BigInteger, the one bit is set or cleared, and the result
            // is parsed back into the long; setBit and clearBit leave every other pin's bit in the
            // shared word as it was.
            BigInteger bigIntA = new BigInteger(String.valueOf(pioAOer));
            if (value == Direction.Out) {
                bigIntA = bigIntA.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntA = bigIntA.clearBit(Integer.parseInt(numberOnly));
            }
            pioAOer = Long.valueOf(bigIntA.toString());
            // %08X pads to eight uppercase hex digits, so bit 5 alone is published as
            // "0x00000020".
            dB.setSymbolUserValue(null, "core", "PIOA_OER_VALUE", String.format("0x%08X", pioAOer));
            
            break;
        case "B":
            BigInteger bigIntB = new BigInteger(String.valueOf(pioBOer));
            if (value == Direction.Out) {
                bigIntB = bigIntB.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntB = bigIntB.clearBit(Integer.parseInt(numberOnly));
            }
            pioBOer = Long.valueOf(bigIntB.toString());
            dB.setSymbolUserValue(null, "core", "PIOB_OER_VALUE", String.format("0x%08X", pioBOer));
            
            break;
        case "C":
            BigInteger bigIntC = new BigInteger(String.valueOf(pioCOer));
            if (value == Direction.Out) {
                bigIntC = bigIntC.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntC = bigIntC.clearBit(Integer.parseInt(numberOnly));
            }
            pioCOer = Long.valueOf(bigIntC.toString());
            dB.setSymbolUserValue(null, "core", "PIOC_OER_VALUE", String.format("0x%08X", pioCOer));
            
            break;
        case "D":
            BigInteger bigIntD = new BigInteger(String.valueOf(pioDOer));
            if (value == Direction.Out) {
                bigIntD = bigIntD.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntD = bigIntD.clearBit(Integer.parseInt(numberOnly));
            }
            pioDOer = Long.valueOf(bigIntD.toString());
            dB.setSymbolUserValue(null, "core", "PIOD_OER_VALUE", String.format("0x%08X", pioDOer));
            
            break;
        case "E":
            BigInteger bigIntE = new BigInteger(String.valueOf(pioEOer));
            if (value == Direction.Out) {
                bigIntE = bigIntE.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntE = bigIntE.clearBit(Integer.parseInt(numberOnly));
            }
            pioEOer = Long.valueOf(bigIntE.toString());
            dB.setSymbolUserValue(null, "core", "PIOE_OER_VALUE", String.format("0x%08X", pioEOer));
            
            break;
        default:
            break;
    }

    // Input is stored as an empty string and output as "Out", which is what getDirection and
    // _updateFromTree test for.
    if(value == Direction.In){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_DIR", "");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_DIR", Direction.Out.toString());
    }
    updateTreePortInfo();
    
  }
  
  //! The pin Latch.
  public Latch getLatch()
  {
    // Only the exact text "High" reads as High; the empty string that setLatch stores for Low, or
    // any other text, reads as Low.
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    String latch = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(idx)+"_LAT").toString();
    if(latch.equals("High")){
      return Latch.High;
    }
    else{
      return Latch.Low;
    }
    
  }
  /**
   * Mirrors setDirection on the set-output-data images: High sets the pin's bit and Low clears it,
   * so PB3 High on an empty pioBSodr publishes "0x00000008"; PIN_<n>_LAT is then stored as "High"
   * or empty.
   */
  public void setLatch(Latch value)
  {
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    if((idx == 0) || (idx > 144)){
      return ;
    }
   
    String numberOnly= name.replaceAll("[^0-9]", "");

    switch(port.name){
        case "A":
            BigInteger bigIntA = new BigInteger(String.valueOf(pioASodr));
            if (value == Latch.High) {
                bigIntA = bigIntA.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntA = bigIntA.clearBit(Integer.parseInt(numberOnly));
            }
            pioASodr = Long.valueOf(bigIntA.toString());
            dB.setSymbolUserValue(null, "core", "PIOA_SODR_VALUE", String.format("0x%08X", pioASodr));
            break;
        case "B":
            BigInteger bigIntB = new BigInteger(String.valueOf(pioBSodr));
            if (value == Latch.High) {
                bigIntB = bigIntB.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntB = bigIntB.clearBit(Integer.parseInt(numberOnly));
            }
            pioBSodr = Long.valueOf(bigIntB.toString());
            dB.setSymbolUserValue(null, "core", "PIOB_SODR_VALUE", String.format("0x%08X", pioBSodr));
            break;
        case "C":
            BigInteger bigIntC = new BigInteger(String.valueOf(pioCSodr));
            if (value == Latch.High) {
                bigIntC = bigIntC.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntC = bigIntC.clearBit(Integer.parseInt(numberOnly));
            }
            pioCSodr = Long.valueOf(bigIntC.toString());
            dB.setSymbolUserValue(null, "core", "PIOC_SODR_VALUE", String.format("0x%08X", pioCSodr));
            break;
        case "D":
            BigInteger bigIntD = new BigInteger(String.valueOf(pioDSodr));
            if (value == Latch.High) {
                bigIntD = bigIntD.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntD = bigIntD.clearBit(Integer.parseInt(numberOnly));
            }
            pioDSodr = Long.valueOf(bigIntD.toString());
            dB.setSymbolUserValue(null, "core", "PIOD_SODR_VALUE", String.format("0x%08X", pioDSodr));

            break;
        case "E":
            BigInteger bigIntE = new BigInteger(String.valueOf(pioESodr));
            if (value == Latch.High) {
                bigIntE = bigIntE.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntE = bigIntE.clearBit(Integer.parseInt(numberOnly));
            }
            pioESodr = Long.valueOf(bigIntE.toString());
            dB.setSymbolUserValue(null, "core", "PIOE_SODR_VALUE", String.format("0x%08X", pioESodr));
            break;
        default:
            break;
    }

    if(value == Latch.High){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_LAT", Latch.High.toString());
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_LAT", "");
    }
    updateTreePortInfo();
    
  }
    
  //! Gets the ChangeNotification status.
  public boolean getChangeNotification()
  {
    // True only for the exact text "True" in PIN_<n>_CN.
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    String cn = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(idx)+"_CN").toString();
    return cn.equals("True");
  }
  /**
   * Unlike the other setters this one keeps no register image and makes no range check; it only
   * stores "True" or an empty string and refreshes the port info.
   */
  public void setChangeNotification(boolean notification)
  {
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    if(notification){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_CN", "True");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_CN", "");
    }
    updateTreePortInfo();
  }

  //! Gets the drain status.
  public boolean getDrain()
  {
    // Reads PIN_<n>_OD; only the exact text "True" counts as open drain.
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    String drain = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(idx)+"_OD").toString();
    return drain.equals("True");
  }
  /**
   * Same pattern as setDirection, on the open-drain images: drain sets the pin's bit and otherwise
   * it is cleared, then PIN_<n>_OD is stored as "True" or empty. Other pins' bits are kept, so
   * turning on PA1 and then PA4 publishes "0x00000012".
   */
  public void setDrain(boolean drain)
  {
    int idx = PPSState.getPinIndex(this);
    idx += 1;
    if((idx == 0) || (idx > 144)){
      return ;
    }
   
    String numberOnly= name.replaceAll("[^0-9]", "");

    switch(port.name){
        case "A":
            BigInteger bigIntA = new BigInteger(String.valueOf(pioAMder));
            if (drain) {
                bigIntA = bigIntA.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntA = bigIntA.clearBit(Integer.parseInt(numberOnly));
            }
            pioAMder = Long.valueOf(bigIntA.toString());
            dB.setSymbolUserValue(null, "core", "PIOA_MDER_VALUE", String.format("0x%08X", pioAMder));
            
            break;
        case "B":
            BigInteger bigIntB = new BigInteger(String.valueOf(pioBMder));
            if (drain) {
                bigIntB = bigIntB.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntB = bigIntB.clearBit(Integer.parseInt(numberOnly));
            }
            pioBMder = Long.valueOf(bigIntB.toString());
            dB.setSymbolUserValue(null, "core", "PIOB_MDER_VALUE", String.format("0x%08X", pioBMder));
            
            break;
        case "C":
            BigInteger bigIntC = new BigInteger(String.valueOf(pioCMder));
            if (drain) {
                bigIntC = bigIntC.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntC = bigIntC.clearBit(Integer.parseInt(numberOnly));
            }
            pioCMder = Long.valueOf(bigIntC.toString());
            dB.setSymbolUserValue(null, "core", "PIOC_MDER_VALUE", String.format("0x%08X", pioCMder));
            
            break;
        case "D":
            BigInteger bigIntD = new BigInteger(String.valueOf(pioDMder));
            if (drain) {
                bigIntD = bigIntD.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntD = bigIntD.clearBit(Integer.parseInt(numberOnly));
            }
            pioDMder = Long.valueOf(bigIntD.toString());
            dB.setSymbolUserValue(null, "core", "PIOD_MDER_VALUE", String.format("0x%08X", pioDMder));
            
            break;
        case "E":
            BigInteger bigIntE = new BigInteger(String.valueOf(pioEMder));
            if (drain) {
                bigIntE = bigIntE.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntE = bigIntE.clearBit(Integer.parseInt(numberOnly));
            }
            pioEMder = Long.valueOf(bigIntE.toString());
            dB.setSymbolUserValue(null, "core", "PIOE_MDER_VALUE", String.format("0x%08X", pioEMder));
            
            break;
        default:
            break;
    }

    if(drain){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_OD", "True");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_OD", "");
    }
    updateTreePortInfo();
    
  }

    /**
     * Returns the stored interrupt text, which is empty for a disabled pin because setPIOInterrupt
     * writes "" for "Disabled"; _updateFromTree maps that empty text back to "Disabled".
     */
    public String getPIOInterrupt() {
    	int idx = PPSState.getPinIndex(this) + 1;
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT");
        return sym.toString();
    }

    /**
     * Reads PIN_<n>_PU; only the exact text "True" means pull-up on.
     */
    public boolean getPullUp() {
        int idx = PPSState.getPinIndex(this) + 1;
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU");
        String inputPU = sym.toString();
        return inputPU.equals("True");
    }

    /**
     * Edits the pin's bit in its port's pull-up image and publishes PIOx_PUER_VALUE, then stores
     * PIN_<n>_PU as "True" or empty; for example PD2 on with pioDPuer 0 publishes "0x00000004".
     */
    public void setPullUp(boolean b) {
        String numberOnly= name.replaceAll("[^0-9]", "");
        BigInteger p1;
        // There is no default branch: a port name outside "A" to "E" leaves every image alone
        // while the symbol below is still written.
        switch (port.name) {
        	case "A" :
                p1 = new BigInteger(String.valueOf(pioAPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioAPuer = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOA_PUER_VALUE", String.format("0x%08X", pioAPuer));
        		break;
        	case "B" :
                p1 = new BigInteger(String.valueOf(pioBPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioBPuer = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOB_PUER_VALUE", String.format("0x%08X", pioBPuer));
        		break;
        	case "C" :
                p1 = new BigInteger(String.valueOf(pioCPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioCPuer = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOC_PUER_VALUE", String.format("0x%08X", pioCPuer));
        		break;
        	case "D" :
                p1 = new BigInteger(String.valueOf(pioDPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioDPuer = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOD_PUER_VALUE", String.format("0x%08X", pioDPuer));
        		break;
        	case "E" :
                p1 = new BigInteger(String.valueOf(pioEPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioEPuer = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOE_PUER_VALUE", String.format("0x%08X", pioEPuer));
        		break;
        }

        int idx = PPSState.getPinIndex(this) + 1;
        if (b) {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU", "True");
        }
        else {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU", "");
        }

        updateTreePortInfo();
    }

    /**
     * Reads PIN_<n>_PD; only the exact text "True" means pull-down on.
     */
    public boolean getPullDown() {
        int idx = PPSState.getPinIndex(this) + 1;
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD");
        String inputPD = sym.toString();
        return inputPD.equals("True");
    }

    /**
     * Same steps as setPullUp on the pull-down images, published as PIOx_PPDEN_VALUE; for example
     * PE1 on with pioEPpden 0 publishes "0x00000002".
     */
    public void setPullDown(boolean b) {
        String numberOnly= name.replaceAll("[^0-9]", "");
        BigInteger p1;
        switch (port.name) {
        	case "A" :
                p1 = new BigInteger(String.valueOf(pioAPpden));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioAPpden = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOA_PPDEN_VALUE", String.format("0x%08X", pioAPpden));
        		break;
        	case "B" :
                p1 = new BigInteger(String.valueOf(pioBPpden));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioBPpden = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOB_PPDEN_VALUE", String.format("0x%08X", pioBPpden));
        		break;
        	case "C" :
                p1 = new BigInteger(String.valueOf(pioCPpden));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioCPpden = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOC_PPDEN_VALUE", String.format("0x%08X", pioCPpden));
        		break;
        	case "D" :
                p1 = new BigInteger(String.valueOf(pioDPpden));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioDPpden = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOD_PPDEN_VALUE", String.format("0x%08X", pioDPpden));
        		break;
        	case "E" :
                p1 = new BigInteger(String.valueOf(pioEPpden));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                pioEPpden = Long.valueOf(p1.toString());
                dB.setSymbolUserValue(null, "core", "PIOE_PPDEN_VALUE", String.format("0x%08X", pioEPpden));
        		break;
        }

        int idx = PPSState.getPinIndex(this) + 1;
        // The range check guards only the symbol write and the port refresh; the shared image
        // above has already been changed and published.
        if (idx != 0 && idx <= 144) {
            if (b) {
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD", "True");
            }
            else {
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD", "");
            }

            updateTreePortInfo();
    	}
    } //======================================== setPullDown

    //method uses the pin name to identify the correct register and bits to write and writes directly to them
    //Does not need to check existing bit values before writing due to the required behaviour of changing only the bits
    //related to the specific pin.
    public void setPIOInterrupt(String pinInterruptSetting){
    
    
        // For "PD21", pinno is "21" and portChar is "PD"; only uppercase letters survive, so a
        // lowercase port letter would match no port case below.
        String pinno =   this.name.replaceAll("[^0-9]", "");
        String portChar = this.name.replaceAll("[^A-Z]", "" );
        
        // Each named setting fixes all six interrupt bits for the pin. A setting other than the
        // six names handled below, or a port key other than "PA" to "PE", changes no image, but
        // the text is still stored in the symbol at the end.
        switch(pinInterruptSetting){
            case "Disabled":
                // "Disabled" clears the pin's bit in all six words before publishing them; for
                // example PA7 with pioA_IER 0x00000081 leaves 0x00000001, keeping PA0's bit.
                switch(portChar){
                    case "PA":
                        //IER interrupt disable and clear
                        BigInteger tempA = new BigInteger(String.valueOf(pioA_IER));
                        tempA = tempA.clearBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA.toString());
                        
                        //AIMER interrupt disable and clear
                        BigInteger tempB =new BigInteger(String.valueOf(pioA_AIMER));
                        tempB = tempB.clearBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempB.toString());
                        
                        //ESR interrupt disable and clear 
                        BigInteger tempC =new BigInteger(String.valueOf(pioA_ESR));
                        tempC = tempC.clearBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempC.toString());
                        
                        //REHLSR interrupt disable and clear 
                        BigInteger tempD =new BigInteger(String.valueOf(pioA_REHLSR));
                        tempD = tempD.clearBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempD.toString());
                        
                        //FELLSR interrupt disable and clear 
                        BigInteger tempE =new BigInteger(String.valueOf(pioA_FELLSR));
                        tempE = tempE.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempE.toString());
                        
                        //LSR interrupt disable and clear 
                        BigInteger tempF =new BigInteger(String.valueOf(pioA_LSR));
                        tempF = tempF.clearBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempF.toString());       
                        
                        // Here all six words are published after every change is made, whereas the
                        // enabled settings below publish each word right after its change; either
                        // way all six symbols end up written.
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE",  String.format("0x%08X",pioA_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE",  String.format("0x%08X",pioA_FELLSR));
                        break;
                    case "PB":
                        BigInteger tempA1 = new BigInteger(String.valueOf(pioB_IER));
                        tempA1 = tempA1.clearBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempA1.toString());
                        
                        //AIMER interrupt disable and clear
                        BigInteger tempB1 =new BigInteger(String.valueOf(pioB_AIMER));
                        tempB1 = tempB1.clearBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB1.toString());
                        
                        //ESR interrupt disable and clear 
                        BigInteger tempC1 =new BigInteger(String.valueOf(pioB_ESR));
                        tempC1 = tempC1.clearBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempC1.toString());
                        
                        //REHLSR interrupt disable and clear 
                        BigInteger tempD1 =new BigInteger(String.valueOf(pioB_REHLSR));
                        tempD1 = tempD1.clearBit(Integer.parseInt(pinno));
                        pioB_REHLSR = Long.valueOf(tempD1.toString());
                        
                        //FELLSR interrupt disable and clear 
                        BigInteger tempE1 =new BigInteger(String.valueOf(pioB_FELLSR));
                        tempE1= tempE1.clearBit(Integer.parseInt(pinno));
                        pioB_FELLSR = Long.valueOf(tempE1.toString());
                        
                        //LSR interrupt disable and clear 
                        BigInteger tempF1 =new BigInteger(String.valueOf(pioB_LSR));
                        tempF1 = tempF1.clearBit(Integer.parseInt(pinno));
                        pioB_LSR =Long.valueOf(tempF1.toString());
                        
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE",String.format("0x%08X",pioB_IER));
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE",String.format("0x%08X",pioB_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE",String.format("0x%08X",pioB_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE",String.format("0x%08X",pioB_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE",String.format("0x%08X",pioB_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE",String.format("0x%08X",pioB_FELLSR));
                        break;
                    case "PC":
                        BigInteger tempA2 = new BigInteger(String.valueOf(pioC_IER));
                        tempA2 = tempA2.clearBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempA2.toString());
                        
                        //AIMER interrupt disable and clear
                        BigInteger tempB2 =new BigInteger(String.valueOf(pioC_AIMER));
                        tempB2 = tempB2.clearBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempB2.toString());
                        
                        //ESR interrupt disable and clear 
                        BigInteger tempC2 =new BigInteger(String.valueOf(pioC_ESR));
                        tempC2 = tempC2.clearBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC2.toString());
                        
                        //REHLSR interrupt disable and clear 
                        BigInteger tempD2 =new BigInteger(String.valueOf(pioC_REHLSR));
                        tempD2=tempD2.clearBit(Integer.parseInt(pinno));
                        pioC_REHLSR = Long.valueOf(tempD2.toString());
                        
                        //FELLSR interrupt disable and clear 
                        BigInteger tempE2 =new BigInteger(String.valueOf(pioC_FELLSR));
                        tempE2 = tempE2.clearBit(Integer.parseInt(pinno));
                        pioC_FELLSR = Long.valueOf(tempE2.toString());
                        
                        //LSR interrupt disable and clear 
                        BigInteger tempF2 =new BigInteger(String.valueOf(pioC_LSR));
                        tempF2 = tempF2.clearBit(Integer.parseInt(pinno));
                        pioC_LSR = Long.valueOf(tempF2.toString()); 
                        
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE",String.format("0x%08X",pioC_IER));
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE",String.format("0x%08X",pioC_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE",String.format("0x%08X",pioC_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE",String.format("0x%08X",pioC_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE",  String.format("0x%08X",pioC_FELLSR));
                        break;
                    case "PD":
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioD_IER));
                        tempA3 = tempA3.clearBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempA3.toString());
                        
                        //AIMER interrupt disable and clear
                        BigInteger tempB3 =new BigInteger(String.valueOf(pioD_AIMER));
                        tempB3 = tempB3.clearBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempB3.toString());
                        
                        //ESR interrupt disable and clear 
                        BigInteger tempC3 =new BigInteger(String.valueOf(pioD_ESR));
                        tempC3 = tempC3.clearBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempC3.toString());
                        
                        //REHLSR interrupt disable and clear 
                        BigInteger tempD3 =new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD3 = tempD3.clearBit(Integer.parseInt(pinno));
                        pioD_REHLSR = Long.valueOf(tempD3.toString());
                        
                        //FELLSR interrupt disable and clear 
                        BigInteger tempE3 =new BigInteger(String.valueOf(pioD_FELLSR));
                        tempE3 = tempE3.clearBit(Integer.parseInt(pinno));
                        pioD_FELLSR = Long.valueOf(tempE3.toString());
                        
                        //LSR interrupt disable and clear 
                        BigInteger tempF3 =new BigInteger(String.valueOf(pioD_LSR));
                        tempF3 = tempF3.clearBit(Integer.parseInt(pinno));
                        pioD_LSR = Long.valueOf(tempF3.toString());
                        
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE",String.format("0x%08X",pioD_IER));
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE",String.format("0x%08X",pioD_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE",String.format("0x%08X",pioD_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE",String.format("0x%08X",pioD_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE",String.format("0x%08X",pioD_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE",String.format("0x%08X",pioD_FELLSR));
                        break;
                    case "PE":
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioE_IER));
                        tempA4=tempA4.clearBit(Integer.parseInt(pinno));
                        pioE_IER = Long.valueOf(tempA4.toString());
                        
                        //AIMER interrupt disable and clear
                        BigInteger tempB4 =new BigInteger(String.valueOf(pioE_AIMER));
                        tempB4=tempB4.clearBit(Integer.parseInt(pinno));
                        pioE_AIMER = Long.valueOf(tempB4.toString());
                        
                        //ESR interrupt disable and clear 
                        BigInteger tempC4 =new BigInteger(String.valueOf(pioE_ESR));
                        tempC4= tempC4.clearBit(Integer.parseInt(pinno));
                        pioE_ESR = Long.valueOf(tempC4.toString());
                        
                        //REHLSR interrupt disable and clear 
                        BigInteger tempD4 =new BigInteger(String.valueOf(pioE_REHLSR));
                        tempD4=tempD4.clearBit(Integer.parseInt(pinno));
                        pioE_REHLSR = Long.valueOf(tempD4.toString());
                        
                        //FELLSR interrupt disable and clear 
                        BigInteger tempE4 =new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE4=tempE4.clearBit(Integer.parseInt(pinno));
                        pioE_FELLSR = Long.valueOf(tempE4.toString());
                        
                        //LSR interrupt disable and clear 
                        BigInteger tempF4 =new BigInteger(String.valueOf(pioE_LSR));
                        tempF4=tempF4.clearBit(Integer.parseInt(pinno));
                        pioE_LSR = Long.valueOf(tempF4.toString());      
                        
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE",String.format("0x%08X",pioE_IER));
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE",String.format("0x%08X",pioE_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE",String.format("0x%08X",pioE_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE",String.format("0x%08X",pioE_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE",String.format("0x%08X",pioE_LSR));  
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE",String.format("0x%08X",pioE_FELLSR)); 
                        break;
                } 
                break;    
                
            // "Both Edge" sets only the IER bit and clears the other five, so on PB2 with pioB_IER
            // 0 it publishes "0x00000004" while wiping any earlier edge or level choice for that
            // pin from AIMER, ESR, REHLSR, LSR and FELLSR.
            case "Both Edge":
                //update each register bit for the pin and write it out to the correct symbol
                switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        BigInteger tempA = new BigInteger(String.valueOf(pioA_IER));
                        tempA = tempA.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        //AIMER interrupt disable
                        BigInteger tempA1 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA1 = tempA1.clearBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA1.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        //ESR clear
                        BigInteger tempA2 = new BigInteger(String.valueOf(pioA_ESR));
                        tempA2 = tempA2.clearBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempA2.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
                        //REHLSR clear
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_REHLSR));
                        tempA3 = tempA3.clearBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE", String.format("0x%08X",pioA_REHLSR));
                        
                        //LSR clear
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA4 = tempA4.clearBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                        
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA5 = tempA5.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA5.toString());
                        
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE",String.format("0x%08X",pioA_FELLSR));
                        break;
                        
//Port B Start*************************************************************************************************************                            
                    case "PB":
                        BigInteger tempB6 = new BigInteger(String.valueOf(pioB_IER));
                        tempB6 = tempB6.setBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempB6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE", String.format("0x%08X",pioB_IER));
                        
                        BigInteger tempB7= new BigInteger(String.valueOf(pioB_AIMER));
                        tempB7 = tempB7.clearBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE", String.format("0x%08X",pioB_AIMER));
                                                
                        BigInteger tempB8 = new BigInteger(String.valueOf(pioB_ESR));
                        tempB8 = tempB8.clearBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempB8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE", String.format("0x%08X",pioB_ESR));
                        
                        BigInteger tempB9 = new BigInteger(String.valueOf(pioB_REHLSR));
                        tempB9 = tempB9.clearBit(Integer.parseInt(pinno));
                        pioB_REHLSR= Long.valueOf(tempB9.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE", String.format("0x%08X",pioB_REHLSR));
                                                
                        BigInteger tempB10 = new BigInteger(String.valueOf(pioB_LSR));
                        tempB10 = tempB10.clearBit(Integer.parseInt(pinno));
                        pioB_LSR= Long.valueOf(tempB10.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE", String.format("0x%08X",pioB_LSR));
                         
                        BigInteger tempB11 = new BigInteger(String.valueOf(pioB_FELLSR));
                        tempB11 = tempB11.clearBit(Integer.parseInt(pinno));
                        pioB_FELLSR= Long.valueOf(tempB11.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE", String.format("0x%08X",pioB_FELLSR));
                        break;
                        
//Port C Start*************************************************************************************************************            
                    case "PC":
                        BigInteger tempC6 = new BigInteger(String.valueOf(pioC_IER));
                        tempC6 = tempC6.setBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempC6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE", String.format("0x%08X",pioC_IER));
                        
                        BigInteger tempC7= new BigInteger(String.valueOf(pioC_AIMER));
                        tempC7 = tempC7.clearBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempC7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE", String.format("0x%08X",pioC_AIMER));
                                                
                        BigInteger tempC8 = new BigInteger(String.valueOf(pioC_ESR));
                        tempC8 = tempC8.clearBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE", String.format("0x%08X",pioC_ESR));
                        
                        BigInteger tempC9 = new BigInteger(String.valueOf(pioC_REHLSR));
                        tempC9 = tempC9.clearBit(Integer.parseInt(pinno));
                        pioC_REHLSR= Long.valueOf(tempC9.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE", String.format("0x%08X",pioC_REHLSR));
                                                
                        BigInteger tempC10 = new BigInteger(String.valueOf(pioC_LSR));
                        tempC10 = tempC10.clearBit(Integer.parseInt(pinno));
                        pioC_LSR= Long.valueOf(tempC10.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        
                        BigInteger tempC11 = new BigInteger(String.valueOf(pioC_FELLSR));
                        tempC11 = tempC11.clearBit(Integer.parseInt(pinno));
                        pioC_FELLSR= Long.valueOf(tempC11.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE", String.format("0x%08X",pioC_FELLSR));
                        
                        break;

//Port D Start*************************************************************************************************************            
                    case "PD":
                        BigInteger tempD6 = new BigInteger(String.valueOf(pioD_IER));
                        tempD6 = tempD6.setBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempD6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE", String.format("0x%08X",pioD_IER));
                        
                        BigInteger tempD7= new BigInteger(String.valueOf(pioD_AIMER));
                        tempD7 = tempD7.clearBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempD7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE", String.format("0x%08X",pioD_AIMER));
                                                
                        BigInteger tempD8 = new BigInteger(String.valueOf(pioD_ESR));
                        tempD8 = tempD8.clearBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempD8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE", String.format("0x%08X",pioD_ESR));
                        
                        BigInteger tempD9 = new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD9 = tempD9.clearBit(Integer.parseInt(pinno));
                        pioD_REHLSR= Long.valueOf(tempD9.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE", String.format("0x%08X",pioD_REHLSR));
                                                
                        BigInteger tempD10 = new BigInteger(String.valueOf(pioD_LSR));
                        tempD10 = tempD10.clearBit(Integer.parseInt(pinno));
                        pioD_LSR= Long.valueOf(tempD10.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE", String.format("0x%08X",pioD_LSR));
                        
                        BigInteger tempD11 = new BigInteger(String.valueOf(pioD_FELLSR));
                        tempD11 = tempD11.clearBit(Integer.parseInt(pinno));
                        pioD_FELLSR= Long.valueOf(tempD11.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE", String.format("0x%08X",pioD_FELLSR));
                        break;

//Port E Start*************************************************************************************************************            
                    case "PE":
                        BigInteger tempE6 = new BigInteger(String.valueOf(pioE_IER));
                        tempE6 = tempE6.setBit(Integer.parseInt(pinno));
                        pioE_IER= Long.valueOf(tempE6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE", String.format("0x%08X",pioE_IER));
                        
                        BigInteger tempE7= new BigInteger(String.valueOf(pioE_AIMER));
                        tempE7 = tempE7.clearBit(Integer.parseInt(pinno));
                        pioE_AIMER= Long.valueOf(tempE7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE", String.format("0x%08X",pioE_AIMER));
                                                
                        BigInteger tempE8 = new BigInteger(String.valueOf(pioE_ESR));
                        tempE8 = tempE8.clearBit(Integer.parseInt(pinno));
                        pioE_ESR= Long.valueOf(tempE8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE", String.format("0x%08X",pioE_ESR));
                        
                        BigInteger tempE9 = new BigInteger(String.valueOf(pioE_REHLSR));
                        tempE9 = tempE9.clearBit(Integer.parseInt(pinno));
                        pioE_REHLSR= Long.valueOf(tempE9.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE", String.format("0x%08X",pioE_REHLSR));
                                                
                        BigInteger tempE10 = new BigInteger(String.valueOf(pioE_LSR));
                        tempE10 = tempE10.clearBit(Integer.parseInt(pinno));
                        pioE_LSR= Long.valueOf(tempE10.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE", String.format("0x%08X",pioE_LSR));
                        
                        BigInteger tempE11 = new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE11 = tempE11.clearBit(Integer.parseInt(pinno));
                        pioE_FELLSR= Long.valueOf(tempE11.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE", String.format("0x%08X",pioE_FELLSR));
                        break;

                }
                break;

            //rising edge on PIO
            case "Raising Edge":
                // Taken only for the exact string "Raising Edge": the IER, AIMER, ESR and REHLSR
                // bits are set and the LSR and FELLSR bits cleared.
                switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_ESR));
                        tempA5 = tempA5.setBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempA5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
 
                        BigInteger tempA6 = new BigInteger(String.valueOf(pioA_REHLSR));
                        tempA6 = tempA6.setBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempA6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE", String.format("0x%08X",pioA_REHLSR));
                        
                        BigInteger tempA7 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA7 = tempA7.clearBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                                                
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        BigInteger tempB3 = new BigInteger(String.valueOf(pioB_IER));
                        tempB3 = tempB3.setBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempB3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE", String.format("0x%08X",pioB_IER));
                        
                        BigInteger tempB4 = new BigInteger(String.valueOf(pioB_AIMER));
                        tempB4 = tempB4.setBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE", String.format("0x%08X",pioB_AIMER));
                        
                        BigInteger tempB5 = new BigInteger(String.valueOf(pioB_ESR));
                        tempB5 = tempB5.setBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempB5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE", String.format("0x%08X",pioB_ESR));
                        
                        BigInteger tempB6 = new BigInteger(String.valueOf(pioB_REHLSR));
                        tempB6 = tempB6.setBit(Integer.parseInt(pinno));
                        pioB_REHLSR = Long.valueOf(tempB6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE", String.format("0x%08X",pioB_REHLSR));
                        
                        BigInteger tempB7 = new BigInteger(String.valueOf(pioB_LSR));
                        tempB7 = tempB7.clearBit(Integer.parseInt(pinno));
                        pioB_LSR = Long.valueOf(tempB7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE", String.format("0x%08X",pioB_LSR));
                        
                        BigInteger tempB8 = new BigInteger(String.valueOf(pioB_FELLSR));
                        tempB8 = tempB8.clearBit(Integer.parseInt(pinno));
                        pioB_FELLSR = Long.valueOf(tempB8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE", String.format("0x%08X",pioB_FELLSR));
                        
                        break;
                        
//Port C Start*************************************************************************************************************            
                    case "PC":
                        BigInteger tempC3 = new BigInteger(String.valueOf(pioC_IER));
                        tempC3 = tempC3.setBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempC3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE", String.format("0x%08X",pioC_IER));
                        
                        BigInteger tempC4 = new BigInteger(String.valueOf(pioC_AIMER));
                        tempC4 = tempC4.setBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempC4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE", String.format("0x%08X",pioC_AIMER));
                        
                        BigInteger tempC5 = new BigInteger(String.valueOf(pioC_ESR));
                        tempC5 = tempC5.setBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE", String.format("0x%08X",pioC_ESR));
                        
                        BigInteger tempC6 = new BigInteger(String.valueOf(pioC_REHLSR));
                        tempC6 = tempC6.setBit(Integer.parseInt(pinno));
                        pioC_REHLSR = Long.valueOf(tempC6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE", String.format("0x%08X",pioC_REHLSR));
                        
                        BigInteger tempC7 = new BigInteger(String.valueOf(pioC_LSR));
                        tempC7 = tempC7.clearBit(Integer.parseInt(pinno));
                        pioC_LSR = Long.valueOf(tempC7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        
                        BigInteger tempC8 = new BigInteger(String.valueOf(pioC_FELLSR));
                        tempC8 = tempC8.clearBit(Integer.parseInt(pinno));
                        pioC_FELLSR = Long.valueOf(tempC8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE", String.format("0x%08X",pioC_FELLSR));
                        break;

//Port D Start*************************************************************************************************************            
                    case "PD":
                        BigInteger tempD3 = new BigInteger(String.valueOf(pioD_IER));
                        tempD3 = tempD3.setBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempD3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE", String.format("0x%08X",pioD_IER));
                        
                        BigInteger tempD4 = new BigInteger(String.valueOf(pioD_AIMER));
                        tempD4 = tempD4.setBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempD4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE", String.format("0x%08X",pioD_AIMER));
                        
                        BigInteger tempD5 = new BigInteger(String.valueOf(pioD_ESR));
                        tempD5 = tempD5.setBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempD5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE", String.format("0x%08X",pioD_ESR));
                        
                        BigInteger tempD6 = new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD6 = tempD6.setBit(Integer.parseInt(pinno));
                        pioD_REHLSR = Long.valueOf(tempD6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE", String.format("0x%08X",pioD_REHLSR));
                        
                        BigInteger tempD7 = new BigInteger(String.valueOf(pioD_LSR));
                        tempD7 = tempD7.clearBit(Integer.parseInt(pinno));
                        pioD_LSR = Long.valueOf(tempD7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE", String.format("0x%08X",pioD_LSR));
                    
                        BigInteger tempD8 = new BigInteger(String.valueOf(pioD_FELLSR));
                        tempD8 = tempD8.clearBit(Integer.parseInt(pinno));
                        pioD_FELLSR = Long.valueOf(tempD8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE", String.format("0x%08X",pioD_FELLSR));
                        break;

//Port E Start*************************************************************************************************************            
                    case "PE":
                        BigInteger tempE3 = new BigInteger(String.valueOf(pioE_IER));
                        tempE3 = tempE3.setBit(Integer.parseInt(pinno));
                        pioE_IER = Long.valueOf(tempE3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE", String.format("0x%08X",pioE_IER));
                        
                        BigInteger tempE4 = new BigInteger(String.valueOf(pioE_AIMER));
                        tempE4 = tempE4.setBit(Integer.parseInt(pinno));
                        pioE_AIMER = Long.valueOf(tempE4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE", String.format("0x%08X",pioE_AIMER));
                        
                        BigInteger tempE5 = new BigInteger(String.valueOf(pioE_ESR));
                        tempE5 = tempE5.setBit(Integer.parseInt(pinno));
                        pioE_ESR = Long.valueOf(tempE5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE", String.format("0x%08X",pioE_ESR));
                        
                        BigInteger tempE6 = new BigInteger(String.valueOf(pioE_REHLSR));
                        tempE6 = tempE6.setBit(Integer.parseInt(pinno));
                        pioE_REHLSR = Long.valueOf(tempE6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE", String.format("0x%08X",pioE_REHLSR));
                        
                        BigInteger tempE7 = new BigInteger(String.valueOf(pioE_LSR));
                        tempE7 = tempE7.clearBit(Integer.parseInt(pinno));
                        pioE_LSR = Long.valueOf(tempE7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE", String.format("0x%08X",pioE_LSR));
 
                        BigInteger tempE8 = new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE8 = tempE8.clearBit(Integer.parseInt(pinno));
                        pioE_FELLSR = Long.valueOf(tempE8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE", String.format("0x%08X",pioE_FELLSR));
                        break;

                }
                break;
                
            //falling edge on PIO
            case "Falling Edge":
                 // "Falling Edge" sets IER, AIMER, ESR and FELLSR and clears REHLSR and LSR, the
                 // mirror of the "Raising Edge" case in the REHLSR and FELLSR words.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_ESR));
                        tempA5 = tempA5.setBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempA5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE",String.format("0x%08X",pioA_ESR));
 
                        BigInteger tempA6 = new BigInteger(String.valueOf(pioA_REHLSR));
                        tempA6 = tempA6.clearBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempA6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE", String.format("0x%08X",pioA_REHLSR));
                        
                        BigInteger tempA7 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA7 = tempA7.clearBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                                                
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.setBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        BigInteger tempB3 = new BigInteger(String.valueOf(pioB_IER));
                        tempB3 = tempB3.setBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempB3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE", String.format("0x%08X",pioB_IER));
                        
                        BigInteger tempB4 = new BigInteger(String.valueOf(pioB_AIMER));
                        tempB4 = tempB4.setBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE", String.format("0x%08X",pioB_AIMER));
                        
                        BigInteger tempB5 = new BigInteger(String.valueOf(pioB_ESR));
                        tempB5 = tempB5.setBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempB5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE", String.format("0x%08X",pioB_ESR));
                        
                        BigInteger tempB6 = new BigInteger(String.valueOf(pioB_REHLSR));
                        tempB6 = tempB6.clearBit(Integer.parseInt(pinno));
                        pioB_REHLSR = Long.valueOf(tempB6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE", String.format("0x%08X",pioB_REHLSR));
                        
                        BigInteger tempB7 = new BigInteger(String.valueOf(pioB_LSR));
                        tempB7 = tempB7.clearBit(Integer.parseInt(pinno));
                        pioB_LSR = Long.valueOf(tempB7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE", String.format("0x%08X",pioB_LSR));
                        
                        BigInteger tempB8 = new BigInteger(String.valueOf(pioB_FELLSR));
                        tempB8 = tempB8.setBit(Integer.parseInt(pinno));
                        pioB_FELLSR = Long.valueOf(tempB8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE", String.format("0x%08X",pioB_FELLSR));
                                                
                        break;
                        
//Port C Start*************************************************************************************************************            
                    case "PC":
                        BigInteger tempC3 = new BigInteger(String.valueOf(pioC_IER));
                        tempC3 = tempC3.setBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempC3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE", String.format("0x%08X",pioC_IER));
                        
                        BigInteger tempC4 = new BigInteger(String.valueOf(pioC_AIMER));
                        tempC4 = tempC4.setBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempC4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE", String.format("0x%08X",pioC_AIMER));
                        
                        BigInteger tempC5 = new BigInteger(String.valueOf(pioC_ESR));
                        tempC5 = tempC5.setBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE", String.format("0x%08X",pioC_ESR));
                        
                        BigInteger tempC6 = new BigInteger(String.valueOf(pioC_REHLSR));
                        tempC6 = tempC6.clearBit(Integer.parseInt(pinno));
                        pioC_REHLSR = Long.valueOf(tempC6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE", String.format("0x%08X",pioC_REHLSR));
                        
                        BigInteger tempC7 = new BigInteger(String.valueOf(pioC_LSR));
                        tempC7 = tempC7.clearBit(Integer.parseInt(pinno));
                        pioC_LSR = Long.valueOf(tempC7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        
                        BigInteger tempC8 = new BigInteger(String.valueOf(pioC_FELLSR));
                        tempC8 = tempC8.setBit(Integer.parseInt(pinno));
                        pioC_FELLSR = Long.valueOf(tempC8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE", String.format("0x%08X",pioC_FELLSR));
                        break;

//Port D Start*************************************************************************************************************            
                    case "PD":
                        BigInteger tempD3 = new BigInteger(String.valueOf(pioD_IER));
                        tempD3 = tempD3.setBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempD3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE", String.format("0x%08X",pioD_IER));
                        
                        BigInteger tempD4 = new BigInteger(String.valueOf(pioD_AIMER));
                        tempD4 = tempD4.setBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempD4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE", String.format("0x%08X",pioD_AIMER));
                        
                        BigInteger tempD5 = new BigInteger(String.valueOf(pioD_ESR));
                        tempD5 = tempD5.setBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempD5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE", String.format("0x%08X",pioD_ESR));
                        
                        BigInteger tempD6 = new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD6 = tempD6.clearBit(Integer.parseInt(pinno));
                        pioD_REHLSR = Long.valueOf(tempD6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE", String.format("0x%08X",pioD_REHLSR));
                        
                        BigInteger tempD7 = new BigInteger(String.valueOf(pioD_LSR));
                        tempD7 = tempD7.clearBit(Integer.parseInt(pinno));
                        pioD_LSR = Long.valueOf(tempD7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE", String.format("0x%08X",pioD_LSR));
                    
                        BigInteger tempD8 = new BigInteger(String.valueOf(pioD_FELLSR));
                        tempD8 = tempD8.setBit(Integer.parseInt(pinno));
                        pioD_FELLSR = Long.valueOf(tempD8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE", String.format("0x%08X",pioD_FELLSR));
                        break;

//Port E Start*************************************************************************************************************            
                    case "PE":
                        BigInteger tempE3 = new BigInteger(String.valueOf(pioE_IER));
                        tempE3 = tempE3.setBit(Integer.parseInt(pinno));
                        pioE_IER = Long.valueOf(tempE3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE", String.format("0x%08X",pioE_IER));
                        
                        BigInteger tempE4 = new BigInteger(String.valueOf(pioE_AIMER));
                        tempE4 = tempE4.setBit(Integer.parseInt(pinno));
                        pioE_AIMER = Long.valueOf(tempE4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE", String.format("0x%08X",pioE_AIMER));
                        
                        BigInteger tempE5 = new BigInteger(String.valueOf(pioE_ESR));
                        tempE5 = tempE5.setBit(Integer.parseInt(pinno));
                        pioE_ESR = Long.valueOf(tempE5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE", String.format("0x%08X",pioE_ESR));
                        
                        BigInteger tempE6 = new BigInteger(String.valueOf(pioE_REHLSR));
                        tempE6 = tempE6.clearBit(Integer.parseInt(pinno));
                        pioE_REHLSR = Long.valueOf(tempE6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE", String.format("0x%08X",pioE_REHLSR));
                        
                        BigInteger tempE7 = new BigInteger(String.valueOf(pioE_LSR));
                        tempE7 = tempE7.clearBit(Integer.parseInt(pinno));
                        pioE_LSR = Long.valueOf(tempE7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE", String.format("0x%08X",pioE_LSR));
 
                        BigInteger tempE8 = new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE8 = tempE8.setBit(Integer.parseInt(pinno));
                        pioE_FELLSR = Long.valueOf(tempE8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE", String.format("0x%08X",pioE_FELLSR));
                        break;

                }
                break;
                
			//low level on PIO
            case "Low Level":
                 // "Low Level" sets IER, AIMER, LSR and FELLSR and clears ESR and REHLSR.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_ESR));
                        tempA5 = tempA5.clearBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempA5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
 
                        BigInteger tempA6 = new BigInteger(String.valueOf(pioA_REHLSR));
                        tempA6 = tempA6.clearBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempA6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE", String.format("0x%08X",pioA_REHLSR));
                        
                        BigInteger tempA7 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA7 = tempA7.setBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                                                
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.setBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        BigInteger tempB3 = new BigInteger(String.valueOf(pioB_IER));
                        tempB3 = tempB3.setBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempB3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE", String.format("0x%08X",pioB_IER));
                        
                        BigInteger tempB4 = new BigInteger(String.valueOf(pioB_AIMER));
                        tempB4 = tempB4.setBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE", String.format("0x%08X",pioB_AIMER));
                        
                        BigInteger tempB5 = new BigInteger(String.valueOf(pioB_ESR));
                        tempB5 = tempB5.clearBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempB5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE", String.format("0x%08X",pioB_ESR));
                        
                        BigInteger tempB6 = new BigInteger(String.valueOf(pioB_REHLSR));
                        tempB6 = tempB6.clearBit(Integer.parseInt(pinno));
                        pioB_REHLSR = Long.valueOf(tempB6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE", String.format("0x%08X",pioB_REHLSR));
                        
                        BigInteger tempB7 = new BigInteger(String.valueOf(pioB_LSR));
                        tempB7 = tempB7.setBit(Integer.parseInt(pinno));
                        pioB_LSR = Long.valueOf(tempB7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE", String.format("0x%08X",pioB_LSR));
                        
                        BigInteger tempB8 = new BigInteger(String.valueOf(pioB_FELLSR));
                        tempB8 = tempB8.setBit(Integer.parseInt(pinno));
                        pioB_FELLSR = Long.valueOf(tempB8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE", String.format("0x%08X",pioB_FELLSR));
                                                
                        break;
                        
//Port C Start*************************************************************************************************************            
                    case "PC":
                        BigInteger tempC3 = new BigInteger(String.valueOf(pioC_IER));
                        tempC3 = tempC3.setBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempC3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE", String.format("0x%08X",pioC_IER));
                        
                        BigInteger tempC4 = new BigInteger(String.valueOf(pioC_AIMER));
                        tempC4 = tempC4.setBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempC4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE", String.format("0x%08X",pioC_AIMER));
                        
                        BigInteger tempC5 = new BigInteger(String.valueOf(pioC_ESR));
                        tempC5 = tempC5.clearBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE", String.format("0x%08X",pioC_ESR));
                        
                        BigInteger tempC6 = new BigInteger(String.valueOf(pioC_REHLSR));
                        tempC6 = tempC6.clearBit(Integer.parseInt(pinno));
                        pioC_REHLSR = Long.valueOf(tempC6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE", String.format("0x%08X",pioC_REHLSR));
                        
                        BigInteger tempC7 = new BigInteger(String.valueOf(pioC_LSR));
                        tempC7 = tempC7.setBit(Integer.parseInt(pinno));
                        pioC_LSR = Long.valueOf(tempC7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        
                        BigInteger tempC8 = new BigInteger(String.valueOf(pioC_FELLSR));
                        tempC8 = tempC8.setBit(Integer.parseInt(pinno));
                        pioC_FELLSR = Long.valueOf(tempC8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE", String.format("0x%08X",pioC_FELLSR));
                        break;

//Port D Start*************************************************************************************************************            
                    case "PD":
                        BigInteger tempD3 = new BigInteger(String.valueOf(pioD_IER));
                        tempD3 = tempD3.setBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempD3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE", String.format("0x%08X",pioD_IER));
                        
                        BigInteger tempD4 = new BigInteger(String.valueOf(pioD_AIMER));
                        tempD4 = tempD4.setBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempD4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE", String.format("0x%08X",pioD_AIMER));
                        
                        BigInteger tempD5 = new BigInteger(String.valueOf(pioD_ESR));
                        tempD5 = tempD5.clearBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempD5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE", String.format("0x%08X",pioD_ESR));
                        
                        BigInteger tempD6 = new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD6 = tempD6.clearBit(Integer.parseInt(pinno));
                        pioD_REHLSR = Long.valueOf(tempD6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE", String.format("0x%08X",pioD_REHLSR));
                        
                        BigInteger tempD7 = new BigInteger(String.valueOf(pioD_LSR));
                        tempD7 = tempD7.setBit(Integer.parseInt(pinno));
                        pioD_LSR = Long.valueOf(tempD7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE", String.format("0x%08X",pioD_LSR));
                    
                        BigInteger tempD8 = new BigInteger(String.valueOf(pioD_FELLSR));
                        tempD8 = tempD8.setBit(Integer.parseInt(pinno));
                        pioD_FELLSR = Long.valueOf(tempD8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE", String.format("0x%08X",pioD_FELLSR));
                        break;

//Port E Start*************************************************************************************************************            
                    case "PE":
                        BigInteger tempE3 = new BigInteger(String.valueOf(pioE_IER));
                        tempE3 = tempE3.setBit(Integer.parseInt(pinno));
                        pioE_IER = Long.valueOf(tempE3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE", String.format("0x%08X",pioE_IER));
                        
                        BigInteger tempE4 = new BigInteger(String.valueOf(pioE_AIMER));
                        tempE4 = tempE4.setBit(Integer.parseInt(pinno));
                        pioE_AIMER = Long.valueOf(tempE4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE", String.format("0x%08X",pioE_AIMER));
                        
                        BigInteger tempE5 = new BigInteger(String.valueOf(pioE_ESR));
                        tempE5 = tempE5.clearBit(Integer.parseInt(pinno));
                        pioE_ESR = Long.valueOf(tempE5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE", String.format("0x%08X",pioE_ESR));
                        
                        BigInteger tempE6 = new BigInteger(String.valueOf(pioE_REHLSR));
                        tempE6 = tempE6.clearBit(Integer.parseInt(pinno));
                        pioE_REHLSR = Long.valueOf(tempE6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE", String.format("0x%08X",pioE_REHLSR));
                        
                        BigInteger tempE7 = new BigInteger(String.valueOf(pioE_LSR));
                        tempE7 = tempE7.setBit(Integer.parseInt(pinno));
                        pioE_LSR = Long.valueOf(tempE7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE", String.format("0x%08X",pioE_LSR));
 
                        BigInteger tempE8 = new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE8 = tempE8.setBit(Integer.parseInt(pinno));
                        pioE_FELLSR = Long.valueOf(tempE8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE", String.format("0x%08X",pioE_FELLSR));
                        break;

                }
                break;
                
            //high level on PIO
		    case "High Level":
                 // "High Level" sets IER, AIMER, LSR and REHLSR and clears ESR and FELLSR, so it
                 // differs from "Low Level" only in which of REHLSR and FELLSR holds the pin's
                 // bit.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_ESR));
                        tempA5 = tempA5.clearBit(Integer.parseInt(pinno));
                        pioA_ESR = Long.valueOf(tempA5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
 
                        BigInteger tempA6 = new BigInteger(String.valueOf(pioA_REHLSR));
                        tempA6 = tempA6.setBit(Integer.parseInt(pinno));
                        pioA_REHLSR = Long.valueOf(tempA6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE", String.format("0x%08X",pioA_REHLSR));
                        
                        BigInteger tempA7 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA7 = tempA7.setBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                                                
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        BigInteger tempB3 = new BigInteger(String.valueOf(pioB_IER));
                        tempB3 = tempB3.setBit(Integer.parseInt(pinno));
                        pioB_IER = Long.valueOf(tempB3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE", String.format("0x%08X",pioB_IER));
                        
                        BigInteger tempB4 = new BigInteger(String.valueOf(pioB_AIMER));
                        tempB4 = tempB4.setBit(Integer.parseInt(pinno));
                        pioB_AIMER = Long.valueOf(tempB4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE", String.format("0x%08X",pioB_AIMER));
                        
                        BigInteger tempB5 = new BigInteger(String.valueOf(pioB_ESR));
                        tempB5 = tempB5.clearBit(Integer.parseInt(pinno));
                        pioB_ESR = Long.valueOf(tempB5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE", String.format("0x%08X",pioB_ESR));
                        
                        BigInteger tempB6 = new BigInteger(String.valueOf(pioB_REHLSR));
                        tempB6 = tempB6.setBit(Integer.parseInt(pinno));
                        pioB_REHLSR = Long.valueOf(tempB6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE", String.format("0x%08X",pioB_REHLSR));
                        
                        BigInteger tempB7 = new BigInteger(String.valueOf(pioB_LSR));
                        tempB7 = tempB7.setBit(Integer.parseInt(pinno));
                        pioB_LSR = Long.valueOf(tempB7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE", String.format("0x%08X",pioB_LSR));
                        
                        BigInteger tempB8 = new BigInteger(String.valueOf(pioB_FELLSR));
                        tempB8 = tempB8.clearBit(Integer.parseInt(pinno));
                        pioB_FELLSR = Long.valueOf(tempB8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE", String.format("0x%08X",pioB_FELLSR));
                                                
                        break;
                        
//Port C Start*************************************************************************************************************            
                    case "PC":
                        BigInteger tempC3 = new BigInteger(String.valueOf(pioC_IER));
                        tempC3 = tempC3.setBit(Integer.parseInt(pinno));
                        pioC_IER = Long.valueOf(tempC3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_IER_VALUE", String.format("0x%08X",pioC_IER));
                        
                        BigInteger tempC4 = new BigInteger(String.valueOf(pioC_AIMER));
                        tempC4 = tempC4.setBit(Integer.parseInt(pinno));
                        pioC_AIMER = Long.valueOf(tempC4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_AIMER_VALUE", String.format("0x%08X",pioC_AIMER));
                        
                        BigInteger tempC5 = new BigInteger(String.valueOf(pioC_ESR));
                        tempC5 = tempC5.clearBit(Integer.parseInt(pinno));
                        pioC_ESR = Long.valueOf(tempC5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_ESR_VALUE", String.format("0x%08X",pioC_ESR));
                        
                        BigInteger tempC6 = new BigInteger(String.valueOf(pioC_REHLSR));
                        tempC6 = tempC6.setBit(Integer.parseInt(pinno));
                        pioC_REHLSR = Long.valueOf(tempC6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_REHLSR_VALUE", String.format("0x%08X",pioC_REHLSR));
                        
                        BigInteger tempC7 = new BigInteger(String.valueOf(pioC_LSR));
                        tempC7 = tempC7.setBit(Integer.parseInt(pinno));
                        pioC_LSR = Long.valueOf(tempC7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_LSR_VALUE", String.format("0x%08X",pioC_LSR));
                        
                        BigInteger tempC8 = new BigInteger(String.valueOf(pioC_FELLSR));
                        tempC8 = tempC8.clearBit(Integer.parseInt(pinno));
                        pioC_FELLSR = Long.valueOf(tempC8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOC_FELLSR_VALUE", String.format("0x%08X",pioC_FELLSR));
                        break;

//Port D Start*************************************************************************************************************            
                    case "PD":
                        BigInteger tempD3 = new BigInteger(String.valueOf(pioD_IER));
                        tempD3 = tempD3.setBit(Integer.parseInt(pinno));
                        pioD_IER = Long.valueOf(tempD3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_IER_VALUE", String.format("0x%08X",pioD_IER));
                        
                        BigInteger tempD4 = new BigInteger(String.valueOf(pioD_AIMER));
                        tempD4 = tempD4.setBit(Integer.parseInt(pinno));
                        pioD_AIMER = Long.valueOf(tempD4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_AIMER_VALUE", String.format("0x%08X",pioD_AIMER));
                        
                        BigInteger tempD5 = new BigInteger(String.valueOf(pioD_ESR));
                        tempD5 = tempD5.clearBit(Integer.parseInt(pinno));
                        pioD_ESR = Long.valueOf(tempD5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_ESR_VALUE", String.format("0x%08X",pioD_ESR));
                        
                        BigInteger tempD6 = new BigInteger(String.valueOf(pioD_REHLSR));
                        tempD6 = tempD6.setBit(Integer.parseInt(pinno));
                        pioD_REHLSR = Long.valueOf(tempD6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_REHLSR_VALUE", String.format("0x%08X",pioD_REHLSR));
                        
                        BigInteger tempD7 = new BigInteger(String.valueOf(pioD_LSR));
                        tempD7 = tempD7.setBit(Integer.parseInt(pinno));
                        pioD_LSR = Long.valueOf(tempD7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_LSR_VALUE", String.format("0x%08X",pioD_LSR));
                    
                        BigInteger tempD8 = new BigInteger(String.valueOf(pioD_FELLSR));
                        tempD8 = tempD8.clearBit(Integer.parseInt(pinno));
                        pioD_FELLSR = Long.valueOf(tempD8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOD_FELLSR_VALUE", String.format("0x%08X",pioD_FELLSR));
                        break;

//Port E Start*************************************************************************************************************            
                    case "PE":
                        BigInteger tempE3 = new BigInteger(String.valueOf(pioE_IER));
                        tempE3 = tempE3.setBit(Integer.parseInt(pinno));
                        pioE_IER = Long.valueOf(tempE3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_IER_VALUE", String.format("0x%08X",pioE_IER));
                        
                        BigInteger tempE4 = new BigInteger(String.valueOf(pioE_AIMER));
                        tempE4 = tempE4.setBit(Integer.parseInt(pinno));
                        pioE_AIMER = Long.valueOf(tempE4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_AIMER_VALUE", String.format("0x%08X",pioE_AIMER));
                        
                        BigInteger tempE5 = new BigInteger(String.valueOf(pioE_ESR));
                        tempE5 = tempE5.clearBit(Integer.parseInt(pinno));
                        pioE_ESR = Long.valueOf(tempE5.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_ESR_VALUE", String.format("0x%08X",pioE_ESR));
                        
                        BigInteger tempE6 = new BigInteger(String.valueOf(pioE_REHLSR));
                        tempE6 = tempE6.setBit(Integer.parseInt(pinno));
                        pioE_REHLSR = Long.valueOf(tempE6.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_REHLSR_VALUE", String.format("0x%08X",pioE_REHLSR));
                        
                        BigInteger tempE7 = new BigInteger(String.valueOf(pioE_LSR));
                        tempE7 = tempE7.setBit(Integer.parseInt(pinno));
                        pioE_LSR = Long.valueOf(tempE7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_LSR_VALUE", String.format("0x%08X",pioE_LSR));
 
                        BigInteger tempE8 = new BigInteger(String.valueOf(pioE_FELLSR));
                        tempE8 = tempE8.clearBit(Integer.parseInt(pinno));
                        pioE_FELLSR = Long.valueOf(tempE8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOE_FELLSR_VALUE", String.format("0x%08X",pioE_FELLSR));
                        break;

                }
                break;
                
        }

        // updateTreePortInfo makes its own range check, so calling it before the check below
        // writes nothing for an out-of-range pin.
        updateTreePortInfo();
        
        //write the selected interrupt value to the peripheral menu
        int pinNo = PPSState.getPinIndex(this);
        
        // Symbol numbers outside 1 to 144 skip the final write; the interrupt images above have
        // already been changed.
        if((pinNo+1) == 0 || (pinNo+1) > 144) {
            return;
        } else {    
            // "Disabled" is stored as an empty string and any other text as given, so even an
            // unrecognized setting is kept in the symbol although it changed no bits.
            if(pinInterruptSetting.equals("Disabled")) {
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(pinNo+1) + "_PIO_INTERRUPT", "");
            } else {
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(pinNo+1) + "_PIO_INTERRUPT", pinInterruptSetting);
            }
        }
                
    }

	/**
	 * Applies one function choice to the registers. It finds which peripheral letter the function
	 * uses on this pin, releases an old AFEC channel when leaving AFEC use, updates CCFG_SYSIO for
	 * five port B pins, then edits the port's PER and ABCDSR images and the AFEC and DACC channel
	 * images. It ends by publishing all five PER words and storing the pin's peripheral function
	 * and function type. The parameter shadows the field, so the pin's own name is this.name here.
	 */
	public void setPIOFuncValue(String name){

		// pioValue stays empty when no map entry's text contains the function name; that case
		// keeps the PER bit set below.
		String pioValue = "";
		String channelID = "";
		// Map for this pin from a peripheral letter or "X1" to text naming functions; the first
		// entry whose text contains the function name supplies pioValue. Matching is by substring
		// and follows the map's iteration order, so a name contained in two entries takes
		// whichever comes first.
		Map<String,String> funcValueMap = PPSState.getFuncValueMap(this.name);//get functions and their respective value map

		for (Map.Entry<String,String> entry : funcValueMap.entrySet())
		{
            if (entry.getValue().contains(name))
            {
            	pioValue = entry.getKey();//find the pio value to place in register
            	break;
			}
		}

		// Bit number for every image below, e.g. 12 for "PB12".
		String numberOnly= this.name.replaceAll("[^0-9]", "");//extract number from the pin name

		//reset AFEC channel if it was used

		for(String fname : function_names){

			if(!fname.contains("AFEC")){
				continue;
			}
			// Channel number from the digits of the last segment: "AFEC0_AD5" gives "5". It is
			// computed for the first AFEC entry even when the channel is not released.
			channelID = fname.substring(fname.lastIndexOf("_")+1,fname.length()).replaceAll("[^0-9]", "");
			// The old channel is released only when the new function is not an AFEC one; choosing
			// another AFEC function keeps the old channel bit set. The bit is cleared only in the
			// image of the controller that the old function belongs to.
			if(!name.contains("AFEC")){//if AFEC function is to be deselected

				//clear the channel id from the CHER register
				BigInteger bits;
				// The old entry's name picks the image: "AFEC0" clears afecCher0 and "AFEC1"
				// clears afecCher1, so old channel 5 in 0x00000021 leaves 0x00000001.
				if(fname.contains("AFEC0")){
					bits = new BigInteger(String.valueOf(afecCher0));
					bits = bits.clearBit(Integer.parseInt(channelID));
					afecCher0 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
				}
				else if(fname.contains("AFEC1")){
					bits = new BigInteger(String.valueOf(afecCher1));
					bits = bits.clearBit(Integer.parseInt(channelID));
					afecCher1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
				}
			}
			// Only the first function name containing "AFEC" is examined; the loop ends after it
			// either way.
			break;
		}

		// Five port B pins also own a bit in the shared CCFG_SYSIO image at their own pin number
		// (4, 5, 6, 7 or 12); all other pins skip this step.
		if(this.name.equals("PB4") || this.name.equals("PB5") || this.name.equals("PB6") || this.name.equals("PB7") || this.name.equals("PB12")){//for special function enabling in the CCFG_SYSIO register

			BigInteger bits;

			// The debug and erase functions clear the bit; every other choice, "Available"
			// included, sets it. PB4 moved to a non-debug function on an empty image therefore
			// publishes "0x00000010".
			if(name.equals("ICE_TMS/SWDIO") || name.equals("ICE_TDI") || name.equals("EFC_ERASE") || name.equals("ICE_TDO/TRACESWO") || name.equals("ICE_TCK/SWDCLK")){
				bits = new BigInteger(String.valueOf(sysIO));
				bits = bits.clearBit(Integer.parseInt(numberOnly));
			}
			else{
				bits = new BigInteger(String.valueOf(sysIO));
				bits = bits.setBit(Integer.parseInt(numberOnly));
			}

			sysIO = Long.valueOf(bits.toString());

			dB.setSymbolUserValue(null, "core", "PIO_CCFG_SYSIO_VALUE",String.format("0x%08X",sysIO) );
		}

		// The rest depends on the pin's port; each case repeats the same steps on that port's
		// images, and only the DACC release differs between ports.
		switch(port.name)
		{
			case "A":

				//setting register value in bits
				BigInteger bits = new BigInteger(String.valueOf(pioAPer));

				// X1 keeps the PER bit set and forces the pin to input through setDirection, which
				// also clears its output-enable bit and rewrites PIN_<n>_DIR.
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					setDirection(Direction.In);
				}
				else if(pioValue.equals("")){
					// No map entry for the function: the PER bit is set as for X1, but the
					// direction is left alone.
					bits = bits.setBit(Integer.parseInt(numberOnly));
				}
				else{
					// A peripheral letter clears the PER bit unless the function is "Available",
					// which sets it; PA5 given a function the map puts on letter B turns pioAPer
					// 0xFFFFFFFF into 0xFFFFFFDF.
					if(name.equals("Available")){
						bits = bits.setBit(Integer.parseInt(numberOnly));
					}
					else{
						bits = bits.clearBit(Integer.parseInt(numberOnly));
					}
				}
				// Only the long is updated here; the PER symbols of all five ports are published
				// together after the switch.
				pioAPer = Long.valueOf(bits.toString());

				// The ABCDSR1/ABCDSR2 bit pair encodes the letter: A 0/0, B 1/0, C 0/1, D 1/1, and
				// X1 0/0. A pioValue outside these cases leaves both images alone.
				switch (pioValue){
				case "":
					// With no map entry only the exact name "Available" resets the selection bits
					// and DAC channels; any other unmatched name leaves the pin's ABCDSR and DACC
					// bits as they were, although its PER bit was set above.
					if(name.equals("Available")){
						//clearing pin from abcd register
						bits = new BigInteger(String.valueOf(pioAsr1));
						BigInteger bits2 = new BigInteger(String.valueOf(pioAsr2));
						bits = bits.clearBit(Integer.parseInt(numberOnly));
						bits2 = bits2.clearBit(Integer.parseInt(numberOnly));
						pioAsr1 = Long.valueOf(bits.toString());
						pioAsr2 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );
						dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
						// On ports A, C and E, every selection other than X1 or GPIO releases only
						// the DACC channel of a DAC function that this pin offers.
						bits = new BigInteger(String.valueOf(daccCher));
						// DAC channels are released only when the pin lists an exact "DAC0" or
						// "DAC1" function name, clearing bit 0 or bit 1 respectively.
						if(function_names.contains("DAC0")) bits = bits.clearBit(0);
						if(function_names.contains("DAC1")) bits = bits.clearBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				// Letter A clears both selection bits, so with only PA5 previously on D (0x20 in
				// both images) both words drop to 0x00000000.
				case"A":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
					// Every letter choice on port A also releases the pin's DAC channels, so
					// leaving X1 for a digital peripheral turns its DACC bit off.
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				// Letter B sets the ABCDSR1 bit and clears the ABCDSR2 bit; PA5 on empty images
				// publishes "0x00000020" and "0x00000000".
				case"B":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				// Letter C clears the ABCDSR1 bit and sets the ABCDSR2 bit.
				case "C":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				// Letter D sets both selection bits.
				case"D":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				// X1 clears both selection bits like letter A, then turns on the converter channel
				// named by the function instead of releasing DAC channels.
				case"X1":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());

					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );

					// The channel comes from the text after the first underscore: "AFEC0_AD3"
					// gives "AD3" and then "3", setting bit 3 of afecCher0, "0x00000008" on an
					// empty image. With no underscore indexOf gives -1, so the whole name is used
					// and its digits form the channel.
					if(name.contains("AFEC0")){
						//enabling afec channel
						bits = new BigInteger(String.valueOf(afecCher0));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits = bits.setBit(Integer.parseInt(channelID2));
						afecCher0 = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
					}
					else if(name.contains("AFEC1")){
						//enabling afec channel
						BigInteger bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					// DAC0 sets bit 0 and DAC1 bit 1 of daccCher by substring match, independent
					// of the AFEC step above.
					if(name.contains("DAC0")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(0);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					else if(name.contains("DAC1")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				}
				break;

			// Port B follows the port A steps; only the DACC release differs, being tied to the
			// pin number instead of the function list.
			case "B":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioBPer));
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					setDirection(Direction.In);
				}
				else if(pioValue.equals("")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
				}
				else{
					if(name.equals("Available")){
						bits = bits.setBit(Integer.parseInt(numberOnly));
					}
					else{
						bits = bits.clearBit(Integer.parseInt(numberOnly));
					}
				}
				pioBPer = Long.valueOf(bits.toString());

				switch (pioValue){
				case "":
					if(name.equals("Available")){
						//clearing pin from abcd register
						bits = new BigInteger(String.valueOf(pioBsr1));
						BigInteger bits2 = new BigInteger(String.valueOf(pioBsr2));
						bits = bits.clearBit(Integer.parseInt(numberOnly));
						bits2 = bits2.clearBit(Integer.parseInt(numberOnly));
						pioBsr1 = Long.valueOf(bits.toString());
						pioBsr2 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );
						dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
						bits = new BigInteger(String.valueOf(daccCher));
						// On port B only pin 13 releases a DAC channel, bit 0, here only for
						// "Available" and in the letter cases always.
						if(numberOnly.equals("13")){
							bits = bits.clearBit(0);
						}
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				case"A":
					bits = new BigInteger(String.valueOf(pioBsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );

					bits = new BigInteger(String.valueOf(pioBsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("13")){
						bits = bits.clearBit(0);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"B":
					bits = new BigInteger(String.valueOf(pioBsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioBsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );

					bits = new BigInteger(String.valueOf(pioBsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("13")){
						bits = bits.clearBit(0);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				case "C":
					bits = new BigInteger(String.valueOf(pioBsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );

					bits = new BigInteger(String.valueOf(pioBsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioBsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("13")){
						bits = bits.clearBit(0);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"D":
					bits = new BigInteger(String.valueOf(pioBsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioBsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );

					bits = new BigInteger(String.valueOf(pioBsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioBsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("13")){
						bits = bits.clearBit(0);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"X1":
					bits = new BigInteger(String.valueOf(pioBsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR1_VALUE",String.format("0x%08X",pioBsr1) );

					bits = new BigInteger(String.valueOf(pioBsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioBsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOB_ABCDSR2_VALUE",String.format("0x%08X",pioBsr2) );
					if(name.contains("AFEC0")){
						//enabling afec channel
						bits = new BigInteger(String.valueOf(afecCher0));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits = bits.setBit(Integer.parseInt(channelID2));
						afecCher0 = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
					}
					else if(name.contains("AFEC1")){
						//enabling afec channel
						BigInteger bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					if(name.contains("DAC0")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(0);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					else if(name.contains("DAC1")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				}
				break;

			// Port C repeats port A, including the DACC release by exact "DAC0"/"DAC1" function
			// names.
			case "C":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioCPer));
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					setDirection(Direction.In);
				}
				else if(pioValue.equals("")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
				}
				else{
					if(name.equals("Available")){
						bits = bits.setBit(Integer.parseInt(numberOnly));
					}
					else{
						bits = bits.clearBit(Integer.parseInt(numberOnly));
					}
				}
				pioCPer = Long.valueOf(bits.toString());

				switch (pioValue){
				case "":
					if(name.equals("Available")){
						//clearing pin from abcd register
						bits = new BigInteger(String.valueOf(pioCsr1));
						BigInteger bits2 = new BigInteger(String.valueOf(pioCsr2));
						bits = bits.clearBit(Integer.parseInt(numberOnly));
						bits2 = bits2.clearBit(Integer.parseInt(numberOnly));
						pioCsr1 = Long.valueOf(bits.toString());
						pioCsr2 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );
						dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
						bits = new BigInteger(String.valueOf(daccCher));
						if(function_names.contains("DAC0")) bits = bits.clearBit(0);
						if(function_names.contains("DAC1")) bits = bits.clearBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				case"A":
					bits = new BigInteger(String.valueOf(pioCsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );

					bits = new BigInteger(String.valueOf(pioCsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );

					break;
				case"B":
					bits = new BigInteger(String.valueOf(pioCsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioCsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );

					bits = new BigInteger(String.valueOf(pioCsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"C":
					bits = new BigInteger(String.valueOf(pioCsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );

					bits = new BigInteger(String.valueOf(pioCsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioCsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"D":
					bits = new BigInteger(String.valueOf(pioCsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioCsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );

					bits = new BigInteger(String.valueOf(pioCsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioCsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				case"X1":
					bits = new BigInteger(String.valueOf(pioCsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR1_VALUE",String.format("0x%08X",pioCsr1) );

					bits = new BigInteger(String.valueOf(pioCsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioCsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOC_ABCDSR2_VALUE",String.format("0x%08X",pioCsr2) );
					if(name.contains("AFEC0")){
						//enabling afec channel
						bits = new BigInteger(String.valueOf(afecCher0));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits = bits.setBit(Integer.parseInt(channelID2));
						afecCher0 = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
					}
					else if(name.contains("AFEC1")){
						//enabling afec channel
						BigInteger bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					if(name.contains("DAC0")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(0);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					else if(name.contains("DAC1")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				}
				break;

			// Port D follows port A except for the DACC release, which is tied to pin 0.
			case "D":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioDPer));
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					setDirection(Direction.In);
				}
				else if(pioValue.equals("")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
				}
				else{
					if(name.equals("Available")){
						bits = bits.setBit(Integer.parseInt(numberOnly));
					}
					else{
						bits = bits.clearBit(Integer.parseInt(numberOnly));
					}
				}
				pioDPer = Long.valueOf(bits.toString());

				switch (pioValue){
				case "":
					if(name.equals("Available")){
						//clearing pin from abcd register
						bits = new BigInteger(String.valueOf(pioDsr1));
						BigInteger bits2 = new BigInteger(String.valueOf(pioDsr2));
						bits = bits.clearBit(Integer.parseInt(numberOnly));
						bits2 = bits2.clearBit(Integer.parseInt(numberOnly));
						pioDsr1 = Long.valueOf(bits.toString());
						pioDsr2 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );
						dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
						bits = new BigInteger(String.valueOf(daccCher));
						// On port D only pin 0 releases a DAC channel, and it clears bit 1 rather
						// than bit 0.
						if(numberOnly.equals("0")){
							bits = bits.clearBit(1);
						}
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				case"A":
					bits = new BigInteger(String.valueOf(pioDsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );

					bits = new BigInteger(String.valueOf(pioDsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("0")){
						bits = bits.clearBit(1);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"B":
					bits = new BigInteger(String.valueOf(pioDsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioDsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );

					bits = new BigInteger(String.valueOf(pioDsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("0")){
						bits = bits.clearBit(1);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"C":
					bits = new BigInteger(String.valueOf(pioDsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );

					bits = new BigInteger(String.valueOf(pioDsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioDsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("0")){
						bits = bits.clearBit(1);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"D":
					bits = new BigInteger(String.valueOf(pioDsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioDsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );

					bits = new BigInteger(String.valueOf(pioDsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioDsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(numberOnly.equals("0")){
						bits = bits.clearBit(1);
					}
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				case"X1":
					bits = new BigInteger(String.valueOf(pioDsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR1_VALUE",String.format("0x%08X",pioDsr1) );

					bits = new BigInteger(String.valueOf(pioDsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioDsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOD_ABCDSR2_VALUE",String.format("0x%08X",pioDsr2) );
					if(name.contains("AFEC0")){
						//enabling afec channel
						bits = new BigInteger(String.valueOf(afecCher0));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits = bits.setBit(Integer.parseInt(channelID2));
						afecCher0 = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
					}
					else if(name.contains("AFEC1")){
						//enabling afec channel
						BigInteger bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					if(name.contains("DAC0")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(0);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					else if(name.contains("DAC1")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				}
				break;

			// Port E repeats port A, including the DACC release by function name.
			case "E":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioEPer));
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					setDirection(Direction.In);
				}
				else if(pioValue.equals("")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
				}
				else{
					if(name.equals("Available")){
						bits = bits.setBit(Integer.parseInt(numberOnly));
					}
					else{
						bits = bits.clearBit(Integer.parseInt(numberOnly));
					}
				}
				pioEPer = Long.valueOf(bits.toString());

				switch (pioValue){
				case "":
					if(name.equals("Available")){
						//clearing pin from abcd register
						bits = new BigInteger(String.valueOf(pioEsr1));
						BigInteger bits2 = new BigInteger(String.valueOf(pioEsr2));
						bits = bits.clearBit(Integer.parseInt(numberOnly));
						bits2 = bits2.clearBit(Integer.parseInt(numberOnly));
						pioEsr1 = Long.valueOf(bits.toString());
						pioEsr2 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );
						dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
						bits = new BigInteger(String.valueOf(daccCher));
						if(function_names.contains("DAC0")) bits = bits.clearBit(0);
						if(function_names.contains("DAC1")) bits = bits.clearBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;

				case"A":
					bits = new BigInteger(String.valueOf(pioEsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );

					bits = new BigInteger(String.valueOf(pioEsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );

					break;
				case"B":
					bits = new BigInteger(String.valueOf(pioEsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioEsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );

					bits = new BigInteger(String.valueOf(pioEsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"C":
					bits = new BigInteger(String.valueOf(pioEsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );

					bits = new BigInteger(String.valueOf(pioEsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioEsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"D":
					bits = new BigInteger(String.valueOf(pioEsr1));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioEsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );

					bits = new BigInteger(String.valueOf(pioEsr2));
					bits = bits.setBit(Integer.parseInt(numberOnly));
					pioEsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					if(function_names.contains("DAC0")) bits = bits.clearBit(0);
					if(function_names.contains("DAC1")) bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;
				case"X1":
					bits = new BigInteger(String.valueOf(pioEsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR1_VALUE",String.format("0x%08X",pioEsr1) );

					bits = new BigInteger(String.valueOf(pioEsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioEsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOE_ABCDSR2_VALUE",String.format("0x%08X",pioEsr2) );
					if(name.contains("AFEC0")){
						//enabling afec channel
						bits = new BigInteger(String.valueOf(afecCher0));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits = bits.setBit(Integer.parseInt(channelID2));
						afecCher0 = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );
					}
					else if(name.contains("AFEC1")){
						//enabling afec channel
						BigInteger bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					if(name.contains("DAC0")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(0);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					else if(name.contains("DAC1")){
						//enabling a dac channel
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.setBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				}
				break;

		}

		// All five PER words are published on every call, not only this pin's port, so those
		// symbols always match the shared longs.
		dB.setSymbolUserValue(null, "core", "PIOA_PER_VALUE",String.format("0x%08X",pioAPer) );
		dB.setSymbolUserValue(null, "core", "PIOB_PER_VALUE",String.format("0x%08X",pioBPer) );
		dB.setSymbolUserValue(null, "core", "PIOC_PER_VALUE",String.format("0x%08X",pioCPer) );
		dB.setSymbolUserValue(null, "core", "PIOD_PER_VALUE",String.format("0x%08X",pioDPer) );
		dB.setSymbolUserValue(null, "core", "PIOE_PER_VALUE",String.format("0x%08X",pioEPer) );

		// Port info is refreshed before the range check below; updateTreePortInfo makes its own
		// check.
		this.updateTreePortInfo();

		//making PPS setup changes in pin manager
    	int idx = PPSState.getPinIndex(this)+1;

    	// Numbers outside 1 to 144 stop here after the images have already been published, so such
    	// a pin changes registers but none of its per-pin symbols.
    	if(idx == 0 || idx > 144){
    		return;
    	}

    	// PIN_<n>_PERIPHERAL_FUNCTION gets "Alternate" for X1, an empty string for "Available",
    	// the function name itself when the map had no entry, and otherwise the letter, e.g. "B".
    	if(pioValue.equals("X1")){
    		dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_PERIPHERAL_FUNCTION", "Alternate");
    	}
    	else if(pioValue.equals("")){ //gpio
    		if(name.equals("Available")){
    			dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_PERIPHERAL_FUNCTION", "");
    		}
    		else{
    			dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_PERIPHERAL_FUNCTION", name);
    		}

    	}
    	else{
        	dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_PERIPHERAL_FUNCTION", pioValue);
    	}

    	// The stored function type follows _lock, not the name argument, so a call made while no
    	// lock is held writes an empty type even for a real function name.
    	if(_lock != null){//for pins that are locked
        	dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_FUNCTION_TYPE", this._lock.getName());
        }
    	else{
        	dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_FUNCTION_TYPE", "");
    	}
	}

    /**
     * A hidden port hides all its pins regardless of _hidden; a pin without a port depends on its
     * own flag only.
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
     * First function name, or null when the pin has none; the list order decides which name is
     * returned.
     */
    public String getSharedName() {
        Iterator<String> itr = this.function_names.iterator();
        if (itr.hasNext()) {
            return itr.next();
        }
        return null;
    }


    /**
     * Locks the first function whose name matches exactly and leaves every check to
     * lock(PPSFunction, boolean, int); an unknown name does nothing and reports nothing.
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
     * Locks func on this pin after a chain of refusals: null, a debug function, an existing lock,
     * a function not offered here, or one already locked while permanent is false each return with
     * no change. permanent only bypasses the already-locked check; every other rule still applies.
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

        this._state = State.LOCKED;
        this._lock = func;
        // func.lock receives this pin and the instance number; _updateFromTree passes
        // UNUSED_INSTANCE (-1).
        func.lock(this, instance);

        // Withdraws any queued tree read, whose runnable then finds the field null and returns
        // without reading; the function type symbol is written synchronously before
        // PPSState.rebuild runs.
        this._updateRunnable = null;
        this.updateTreeNow();
        PPSState.rebuild();
    }


    /**
     * Releases the locked function. Without force, the five debug and erase functions ask for
     * confirmation first and all others unlock silently. Releasing calls the function's unlock,
     * clears _lock, reapplies the registers for "Available", empties the user name, withdraws any
     * queued tree read and asks PPSState to rebuild.
     */
    public void unlock(boolean force) {
        if (this._lock == null) {
            return;
        }

        // The default warning mentions both SWD and JTAG; only ICE_TDI gets the JTAG-only text
        // below.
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
        // Any answer but YES, a dialog closed without one included, sets revert and leaves the lock
        // in place.
        if (!force && (this._lock.getName().equals("ICE_TMS/SWDIO") || 
                       this._lock.getName().equals("ICE_TDO/TRACESWO") || 
                       this._lock.getName().equals("ICE_TCK/SWDCLK") || 
                       this._lock.getName().equals("EFC_ERASE") || 
                       this._lock.getName().equals("ICE_TDI"))) {

            // A modal confirm dialog parented to the window that holds the pin diagram; with force
            // true this dialog is never shown.
            int value = JOptionPane.showConfirmDialog (
                    SwingUtilities.getWindowAncestor(PPSState.getDiagram()), 
                    message,"JTAG/SWD", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (value != JOptionPane.YES_OPTION) {
                this.revert = true;
                return;
            }
        }

        // The function is released and _lock cleared before setPIOFuncValue runs, so its final
        // write stores an empty function type.
        this._lock.unlock();
        this._lock = null;
        // "Available" sets the PER bit, releases the first AFEC channel the pin lists and sets the
        // CCFG_SYSIO bit on the five special port B pins; when no map entry names it, it also
        // clears the pin's ABCDSR bits and releases DAC channels.
        this.setPIOFuncValue("Available");
        // Clears any name that getDisplayName stored for a GPIO lock, so the next display name is
        // worked out again.
        this.setUserName("");
        // Withdraws any tree read queued before the unlock, as lock does.
        this._updateRunnable = null;
        PPSState.rebuild();
    }


    public PPSFunction getLockFunction() {
        return this._lock;
    }


    public boolean hovering() {
        return this._hover;
    }


    /**
     * Stores the flag and requests a repaint on every call, even when the value is unchanged.
     */
    public void hover(boolean b) {
        this._hover = b;
        PPSState.repaint();
    }


    /**
     * Returns the functions other than mask in list order, skipping debug ones when ignoreDebug is
     * set. mask is compared by reference, and a null mask removes nothing.
     */
    public List<PPSFunction> getPotentialFunctions(PPSFunction mask, boolean ignoreDebug) {
        List<PPSFunction> funcs = new ArrayList<>();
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
     * Non-debug functions, leaving out those already locked unless includeLocked is true; debug
     * functions are always dropped.
     */
    public List<PPSFunction> getAvailableFunctions(boolean includeLocked) {
        List<PPSFunction> funcs = new ArrayList<>();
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


    /**
     * PINS mode compares package pin numbers. PORTS mode orders by port first, then by package
     * number for pins on port PPSPort.None, otherwise by port_pin ascending. Any other mode, and
     * equal positions, give 0.
     */
    public int compareTo(PPSPin p, PPSState.PinOrderMode mode) {
        if (mode == PPSState.PinOrderMode.PINS) {
            return PPSPin.comparePinNumbers(this, p);
        }
        if (mode == PPSState.PinOrderMode.PORTS) {
            int res = this.port.compareTo(p.port);
            if (res != 0) {
                return res;
            }

            // For pins on PPSPort.None the package number decides instead of port_pin.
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
        return 0;
    }


    /**
     * Orders two pins by their number in the current package: a pin with a number comes before one
     * without, purely numeric numbers compare as integers, and others compare their letters first
     * and then their digits. Either pin being null gives 1.
     */
    private static int comparePinNumbers(PPSPin p1, PPSPin p2) {
        String pkg = PPSState.getPackage();

        if (p1 == null || p2 == null) {
            return 1;
        }

        // Pins missing from the current package sort after those present; two missing pins compare
        // equal.
        if (!p1.pin_map.containsKey(pkg) && p2.pin_map.containsKey(pkg)) {
            return 1;
        }
        if (p1.pin_map.containsKey(pkg) && !p2.pin_map.containsKey(pkg)) {
            return -1;
        }
        if (!p1.pin_map.containsKey(pkg) && !p2.pin_map.containsKey(pkg)) {
            return 0;
        }

        String s1 = p1.pin_map.get(pkg);
        String s2 = p2.pin_map.get(pkg);

        //check for no letters (numbers only)
        if (s1.replaceAll("[0-9]", " ").trim().isEmpty()) {
            // Numeric branch, chosen by s1 alone: "9" against "12" gives -1. If s2 holds letters
            // its parse fails and i2 stays 0, so "12" against "A3" gives 1.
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
            String v1 = s1.replaceAll("[0-9]", " ").trim();
            // Letter prefixes compare first as strings after digits become spaces and the ends are
            // trimmed: "B3" against "A10" compares "B" with "A" and gives 1.
            String v2 = s2.replaceAll("[0-9]", " ").trim();
            int res = v1.compareTo(v2);
            if (res < 0) {
                return -1;
            } else if (res > 0) {
                return 1;
            }

            //letters are the same. compare numerical suffix
            v1 = s1.replaceAll("[a-zA-Z]", " ").trim();
            // Same letters, so the digits decide: "A9" against "A10" compares 9 with 10 and gives
            // -1. Letters between digits leave spaces, the parse fails and the fallback 0 is
            // compared instead.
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
            // Sorts with whatever order mode PPSState reports at the time, so the same list can
            // sort differently after the mode changes.
            return p1.compareTo(p2, PPSState.getPinOrderMode());
        }
    }


    public static class PackageComparator implements Comparator<PPSPin> {
        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            // Always orders by package pin number, whatever the current mode.
            return p1.compareTo(p2, PPSState.PinOrderMode.PINS);
        }
    }


    public static class PortComparator implements Comparator<PPSPin> {
        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            // Always orders by port and then by bit position within the port.
            return p1.compareTo(p2, PPSState.PinOrderMode.PORTS);
        }
    }


    /**
     * Any state other than UNAVAILABLE counts as selectable.
     */
    public boolean canSelect() {
        return this._state != State.UNAVAILABLE;
    }


    /**
     * Rejects functions not offered here and debug functions. An AVAILABLE pin accepts any
     * unlocked function and a locked one only if it is this pin's lock; an UNAVAILABLE pin accepts
     * none; a LOCKED pin accepts only its own lock. Any other state reaches the final true.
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


    /**
     * State of one function as seen from this pin: null or foreign functions are UNAVAILABLE and
     * debug functions LOCKED_DEBUG before the pin's own state is looked at.
     */
    public State getFunctionState(PPSFunction func) {
        if (func == null || !this.functions.contains(func)) {
            return State.UNAVAILABLE;
        }
        if (func.getDebug()) {
            return State.LOCKED_DEBUG;
        }

        switch(this._state) {
            case UNAVAILABLE:
                return State.UNAVAILABLE;

            case AVAILABLE:
                // On an AVAILABLE pin, a PPS function locked to another pin is UNAVAILABLE;
                // non-PPS functions stay AVAILABLE even when locked elsewhere.
                if (func.isPPS()) {
                    if (func.getLocked()) {
                        if (func.getLockPin() != this) {
                            return State.UNAVAILABLE;
                        }
                    }
                }
                return State.AVAILABLE;

            // On a LOCKED pin the lock itself is LOCKED and other PPS functions UNAVAILABLE; a
            // non-PPS function falls through to the default and is also UNAVAILABLE.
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
     * first candidate, the result is null.
     */
    PPSFunction checkForHigherPriorityPeripheral() {
        //if a new peripheral was found with a higher priority (i.e. a lower index in the functions list)
        //return that function
        if (this._lock == null) {
            return null;
        }

        List<PPSFunction> funcs = this.getPotentialFunctions(null, true);
        // Debug functions are excluded above, so the lock's position counts only non-debug
        // entries; if the lock is missing from the list, indexOf gives -1, the loop below runs
        // zero times and null is returned.
        int currentIdx = funcs.indexOf(this._lock);
        int enabledIdx = -1;

        if (currentIdx == 0) {
            return null;
        }

        // Scans from the top so the earliest function whose constraints pass is returned; with the
        // lock at position 3 and only position 2 passing, the function at 2 comes back.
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
