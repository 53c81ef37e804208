package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;
import com.microchip.mh3.Core;
import com.microchip.mh3.database.Database;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.SwingUtilities;

// Members used here but declared in other parts of the class:
//   public void setAnalog(boolean b)
//   public void setDirection(Direction dir)
//   public void setLatch(Latch l)
//   public void setDrain(boolean b)
//   public void setPIOInterrupt(String name)
//   public void setPullUp(boolean b)
//   public void setPullDown(boolean b)
//   public void setPIOFuncValue(String name)
//   public State getState()
//   public void lock(String name, boolean permanent, int instance)
//   public void lock(PPSFunction func, boolean permanent, int instance)
//   public void unlock(boolean force)
//   public PPSFunction getLockFunction()
final public class PPSPin
{
 
    /**
     * Cached register data *
     */
    static long pioAOer = 0x0;
    static long pioBOer = 0x0;
    static long pioCOer = 0x0;
    static long pioDOer = 0x0;
    static long pioEOer = 0x0;
    static long pioASodr = 0x0;
    static long pioBSodr = 0x0;
    static long pioCSodr = 0x0;
    static long pioDSodr = 0x0;
    static long pioESodr = 0x0;
    static long pioAMder = 0x0;
    static long pioBMder = 0x0;
    static long pioCMder = 0x0;
    static long pioDMder = 0x0;
    static long pioEMder = 0x0;
    static long pioAPuer = 0x0;
    static long pioBPuer = 0x0;
    static long pioCPuer = 0x0;
    static long pioDPuer = 0x0;
    static long pioEPuer = 0x0;
    static long pioAPpden = 0x0;
    static long pioBPpden = 0x0;
    static long pioCPpden = 0x0;
    static long pioDPpden = 0x0;
    static long pioEPpden = 0x0;
    /**
     * These start with all 32 bits set; the other cached registers start cleared.
     */
    static long pioA = 0xffffffffL;
    static long pioB = 0xffffffffL;
    static long pioC = 0xffffffffL;
    static long pioD = 0xffffffffL;
    static long pioE = 0xffffffffL;
    static long pioAsr1 = 0x0;
    static long pioBsr1 = 0x0;
    static long pioCsr1 = 0x0;
    static long pioDsr1 = 0x0;
    static long pioEsr1 = 0x0;
    static long pioAsr2 = 0x0;
    static long pioBsr2 = 0x0;
    static long pioCsr2 = 0x0;
    static long pioDsr2 = 0x0;
    static long pioEsr2 = 0x0;
    static long afecCher0 = 0x0;
    static long afecCher1 = 0x0;
    static long daccCher = 0x0;
    static long pioA_IER = 0x0;
    static long pioB_IER = 0x0;
    static long pioC_IER = 0x0;
    static long pioD_IER = 0x0;
    static long pioE_IER = 0x0;
    static long pioA_AIMER = 0x0;
    static long pioB_AIMER = 0x0;
    static long pioC_AIMER = 0x0;
    static long pioD_AIMER = 0x0;
    static long pioE_AIMER = 0x0;
    static long pioA_ESR = 0x0;
    static long pioB_ESR = 0x0;
    static long pioC_ESR = 0x0;
    static long pioD_ESR = 0x0;
    static long pioE_ESR = 0x0;
    static long pioA_REHLSR = 0x0;
    static long pioB_REHLSR = 0x0;
    static long pioC_REHLSR = 0x0;
    static long pioD_REHLSR = 0x0;
    static long pioE_REHLSR = 0x0;
    static long pioA_LSR = 0x0;
    static long pioB_LSR = 0x0;
    static long pioC_LSR = 0x0;
    static long pioD_LSR = 0x0;
    static long pioE_LSR = 0x0;
    static long pioA_FELLSR = 0x0;
    static long pioB_FELLSR = 0x0;
    static long pioC_FELLSR = 0x0;
    static long pioD_FELLSR = 0x0;
    static long pioE_FELLSR = 0x0;
    static long sysIO = 0x0;

 
    public boolean revert = false;
    /**
     * Forces the unlock, even if the lock was made permanent.
     */
    public void reset()
    {
        unlock(true);
    }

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

