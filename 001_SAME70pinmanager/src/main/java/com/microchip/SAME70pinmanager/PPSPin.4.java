package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;

import java.math.BigInteger;

/** This class sets up the specification of a pin in a package.  It deals with the instance of a pin
 * assigned to a port and keeps the pull-up and pull-down register values of each port.
 *
 */

public final class PPSPin {


    /**
     * One mask per port, shared by every PPSPin, where bit n stands for pin n of that port.
     * setPullUp and setPullDown keep these in step with the PIOx_PUER_VALUE and PIOx_PPDEN_VALUE
     * symbols.
     */
    static long pioAPuer = 0x00000000;
    static long pioBPuer = 0x00000000;
    static long pioCPuer = 0x00000000;
    static long pioDPuer = 0x00000000;
    static long pioEPuer = 0x00000000;
    static long pioAPpden = 0x00000000;
    static long pioBPpden = 0x00000000;
    static long pioCPpden = 0x00000000;
    static long pioDPpden = 0x00000000;
    static long pioEPpden = 0x00000000;

	// data
	private String name;				// name of pin; e.g. PC15
	public PPSPort port;				// port assigned to pin in this package
    private ComponentManager dB;

    public String getPIOInterrupt() {
    	int idx = PPSState.getPinIndex(this) + 1;
        // The symbol value must not be null, or toString throws NullPointerException.
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PIO_INTERRUPT");
        return sym.toString();
    }

    public boolean getPullUp() {
        int idx = PPSState.getPinIndex(this) + 1;
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU");
        String inputPU = sym.toString();
        // Only the exact string "True" means enabled.
        return inputPU.equals("True");
    }

    public void setPullUp(boolean b) {
        // The digits of the pin name give the bit number, e.g. "PC15" gives bit 15. A name with no
        // digits makes Integer.parseInt throw NumberFormatException.
        String numberOnly= name.replaceAll("[^0-9]", "");
        BigInteger p1;
        // A port name other than A to E changes no mask, but the per-pin symbol below is still
        // written.
        switch (port.name) {
        	case "A" :
                p1 = new BigInteger(String.valueOf(pioAPuer));
                if (b) {
                	p1 = p1.setBit(Integer.parseInt(numberOnly));
                }
                else {
                    p1 = p1.clearBit(Integer.parseInt(numberOnly));
                }
                // The mask goes from long to BigInteger and back through its decimal string.
                pioAPuer = Long.valueOf(p1.toString());
                // Written as at least eight uppercase hex digits, e.g. bit 15 alone gives
                // "0x00008000".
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

        // Pin indexes count from zero, but symbol names count from one.
        int idx = PPSState.getPinIndex(this) + 1;
        if (b) {
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU", "True");
        }
        else {
            // Clearing stores an empty string, not "False". getPullUp reads anything but "True" as
            // off.
            dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(idx) + "_PU", "");
        }

        // Called after the symbols are written, so the tree shows the new state.
        updateTreePortInfo();
    }

    public boolean getPullDown() {
        int idx = PPSState.getPinIndex(this) + 1;
        Object sym = dB.getSymbolValue(null, "core", "PIN_" + String.valueOf(idx) + "_PD");
        String inputPD = sym.toString();
        return inputPD.equals("True");
    }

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
        // The port mask above is already updated before this check. The PD symbol and the tree
        // refresh happen only for symbol numbers 1 to 144.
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

}
