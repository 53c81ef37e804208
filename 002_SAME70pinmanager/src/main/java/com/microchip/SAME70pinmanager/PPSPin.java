/*
 * Models one device pin for a pin-configuration tool. It keeps the pin's numbers per package, the
 * functions the pin can carry and the single function it is locked to. It reads and writes the
 * pin's settings as symbols of the core component named PIN_n_SETTING, where n is the pin's
 * position in PPSState plus one. Setters read the current symbol first and write a user value only
 * when it differs, storing an empty string for defaults such as In, Low, false or Disabled.
 * Locking and unlocking update the pin state, the function's own lock and the FUNCTION_TYPE and
 * PERIPHERAL_FUNCTION symbols, then call PPSState.rebuild. Updates from symbols to pin and from
 * pin to symbols are each deferred to the Swing event thread through one pending runnable, and are
 * skipped in headless mode.
 */
package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;
import com.microchip.h3.database.attribute.KeyValuePairListAttribute;
import com.microchip.h3.database.symbol.KeyValueSetSymbol;
import com.microchip.mh3.Core;
import com.microchip.mh3.database.Database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The constructor leaves names, package numbers and function lists empty; they are filled through
 * the package-private setters and the public fields, so most methods need those set before they
 * give useful results.
 */
public final class PPSPin {

	/**
	 * Pin and per-function states: rebuild stores UNAVAILABLE, AVAILABLE or LOCKED in _state,
	 * while LOCKED_DEBUG is only ever returned by getFunctionState for debug functions in this
	 * class.
	 */
	public enum State {
		UNAVAILABLE,
		AVAILABLE,
		LOCKED,
		LOCKED_DEBUG
	}
	
	/**
	 * setDirection stores Out as its enum name and In as an empty string, and getDirection reads
	 * anything but exactly Out back as In.
	 */
	public enum Direction {
		Out,
		In
	}
	
	/**
	 * setLatch stores High as its enum name and Low as an empty string, and getLatch maps any
	 * other value back to Low.
	 */
	public enum Latch {
		High,
		Low
	}
        public enum DRIVE {
		High,
		Low
	}
        public enum PIO_INT {
		Both_Edge,
		Rising_Edge,
                Falling_Edge,
                Low_Level,
                High_Level
	}
        
	static long sysIO = 0;
	/**
	 * Set to true when the user declines the SWD unlock prompt in unlock; nothing in this class
	 * sets it back to false.
	 */
	public boolean revert = false;
	private String name;
	/**
	 * Package name to this pin's number in that package; number() and comparePinNumbers read it,
	 * and a missing package yields null or sorts the pin last.
	 */
	public Map<String, String> pin_map;
	/**
	 * getSharedName returns the first entry of this list.
	 */
	public List<String> function_names;
	/**
	 * Candidate functions in list order; checkForHigherPriorityPeripheral treats earlier entries
	 * as higher priority, so the order must be kept.
	 */
	public List<PPSFunction> functions;
	/**
	 * Instance value passed to lock when no particular instance applies, as in setGPIOFunction and
	 * _updateFromTree.
	 */
	public static int UNUSED_INSTANCE = -1;
	/**
	 * Port and bit position within it; compareTo in PORTS mode compares the port first and then
	 * port_pin, and getHidden also honours the port's hidden flag.
	 */
	public PPSPort port;
	public int port_pin;
	/**
	 * The function this pin is locked to, or null; lock refuses while it is set, so a pin holds at
	 * most one locked function.
	 */
	private PPSFunction _lock;
	private boolean _attributesLocked = false;
	private boolean _tol5v;
	private State _state;
	public boolean _hidden;
	private boolean _hover;
	/**
	 * True when rebuild found at least one debug function among functions.
	 */
	private boolean _debug = false;
        
        /**
         * Component manager fetched once at construction; every symbol access passes null as the
         * first argument and core as the component.
         */
        private ComponentManager dB;

	public PPSPin() {
		
        name = "";
            
        // Fetched here, so Database must already return a component manager when a pin is
        // constructed.
        dB = Database.get().getComponentManager();

        pin_map = new HashMap<>();
        function_names = new ArrayList<>();
        functions = new ArrayList<>();
        
        _hover = false;
        _hidden = false;
        _tol5v = false;
        // A new pin starts AVAILABLE even with no functions; rebuild changes this to UNAVAILABLE
        // when no non-debug function is present.
        _state = State.AVAILABLE;
    }
	
	/**
	 * Clears and then nulls the collections and the port, so the pin must not be used afterwards:
	 * any method that iterates functions or reads pin_map would throw NullPointerException.
	 */
	public void destroy() {
	    pin_map.clear();
	    pin_map = null;
	    function_names.clear();
	    function_names = null;
	    
	    functions.clear();
	    functions = null;
	    port = null;
	}
	