    private ComponentManager dB = Database.get().getComponentManager();
    public String getUserName()
    {
        // This read has no range check; the pin at list index 0 reads PIN_1_FUNCTION_NAME.
        int idx = PPSState.getPinIndex(this) + 1;
        return dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME").toString();
    }

    private boolean _attributesLocked = false;

    public void setUserName(String name)
    {
        int idx = PPSState.getPinIndex(this) + 1;
        // Symbol names are 1-based, so list index 0 maps to PIN_1. A lookup result of -1 becomes 0
        // and is skipped, as is anything above PIN_144.
        if(idx == 0 || idx > 144) return;
        dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_NAME", name);
    }

    public String getDisplayName(boolean pinNameOk)
    {
        String userName = getUserName();
        if(userName != null && !userName.isEmpty())
        {
           return userName;
        }

        if(getState() == PPSPin.State.LOCKED && getLockFunction() != null)
        {
            if(getLockFunction().isGPIO())
            {
                // The derived name is written back as the user name, so later calls return it from
                // the first branch. For example, lock function "X" on pin "PA3" gives "X_PA3".
                setUserName(getLockFunction().getName() + "_" + name);
                return getLockFunction().getName() + "_" + name;
            }
            else 
            {
               return getLockFunction().getName();
            }
        }

        if(pinNameOk)
        {
            return name;
        }
        else
        {
            return "";
        }
    }
    

    private boolean _hover;
    public boolean _hidden;

    public Map<String, String> pin_map;
    public List<String> function_names;
    public List<PPSFunction> functions;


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
        Out,
        In;
    }

    public enum Latch
    {
        High,
        Low;
    }



    public static int UNUSED_INSTANCE = -1;

    public enum PIO_INT
    {
        Both_Edge,
        Rising_Edge,
        Falling_Edge,
        Low_Level,
        High_Level
    }

    private boolean _debug = false; // set when any function on the pin is debug-only

    private State _state;

    public boolean getDebug()
    {
        return _debug;
    }

    public void rebuild()
    {
        List<PPSFunction> funcs = new ArrayList();
        Iterator<PPSFunction> itr = functions.iterator();
        // Recomputed on every rebuild. Debug-only functions set this flag but do not count toward
        // availability.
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

        // A pin whose only functions are debug-only becomes UNAVAILABLE and loses any lock.
        if(funcs.isEmpty()) // This pin does not have functionality
        {
            if(_lock != null)
            {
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

    public PPSPin()
    {
        pin_map = new HashMap();
        function_names = new ArrayList();
        functions = new ArrayList();

        _hover = false;
        _hidden = false;
        _tol5v = false;

        // Provisional; rebuild sets the real state once functions are filled in.
        _state = State.AVAILABLE;
    }

    /**
     * After this the collections are null; only _updateFromTree checks for that.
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

    public PPSPort port;
    public int port_pin;
    private PPSFunction _lock;

       // UpdateRunnable from PPS Pin
    private class UpdateRunnable implements Runnable
    {
        @Override
        public void run()
        {
            // The flag is cleared only after the update. Requests made while _updateFromTree runs,
            // such as from the setters, see it set and are dropped rather than queued again.
            if(_updateRunnable == null) return;
            _updateFromTree();
            _updateRunnable = null;
        }
    }
    private UpdateRunnable _updateRunnable = null;
    public void updateFromTree()
    {
        // Without a UI there is no event thread, so tree-to-pin sync is skipped entirely.
        if(Core.getInstance().getType() == Core.Type.Headless) return;
        // Repeated requests collapse into one queued run on the Swing event thread.
        if(_updateRunnable != null)
        {
            // Already triggered
            return;
        }
        _updateRunnable = new UpdateRunnable();
        SwingUtilities.invokeLater(_updateRunnable);
    }

    void _updateFromTree()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return;

        String dir = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_DIR").toString();
        String mode = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_MODE").toString();
        String latch = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_LAT").toString();
        String openDrain = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_OD").toString();
        String pullUp = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU").toString();
        String pullDown = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD").toString();
        String pioInt = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT").toString();

        // An empty MODE means digital; any other value, even one not recognised, means analog.
        if(mode.equals(""))
        {
            setAnalog(false);
        }
        else {
            setAnalog(true);
        }

        // Matching is exact and case-sensitive. Anything other than "Out" is In, anything other
        // than "High" is Low, and anything other than "True" is false.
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

        // An empty interrupt setting is passed on as "Disabled".
        if(pioInt.equals("")) pioInt = "Disabled";
        setPIOInterrupt(pioInt);

        // Pins with no functions still receive the electrical settings above but never take a
        // lock.
        if(functions == null || functions.isEmpty()) return;

        String lockFunction = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE").toString();
        if(lockFunction == null) return;
        // A blank FUNCTION_TYPE in the tree clears any lock on the pin.
        if(lockFunction.trim().isEmpty())
        {
            if(_lock != null) unlock(true);
        }
        else if(_lock == null || (_lock != null && !_lock.getName().equals(lockFunction)))
        {
            PPSFunction func = PPSState.getFunction(lockFunction);
            // The named function must belong to this pin. Otherwise the lock is dropped and a
            // write of the pin's own state is queued, replacing the name in the tree.
            if(func != null && functions.contains(func)==true)
            {
                unlock(true);
                lock(func,false,UNUSED_INSTANCE);
            }
            else
            {
                // Attempt to push the pin update to the tree
                unlock(true);
                updateTree();
            }
        }

        // This receives the tree's name even when it was not accepted as the lock.
        if(lockFunction.isEmpty() == false) {
            setPIOFuncValue(lockFunction);
        }

    }

    // UpdateTreeRunnable from PPS Pin
    private class UpdateTreeRunnable implements Runnable
    {
        @Override
        public void run()
        {
            if(_updateTreeRunnable == null) return;
            // Unlike UpdateRunnable, the flag is cleared before the write. A tree update requested
            // during updateTreeNow is therefore queued again, not lost.
            _updateTreeRunnable = null; // Clear this first
            updateTreeNow();
        }
    }
    private UpdateTreeRunnable _updateTreeRunnable = null;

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

    public void updateTreePortInfo()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return;


        // Port details are written only once a port is assigned.
        if(port != null)
        {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_PIN", port_pin);
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_CHANNEL", port.name);
        }
    }
    
    public void updateTreeNow()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return;

        if(_lock != null)
        {
            // An empty FUNCTION_TYPE is what _updateFromTree reads as "no lock".
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", _lock.getName());
        }
        else {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_FUNCTION_TYPE", "");
        }

        updateTreePortInfo();

    }

    public String number(String pkg)
    {
        return pin_map.get(pkg);
    }
    public String number()
    {
        return pin_map.get(PPSState.getPackage());
    }

    public PPSFunction getAnalogFunction()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            String funcName = func.getName();
            // Only the part after the last underscore is matched, so "X_AD3" is tested as "AD3". A
            // name without an underscore is used whole.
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
            // This drops the first two characters of the full name, so "AD3" gives "3".
            return func.getName().substring(2);
        }
        return null;
    }

    public PPSFunction getCNFunction()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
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
            // "CN12" gives "12".
            return func.getName().substring(2);
        }
        return null;
    }

    public boolean getAnalogCapable()
    {
        Iterator<PPSFunction> itr = functions.iterator();
        while(itr.hasNext())
        {
            PPSFunction func = itr.next();
            // Uses each function's analog flag, not the AD/DAC name pattern used by
            // getAnalogFunction.
            if(func.getAnalog()) return true;
        }
        return false;
    }

    public boolean getAnalog()
    {
        int idx = PPSState.getPinIndex(this) + 1;
        if(idx == 0 || idx > 144) return false;

        // A pin counts as analog only when it is capable and the tree's MODE is non-empty.
        if(getAnalogCapable())
        {
            String val = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_MODE").toString();
            if(val.equals("")) return false;
            return true;
        }
        return false;
    }

}