	/**
	 * Forced unlock: skips the SWD confirmation dialog and does nothing when no function is
	 * locked.
	 */
	public void reset() {
		unlock(true);
	}
	
	public String getName() {
	    return name;	
	}
	
        
	void setName(String name) {
	    this.name = name;
	}
	
	public boolean get5V() {
	    return _tol5v;
	}
	
	void set5V(boolean tolerant) {
	    _tol5v = tolerant;
	}
	
	
	
	/**
	 * Reads the FUNCTION_NAME symbol; a pin at position 0 in PPSState maps to PIN_1.
	 */
	public String getUserName() {
        
        int idx = PPSState.getPinIndex(this) + 1;

        
        return dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME").toString();
	}
	
	public void setUserName (String name) {
		
            // A pin missing from PPSState gives index -1, so idx becomes 0 and the guard below
            // drops the call silently; the upper bound rejects indices beyond the pin list.
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            //If Pinmame different only, it refreshes pinconfiguration
            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME");
            // A missing symbol value counts as empty, so setting an empty name on an unset symbol
            // writes nothing.
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(name))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME", name);
	}
	
	// will return the pin name if a user name isn't set
	public String getDisplayName(boolean pinNameOk) {
	    // Falls back in order: stored user name, then for a locked pin a name derived from the
	    // lock, then the pin name when pinNameOk, else empty. For a locked GPIO function, e.g.
	    // GPIO on a pin named P1, the result GPIO_P1 is also written back as the user name, so
	    // later calls return it straight from the symbol.
	    String name = getUserName();
	    if (name == null || name.isEmpty()) {
			if (getState() == State.LOCKED && getLockFunction() != null) {
                            
                            if (getLockFunction().isGPIO()) {
                                setUserName(getLockFunction().getName() + "_" + this.name);
                                return getLockFunction().getName() + "_" + this.name;
                            }
                            else
                                return getLockFunction().getName();
			}
			if (pinNameOk) {
    			return this.name;
			} else {
			    return "";
			}
    	}
    	return name;
	}
        
	// will return the pin name if a user name isn't set
	public String getTableCustomDisplayName(boolean pinNameOk) {
	    // Same fallback as getDisplayName, except that a pin locked to a non-GPIO function yields
	    // an empty string instead of the function name.
	    String name = getUserName();
	    if (name == null || name.isEmpty()) {
			if (getState() == State.LOCKED && getLockFunction() != null) {
                            
                            if (getLockFunction().isGPIO()) {
                                setUserName(getLockFunction().getName() + "_" + this.name);
                                return getLockFunction().getName() + "_" + this.name;
                            }
                            else
                                return "";
			}
			if (pinNameOk) {
    			return this.name;
			} else {
			    return "";
			}
    	}
    	return name;
	}
	
	public boolean getDebug() {
		return _debug;
	}
	
	/**
	 * The unlock is not forced, so an SWD pin may prompt and keep its lock; the setters below
	 * still run and reset direction, latch, open drain, interrupt, pulls and filter to their empty
	 * defaults.
	 */
	public void resetToDefaultSettings() {
            unlock(false);
            
            setDirection(Direction.In);
            setLatch(Latch.Low);
            setDrain(false);
            setPIOInterrupt("Disabled");
            setPullUp(false);
            setPullDown(false);
            setGlitchDebounce("Disabled");
	}
	public void setGPIOFunction() {
            // Because the loop has no break, the last function that is GPIO and named exactly GPIO
            // wins.
            PPSFunction gpioFunc = null;
            // find GPIO function
            for (PPSFunction func : functions) {
                if (func.isGPIO() && func.getName().equals("GPIO")) {
                    gpioFunc = func;
                }
            }
            if (gpioFunc != null) {
                if (getLockFunction() != null) {
                    // This unlock can prompt for an SWD pin; if the user declines, _lock stays set
                    // and the lock call below returns false.
                    unlock(false);
                }
                // Not a permanent lock, so it fails if the GPIO function is already locked on
                // another pin.
                lock(gpioFunc.getName(),false,UNUSED_INSTANCE,false);
                setPIOFuncValue(gpioFunc.getName());
            }
	}
	
    /**
     * Recomputes _debug and _state from functions. A pin whose only functions are debug ones
     * becomes UNAVAILABLE and loses any lock through a forced unlock; otherwise it is LOCKED or
     * AVAILABLE depending on whether _lock is set.
     */
    public void rebuild() {
        // remove debug functions
        List<PPSFunction> funcs = new ArrayList<>();
        Iterator<PPSFunction> itr = functions.iterator();
        
        _debug = false;
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (!func.getDebug()) {
                funcs.add(func);
            } else {
                _debug = true;
            }
        }
        
        if (funcs.isEmpty()) {
            if (_lock != null) {
                unlock(true);
            }
            _state = State.UNAVAILABLE;
        } 
        else {
            if (_lock != null) {
                _state = State.LOCKED;
            }
            else {
                _state = State.AVAILABLE;
            }
        }
    }
    
    
    
    /**
     * Runs on the Swing event thread; it does nothing when _updateRunnable was cleared in the
     * meantime, which lock and unlock do to cancel a queued refresh.
     */
    private class UpdateRunnable implements Runnable {
        public UpdateRunnable() {}
        public void run() {
            if (_updateRunnable == null)
                return;
            
            // _updateRunnable is cleared only after the refresh, so updateFromTree calls made
            // during it are dropped rather than queued again, unless lock or unlock cleared the
            // field first.
            _updateFromTree();
            _updateRunnable = null;
        }
    }
    private UpdateRunnable _updateRunnable = null;

    
    // update the UI from any tree parameter changes
    public void updateFromTree() {
    	// Queues at most one refresh: further calls return until the queued runnable has run or
    	// been cancelled.
    	if (Core.getInstance().getType() == Core.Type.Headless) 
    		return;

        if (_updateRunnable != null)
            return;

        _updateRunnable = new UpdateRunnable();
        SwingUtilities.invokeLater(_updateRunnable);
    }
    
    /**
     * Brings the pin's lock in line with its FUNCTION_TYPE symbol. An empty value forces an
     * unlock; a new name relocks to that function if this pin offers it, and otherwise the pin is
     * unlocked and writing the now empty type back is queued.
     */
    void _updateFromTree() {
        
        int idx = PPSState.getPinIndex(this) + 1;

        // Same out-of-range guard as the setters, here bounded by PPSState.getPinCount.
        if(idx==0 || idx > PPSState.getPinCount())
            return;


        if(functions == null || functions.isEmpty())
            return;

        String lockFunction = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE").toString();

        if(lockFunction != null){
            if(lockFunction.trim().isEmpty())
            {	
                if(_lock != null)
                    unlock(true);
            }
            else{		
                
                // Relocks only when the name differs from the current lock, so an unchanged symbol
                // leaves the lock and the function's state untouched.
                if(_lock == null || (_lock != null && !_lock.getName().equals(lockFunction))){
                    PPSFunction func = PPSState.getFunction(lockFunction);
                    if(func != null && functions.contains(func)){
                        unlock(true);
                        // Forced unlock first, because lock refuses while _lock is set; the lock
                        // is not permanent, so if func is locked on another pin this pin ends up
                        // unlocked.
                        lock(func,false,UNUSED_INSTANCE,false);
                    }
                    else{
                        unlock(true);
                        // No matching function is available after the unlock, so a deferred write
                        // of an empty FUNCTION_TYPE is queued.
                        updateTree();
                    }
                }
            }
            // PERIPHERAL_FUNCTION is refreshed from the symbol's name even when the lock itself
            // was unchanged.
            if(!lockFunction.isEmpty())
                setPIOFuncValue(lockFunction);
            
            
        }
    }
    
    
    /**
     * Clears the pending reference before writing, unlike UpdateRunnable, so a write that leads to
     * another updateTree call can queue a new runnable.
     */
    private class UpdateTreeRunnable implements Runnable {
        public UpdateTreeRunnable() {}
        public void run() {
            if (_updateTreeRunnable == null)
                return;
            _updateTreeRunnable = null;
            updatePinFunctionType();
        }
    }
    private UpdateTreeRunnable _updateTreeRunnable = null;
    
    // update the tree from the UI
    public void updateTree() {
    	// Defers updatePinFunctionType to the event thread and coalesces repeated calls into one
    	// pending write.
    	if (Core.getInstance().getType() == Core.Type.Headless) 
    		return;

        if (_updateTreeRunnable != null)
            return;

        _updateTreeRunnable = new UpdateTreeRunnable();
        SwingUtilities.invokeLater(_updateTreeRunnable);
                
    }

    /**
     * Writes the locked function's name, or an empty string when unlocked, to FUNCTION_TYPE,
     * skipping the write when the stored value already matches.
     */
    public void updatePinFunctionType(){

        int idx = PPSState.getPinIndex(this) + 1;
        if(idx==0 || idx > PPSState.getPins().size())
            return;
        
        String newVal =  _lock != null ? _lock.getName() : "";
        setSymbolValue("PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", newVal);
    }
    
    /**
     * Shared change-only write for a core symbol: a null current value compares as empty, and only
     * a differing value is written as a user value.
     */
    private void setSymbolValue(String symbolName, String newSymVal) {
        Object symVal = dB.getSymbolValue(null, "core", symbolName);
        String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
        if(!newSymVal.equals(symValStr))
            dB.setSymbolUserValue(null, "core", symbolName, newSymVal);
    }
    
	/**
	 * Returns null when the pin has no number in that package.
	 */
	public String number(String pkg) {
		return pin_map.get(pkg);
	}
	
	public String number() {
	    // Uses the package currently selected in PPSState.
	    return pin_map.get(PPSState.getPackage());
	}
	
	/**
	 * Returns the first function whose whole name is CN followed by digits; String.matches must
	 * match the entire name, so CN12 qualifies and CN12A does not.
	 */
	public PPSFunction getCNFunction() {
        Iterator<PPSFunction> itr = functions.iterator();
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (func.getName().matches("^CN[0-9]+")) {
                return func;
            }
        }
        return null;
	}
	
	public String getCNChannel() {
	    PPSFunction func = getCNFunction();
	    if (func != null) {
	        // Drops the two-character prefix: CN12 yields 12.
	        return func.getName().substring(2);
	    }
	    return null;
	}
	
	/**
	 * True as soon as any function reports analog support; false for an empty list.
	 */
	public boolean getAnalogCapable() {
        Iterator<PPSFunction> itr = functions.iterator();
        while (itr.hasNext()) {
            PPSFunction func = itr.next();
            if (func.getAnalog() == true) {
                return true;
            }
        }
        return false;
	}
	
	public Direction getDirection() {
        
        int idx = PPSState.getPinIndex(this) + 1;
        // Anything other than exactly Out, including the empty default, reads as In.
        String val = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_DIR").toString();
        
        if(val.equals("Out"))
            return Direction.Out;
        else
            return Direction.In;
	}
	
	public void setDirection(Direction dir) {
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            String newVal = (dir == Direction.In) ? "" : Direction.Out.toString();
            
            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_DIR");
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_DIR", newVal);
	}
	
	public Latch getLatch() {
        int idx = PPSState.getPinIndex(this) + 1;
        // Only an exact High reads as High; the empty default reads as Low.
        String val  = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_LAT").toString();
        if(val.equals("High")) {
            
            return Latch.High;
        }
        else
        {
            return Latch.Low;
        }
	}
	
	public void setLatch(Latch l) {
            int idx = PPSState.getPinIndex(this) + 1;
            if(idx==0 || idx > PPSState.getPins().size())
                return;

             String newVal = (l == Latch.High) ? Latch.High.toString() : "";
             
             Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_LAT");
             String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
             if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_LAT", newVal);
	}
	
	public boolean getChangeNotification() {
        
        int idx = PPSState.getPinIndex(this) + 1;
        String val  = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_CN").toString();
        // Case-sensitive comparison with True, matching what setChangeNotification writes.
        return val.equals("True");
	}
	
	public void setChangeNotification(boolean b) {
		
                int idx = PPSState.getPinIndex(this) + 1;

                if(idx==0 || idx > PPSState.getPins().size())
                        return;

                // true is stored as True and false as an empty string.
                String newVal = (b) ? "True" : "";
                Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_CN");
                String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
                if(!symValStr.equals(newVal))
                    dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_CN", newVal);
	}
	
	public boolean getDrain() {
        
        int idx = PPSState.getPinIndex(this) + 1;
        // Case-sensitive comparison with True, as written by setDrain.
        String val  = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_OD").toString();
        return val.equals("True");

	}
	
	public void setDrain(boolean b) {
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            String newVal = (b) ? "True" : "";

            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_OD");
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_OD", newVal);
	}
	
	public void setGlitchDebounce(String value) {
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            // Disabled is stored as an empty string; getGlitchDebounce maps an empty value back to
            // Disabled.
            String newVal = (value.equals("Disabled")) ? "" :  value;

            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_FILTER");
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_FILTER", newVal);
	}
        
        //Drive Strength
        public void setDriveStrength(String value) {
            // Finds the displayed label in the DRV key-value symbol and sets its index as the user
            // value; getSelectedIndex returns -1 when nothing matches, and that -1 is passed on
            // unchanged.
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_DRV");
            symbol.setUserValue(getSelectedIndex(value, symbol));

        }
        
        //set PIO Interrupt
        public void setPIOInterrupt(String pioName) {
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            // Disabled is stored as an empty string and any other label as given.
            String newVal = (pioName.equals("Disabled")) ? "" :  pioName;
                            
            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT");
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT", newVal);           

        }
        public String getPIOInterrupt() {
            
                // Returns the stored value as is, so a disabled interrupt reads as an empty
                // string, not Disabled as getGlitchDebounce would return for its symbol.
                int idx = PPSState.getPinIndex(this) + 1;
                return dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT").toString();
        }
        
        public String getGlitchDebounce() {
            int idx = PPSState.getPinIndex(this) + 1;
            String val  = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_FILTER").toString();   
            return (val.isEmpty()) ? "Disabled" : val;
        }
        
        //Slew Rate
        public void setSlewRate(String value) {
            // Same lookup as setDriveStrength but on the SLEW symbol; the label must match the
            // field chosen by the symbol's display mode.
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_SLEW");
            symbol.setUserValue(getSelectedIndex(value, symbol));
           
        }
        /**
         * Lists entry descriptions whatever the display mode, so in Key or Value mode these
         * strings may not be accepted by setSlewRate.
         */
        public List<String> getSlewRateValues(){
            
            int idx = PPSState.getPinIndex(this) + 1;
            
            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_SLEW");
            List<KeyValuePairListAttribute.KeyValuePair> l = symbol.getValues();
            ArrayList<String> names = new ArrayList<>();
            for(KeyValuePairListAttribute.KeyValuePair k : l){
                names.add(k.description);
            }
            return names;
        }
        public String getSlewRateSelectedValue(){
            
            int idx = PPSState.getPinIndex(this) + 1;
            
            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_SLEW");
            
            // The symbol's value is used as the index of the selected entry; the returned field
            // follows the display mode, so it matches what getSelectedIndex searches for.
            KeyValuePairListAttribute.KeyValuePair k = symbol.getValues().get((int) symbol.getValue());
            switch(symbol.getDisplayMode()){
                case Key: 
                    return k.key;
                case Value:
                    return k.value;
                case Description:
                    return k.description;
                default:
                    throw new IllegalArgumentException("showItemType " + symbol.getDisplayMode().name() + " is not supported");
            }
        }
        public String getDriveStrengthSelectedValue(){
            
            int idx = PPSState.getPinIndex(this) + 1;
            
            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_DRV");
            
            // Same index-based lookup as getSlewRateSelectedValue, applied to the DRV symbol.
            KeyValuePairListAttribute.KeyValuePair k = symbol.getValues().get((int) symbol.getValue());
            switch(symbol.getDisplayMode()){
                case Key: 
                    return k.key;
                case Value:
                    return k.value;
                case Description:
                    return k.description;
                default:
                    throw new IllegalArgumentException("showItemType " + symbol.getDisplayMode().name() + " is not supported");
            }
        }
        /**
         * Lists entry descriptions whatever the display mode, as getSlewRateValues does.
         */
        public List<String> getDriveStrengthValues(){
            
            int idx = PPSState.getPinIndex(this) + 1;
            
            KeyValueSetSymbol symbol = (KeyValueSetSymbol)dB.getSymbolByID(null, "core", "PIN_" + String.valueOf(idx) + "_DRV");
            List<KeyValuePairListAttribute.KeyValuePair> l = symbol.getValues();
            ArrayList<String> names = new ArrayList<>();
            for(KeyValuePairListAttribute.KeyValuePair k : l){
                names.add(k.description);
            }
            return names;
        }
         
        /**
         * Linear search comparing anItem.toString() with the key, value or description chosen by
         * the display mode; returns the first matching index or -1. For example, in Description
         * mode with entries described Fast and Slow, Slow gives 1.
         */
        public int getSelectedIndex(Object anItem, KeyValueSetSymbol symbol) {

            List<KeyValuePairListAttribute.KeyValuePair> l = symbol.getValues();

            for (KeyValuePairListAttribute.KeyValuePair k : l) {
                switch (symbol.getDisplayMode()) {
                    case Key:
                        if (k.key.equals(anItem.toString()))
                            return l.indexOf(k);
                        else
                            continue;
                    case Value:
                        if (k.value.equals(anItem.toString()))
                            return l.indexOf(k);
                        else
                            continue;
                    case Description:
                        if (k.description.equals(anItem.toString()))
                            return l.indexOf(k);
                        else
                            continue;
                    // An unsupported display mode throws on the first entry; an empty list returns
                    // -1 without checking the mode.
                    default:
                        throw new IllegalArgumentException("showItemType " + symbol.getDisplayMode().name() + " is not supported");
                }
            }

            return -1;
        }

       
        //Pull UP

	public boolean getPullUp() {

            // Case-insensitive comparison, unlike the other boolean getters, so true or TRUE also
            // read as enabled.
            int idx = PPSState.getPinIndex(this) + 1;
            String val = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU").toString();
            return val.equalsIgnoreCase("True");

	}
	
	public void setPullUp(boolean b) {

            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                    return;

            // true is stored as True and false as an empty string, as for the other boolean
            // settings.
            String newVal = (b) ? "True" : "";

            Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU");
            String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
            if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU", newVal);
	}
	
	public boolean getPullDown() {
            int idx = PPSState.getPinIndex(this) + 1;
            String val  = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD").toString();
            // Case-sensitive comparison with True, as written by setPullDown.
            return val.equals("True");

	}
	
	public void setPullDown(boolean b) {
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                    return;

             String newVal = (b) ? "True" : "";

             Object symVal = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD");
             String symValStr = Objects.isNull(symVal) ? "" : symVal.toString();
             if(!symValStr.equals(newVal))
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD", newVal);
	}
    
        /**
         * Derives PERIPHERAL_FUNCTION from a function name and then syncs FUNCTION_TYPE with the
         * current lock. The pin's entry in PPSState.getFuncValueMap is searched for the first key
         * whose value contains name; key X1 is written as Alternate, any other key as itself, and
         * no match writes name itself, or an empty string for the Available marker that unlock
         * passes.
         */
        public void setPIOFuncValue(String name){
            
            String pioValue = "";
            int idx = PPSState.getPinIndex(this) + 1;

            if(idx==0 || idx > PPSState.getPins().size())
                return;

            Map<String, String> funcValueMap = PPSState.getFuncValueMap(this.name);

            for (Map.Entry<String, String> ent : funcValueMap.entrySet()) {
                
                // Substring match, so a short name can match a longer entry, and the map's
                // iteration order decides which key wins when several values contain the name.
                if(ent.getValue().contains(name)){
                    pioValue = ent.getKey();
                    break;
                }
            }
            if(pioValue.equals("X1")){
                setSymbolValue("PIN_" + String.valueOf(idx) + "_PERIPHERAL_FUNCTION", "Alternate");
                
            }
            else if(pioValue.equals("")){
                
                if(name.equals("Available"))
                    setSymbolValue("PIN_" + String.valueOf(idx) + "_PERIPHERAL_FUNCTION", "");
                else
                    setSymbolValue("PIN_" + String.valueOf(idx) + "_PERIPHERAL_FUNCTION", name);
            } else {
                
                setSymbolValue("PIN_" + String.valueOf(idx) + "_PERIPHERAL_FUNCTION", pioValue);
            }
            
            // Reads _lock at call time, so unlock clears _lock before calling this method to get
            // an empty FUNCTION_TYPE.
            String newVal =  _lock != null ? _lock.getName() : "";
            setSymbolValue("PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", newVal);   
    }

	public boolean getHidden() {
		// A pin is hidden when its own flag is set or when its port is hidden.
		if (port != null && port.getHidden())
			return true;
		return _hidden;
	}
	
    public State getState() {
        return _state;
    }
    
	/**
	 * Returns the first function name, or null when the list is empty.
	 */
	public String getSharedName() {
	    Iterator<String> itr = function_names.iterator();
	    if (itr.hasNext()) {
	        return itr.next();
	    }
	    return null;
	}
	
	/**
	 * Locks the first function whose name matches exactly; false when none matches or the lock is
	 * refused.
	 */
	public boolean lock(String name, boolean permanent, int instance, boolean overrideUserSettings) {
		Iterator<PPSFunction> itr = functions.iterator();
		while (itr.hasNext()) {
			PPSFunction func = itr.next();
			if (func.getName().equals(name)) {
				return lock(func, permanent, instance, overrideUserSettings);
			}
		}
		
		return false;
	}

	/**
	 * Succeeds only when this pin is unlocked, func is a non-debug function of this pin, and func
	 * is either not locked yet or permanent is true. On success it records the lock, locks the
	 * function to this pin, cancels any queued refresh from the tree, writes FUNCTION_TYPE at once
	 * and rebuilds the global state.
	 */
	public boolean lock(PPSFunction func, boolean permanent, int instance, boolean overrideUserSettings) {
		if (func == null) 
			return false;
		
		if (func.getDebug()) 
			return false;
		
		if (_lock == null && 
		    functions.contains(func) &&
                   (!func.getLocked() || permanent)) {
                
			_state = State.LOCKED;			
			_lock = func;
                        			
            func.lock(this, instance, overrideUserSettings);
                            
            _updateRunnable = null;
            updatePinFunctionType();

			PPSState.rebuild();
			return true;
		}
		return false;
	}
	
	/**
	 * Releases the lock: the function is unlocked, _lock is cleared before setPIOFuncValue so
	 * FUNCTION_TYPE is written empty, PERIPHERAL_FUNCTION gets the Available marker, the user name
	 * is cleared, any queued tree refresh is cancelled and the global state rebuilt. _state is not
	 * changed here; rebuild in this class recomputes it from _lock.
	 */
	public void unlock(boolean force) {
        
        if(_lock == null)
            return;

        // A non-forced unlock of the SWD data or clock pin asks the user first. Any answer but YES,
        // a dialog closed without one included, keeps the lock and sets revert so the caller can
        // restore its own state.
        String message = name + " is assigned to " + _lock.getName() + " for dubugging.\n" + "You will not be able to debug with SWD. Do you want to continue?";
        // Only a non-forced unlock of one of these two named functions asks the user; reset and
        // _updateFromTree always force.
        if (!force &&((_lock.getName().equals("ICE_TMS/SWDIO"))||(_lock.getName().equals("ICE_TCK/SWDCLK")))) {
            // The dialog is parented to the window that contains PPSState's diagram.
            int value = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(PPSState.getDiagram()), message, "JTAG/SWD", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (value != JOptionPane.YES_OPTION) {
                revert = true;
                return;
            }
        }
        _lock.unlock();
        _lock = null;
        // Available is passed so that, when the function map has no value containing it,
        // PERIPHERAL_FUNCTION is cleared.
        setPIOFuncValue("Available");
        setUserName("");
                    
        
        _updateRunnable = null;

        PPSState.rebuild();
	}
	
	public PPSFunction getLockFunction() {
	    return _lock;
	}
	
	public boolean hovering() {
	    return _hover;
	}
	
	public void hover(boolean b) {
	    // The repaint goes through PPSState so the change of hover state becomes visible at once.
	    _hover = b;
	    PPSState.repaint();
	}

	
	/**
	 * Returns every function except the one identical to mask, compared by reference, optionally
	 * without debug ones; lock state is ignored, and a null mask excludes nothing.
	 */
	public List<PPSFunction> getPotentialFunctions(PPSFunction mask, boolean ignoreDebug) {
	    List<PPSFunction> funcs = new ArrayList<>();
	    Iterator<PPSFunction> itr = functions.iterator();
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
	 * Always drops debug functions, and drops every locked function, including one locked to this
	 * pin, unless includeLocked is true.
	 */
	public List<PPSFunction> getAvailableFunctions(boolean includeLocked) {
	    List<PPSFunction> funcs = new ArrayList<>();
	    Iterator<PPSFunction> itr = functions.iterator();
	    while (itr.hasNext()) {
	        PPSFunction func = itr.next();
	        
	        if (includeLocked == false && func.getLocked()) {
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
     * PINS compares package pin numbers; PORTS compares the ports first, then falls back to pin
     * numbers for pins on the None port, otherwise orders by port bit. Any other mode, or an equal
     * port bit, returns 0.
     */
    public int compareTo(PPSPin p, PPSState.PinOrderMode mode) {
        if (mode == PPSState.PinOrderMode.PINS) {
            return comparePinNumbers(this, p);
        } else if (mode == PPSState.PinOrderMode.PORTS) {
            int res = port.compareTo(p.port);
            if (res != 0) 
                return res;
            
            if (port.name.equals(PPSPort.None))
                return comparePinNumbers(this, p);
                
            if (port_pin < p.port_pin) 
                return -1;
            if (p.port_pin < port_pin) 
                return 1;
            	
        }
        return 0;
    }
    
    /**
     * Pins numbered in the current package sort before pins that are not, and two unnumbered pins
     * are equal. All-digit numbers compare as integers, so 9 comes before 10; otherwise the letter
     * parts compare as strings first and then the digit parts as integers, so A2 comes before A10
     * and A10 before B1.
     */
    private static int comparePinNumbers(PPSPin p1, PPSPin p2) {
        String pkg = PPSState.getPackage();
        
        if (p1 == null || p2 == null)
            return 1;        
        
        // if only one has this package it goes first
        if (p1.pin_map.containsKey(pkg) == false && p2.pin_map.containsKey(pkg) == true) {
            return 1;
        }
        
        if (p1.pin_map.containsKey(pkg) == true && p2.pin_map.containsKey(pkg) == false) {
            return -1;
        }
        
        if (p1.pin_map.containsKey(pkg) == false && p2.pin_map.containsKey(pkg) == false) {
            return 0;
        }
        
        String s1 = p1.pin_map.get(pkg);
        String s2 = p2.pin_map.get(pkg);
        
        // Only s1 decides the branch; if s2 then fails to parse, it counts as 0 while s1 keeps its
        // parsed value.
        if (s1.replaceAll("[0-9]", " ").trim().isEmpty()) {
            int i1 = 0;
            int i2 = 0;
            try {
                i1 = Integer.parseInt(s1);
                i2 = Integer.parseInt(s2);
            } catch (Exception ex) {
                // numbers that don't parse keep their default of 0
            }
            if (i1 < i2) {
                return -1;
            }
            if (i1 > i2) {
                return 1;
            }
        } else {
            // compare the letter part first, then the number part
            String v1 = s1.replaceAll("[0-9]", " ").trim();
            String v2 = s2.replaceAll("[0-9]", " ").trim();
            
            int res = v1.compareTo(v2);
            if (res < 0) {
                return -1;
            }
            if (res > 0) {
                return 1;
            }
            
            
            // Removing the letters leaves the digits; a number whose digits are split by letters
            // keeps an inner space, fails to parse and counts as 0.
            v1 = s1.replaceAll("[a-zA-Z]", " ").trim();
            v2 = s2.replaceAll("[a-zA-Z]", " ").trim();
            int i1 = 0;
            int i2 = 0;
            try {
                i1 = Integer.parseInt(v1);
                i2 = Integer.parseInt(v2);
            } catch (Exception ex) {
                // numbers that don't parse keep their default of 0
            }
            if (i1 < i2) {
                return -1;
            }
            if (i1 > i2) {
                return 1;
            }
        }
        
        return 0;
    }
    
    public static class PinComparator implements Comparator<PPSPin> {

        @Override
        public int compare(PPSPin p1, PPSPin p2) {
            // Reads the current order mode from PPSState on every comparison, so a sort uses
            // whatever mode is set at that time.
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
            // Always orders by port and then port bit, whatever the current mode.
            return p1.compareTo(p2, PPSState.PinOrderMode.PORTS);
        }        
    }
    
    public boolean canSelect() {
        // Only pins with no non-debug function, as set by rebuild, cannot be selected.
        return _state != State.UNAVAILABLE;
    }
    
    /**
     * Foreign and debug functions are refused. In AVAILABLE a locked function is accepted only if
     * it is this pin's lock; in LOCKED only the lock itself; in UNAVAILABLE nothing. Any other
     * state falls through to true.
     */
    public boolean canSelect(PPSFunction func) {
        
        if (functions.contains(func) == false) {
            return false;
        }
        
        if (func.getDebug()) {
            return false;
        }
        
        if (_state == State.AVAILABLE) {
            if (func.getLocked()) {
                if(_lock != func) {
                    return false;
                }
            }
            return true;
        } else if (_state == State.UNAVAILABLE) {
            return false;
        } else if (_state == State.LOCKED) {
            return (_lock == func);
        }
        return true;
    }
    
    /**
     * Per-function state: null or foreign functions are UNAVAILABLE and debug ones LOCKED_DEBUG.
     * In AVAILABLE a PPS function locked by another pin is UNAVAILABLE and the rest AVAILABLE; in
     * LOCKED only the lock reads LOCKED, and all other functions, PPS ones through the break, read
     * UNAVAILABLE.
     */
    public State getFunctionState(PPSFunction func) {
        if (func == null || functions.contains(func) == false) {
            return State.UNAVAILABLE;
        }
        
        if (func.getDebug()) {
            return State.LOCKED_DEBUG;
        }
        
        switch(_state) {
            case UNAVAILABLE:
                return State.UNAVAILABLE;
            case AVAILABLE:
                if (func.isPPS()) {
                    if (func.getLocked() && func.getLockPin() != this) {
                        return State.UNAVAILABLE;
                    }
                }
                return State.AVAILABLE;
            case LOCKED:
                if (func == _lock) {
                    return State.LOCKED;
                }
                if (func.isPPS()) {
                    break;
                }
                return State.UNAVAILABLE;
        }
    
        return State.UNAVAILABLE;
    }
    
    /**
     * Returns the earliest non-debug function ahead of the lock in list order whose
     * testAllConstraints passes, or null. For example, with functions A, B, C and the pin locked
     * to C, A is returned if its constraints pass, else B if it passes; a lock missing from the
     * list gives index -1, so the loop never runs and null is returned.
     */
    PPSFunction checkForHigherPriorityPeripheral() {
        if (_lock == null) {
            return null;
        }
       
        List<PPSFunction> funcs = getPotentialFunctions(null, true);
        int currentIdx = funcs.indexOf(_lock);
        int enabledIdx = -1;
        
        // Returns null when the lock is the first non-debug function: nothing is ahead of it.
        if (currentIdx == 0) {
            return null;
        }
        
        for (int i = 0; i < currentIdx; ++i) {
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
