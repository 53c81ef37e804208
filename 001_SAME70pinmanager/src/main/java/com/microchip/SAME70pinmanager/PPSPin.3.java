package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;

import java.math.BigInteger;

/**
 * One PPSPin per named pin. The static fields are shadow copies of six interrupt configuration
 * words for each of the ports A to E. Every instance shares them, so each pin edits only its own
 * bit and each call republishes the whole word of its port to the "core" component. They start at
 * 0 when the class loads. A pin's IER bit is set by every setting other than "Disabled".
 */
public final class PPSPin {

    //variables used for Interrupt Editing
    //PIO registers
    static long pioA_IER = 0;
    static long pioB_IER = 0;
    static long pioC_IER = 0;
    static long pioD_IER = 0;
    static long pioE_IER = 0;

    /**
     * A pin's AIMER bit is set by "Raising Edge", "Falling Edge", "Low Level" and "High Level",
     * and cleared by "Both Edge" and "Disabled". After any setPIOInterrupt call it is set exactly
     * when one of the pin's ESR or LSR bits is set.
     */
    static long pioA_AIMER = 0;
    static long pioB_AIMER = 0;
    static long pioC_AIMER = 0;
    static long pioD_AIMER = 0;
    static long pioE_AIMER = 0;

    /**
     * Set only by "Raising Edge" and "Falling Edge". setPIOInterrupt never leaves a pin with both
     * its ESR and its LSR bit set.
     */
    static long pioA_ESR = 0;
    static long pioB_ESR = 0;
    static long pioC_ESR = 0;
    static long pioD_ESR = 0;
    static long pioE_ESR = 0;

    /**
     * Set only by "Raising Edge" and "High Level". setPIOInterrupt never leaves a pin with both
     * this bit and its FELLSR bit set.
     */
    static long pioA_REHLSR = 0;
    static long pioB_REHLSR = 0;
    static long pioC_REHLSR = 0;
    static long pioD_REHLSR = 0;
    static long pioE_REHLSR = 0;

    /**
     * Set only by "Low Level" and "High Level". Together with ESR this bit tells whether the pin
     * is configured for edge, level, or neither.
     */
    static long pioA_LSR = 0;
    static long pioB_LSR = 0;
    static long pioC_LSR = 0;
    static long pioD_LSR = 0;
    static long pioE_LSR = 0;

    /**
     * Set only by "Falling Edge" and "Low Level". With ESR or LSR set, REHLSR marks the rising or
     * high choice and FELLSR the falling or low one. "Both Edge" and "Disabled" leave ESR, LSR,
     * REHLSR and FELLSR all clear.
     */
    static long pioA_FELLSR = 0;
    static long pioB_FELLSR = 0;
    static long pioC_FELLSR = 0;
    static long pioD_FELLSR = 0;
    static long pioE_FELLSR = 0;

    /**
     * Source of both the port key and the bit index. It must be non-null and of the form port
     * letters plus number, such as "PA12", whenever setPIOInterrupt runs.
     */
    private String name;
    /**
     * Every register word and the per-pin interrupt text are written through this handle into
     * symbols of the "core" component. It must be non-null before setPIOInterrupt is called.
     */
    private ComponentManager dB;
    
    //method uses the pin name to identify the correct register and bits to write and writes directly to them
    //Does not need to check existing bit values before writing due to the required behaviour of changing only the bits
    //related to the specific pin.
    public void setPIOInterrupt(String pinInterruptSetting){
    
    
        // The pin number is every digit of the name, in order: "PA12" gives "12" and "PD0" gives
        // "0". Integer.parseInt of this string is the bit index in every branch below. A name with
        // no digits hands parseInt an empty string and throws NumberFormatException, but only once
        // a port case has matched. A null name throws NullPointerException here.
        String pinno =   this.name.replaceAll("[^0-9]", "");
        // The port key is every uppercase letter of the name: "PA12" gives "PA". A name with any
        // further uppercase letter, e.g. "PA12X" giving "PAX", matches no port case, so no
        // register bit changes on that call.
        String portChar = this.name.replaceAll("[^A-Z]", "" );
        
        // Labels are compared exactly, case and spelling included, so callers must pass "Raising
        // Edge" as written here. A setting that matches no label changes no register, yet it still
        // reaches the tree update and is stored verbatim as the per-pin text below. A null setting
        // throws NullPointerException at this switch.
        switch(pinInterruptSetting){
            // Clears all six bits of the pin, so it leaves no trace in any word of its port, and
            // the per-pin text becomes empty further down. In this branch the six symbols are
            // written only after all six fields are updated.
            case "Disabled":
                // Port keys are "PA" to "PE". Any other key changes nothing here and control moves
                // on to the tree update.
                switch(portChar){
                    case "PA":
                        //IER interrupt disable and clear
                        BigInteger tempA = new BigInteger(String.valueOf(pioA_IER));
                        // The long goes through BigInteger only to change one bit. The result
                        // equals pioA_IER & ~(1L << n) for a bit index n from 0 to 62, and the
                        // bits of every other PA pin are kept. Example: 0x1001 with pin 12 cleared
                        // becomes 0x0001.
                        tempA = tempA.clearBit(Integer.parseInt(pinno));
                        // The decimal text parses back because setPIOInterrupt starts these fields
                        // at 0 and changes them only with setBit and clearBit below bit 63, which
                        // keeps them non-negative.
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
                        
                        // Each symbol receives the whole port word, not only this pin's bit, so
                        // one call republishes the combined state of every PA pin set so far.
                        // "0x%08X" pads to at least eight uppercase hex digits. Bits 0 and 12 give
                        // 0x00001001, bit 31 gives 0x80000000, and any bit from 32 up makes the
                        // text longer than eight digits.
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOA_ESR_VALUE", String.format("0x%08X",pioA_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOA_REHLSR_VALUE",  String.format("0x%08X",pioA_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE",  String.format("0x%08X",pioA_FELLSR));
                        // Each port case needs its break. Without it the next port's words would
                        // have the same bit index changed as well.
                        break;
                    // Same six clears for the port B fields. Example: with PB3 and PB7 enabled
                    // PIOB_IER_VALUE is 0x00000088, and disabling PB7 leaves 0x00000008.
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
                        
                        // The PIOB symbols are written only after all six PB fields are updated. A
                        // parse failure at the first field therefore leaves every PIOB symbol as
                        // it was.
                        dB.setSymbolUserValue(null, "core", "PIOB_IER_VALUE",String.format("0x%08X",pioB_IER));
                        dB.setSymbolUserValue(null, "core", "PIOB_AIMER_VALUE",String.format("0x%08X",pioB_AIMER));
                        dB.setSymbolUserValue(null, "core", "PIOB_ESR_VALUE",String.format("0x%08X",pioB_ESR));
                        dB.setSymbolUserValue(null, "core", "PIOB_REHLSR_VALUE",String.format("0x%08X",pioB_REHLSR));
                        dB.setSymbolUserValue(null, "core", "PIOB_LSR_VALUE",String.format("0x%08X",pioB_LSR));
                        dB.setSymbolUserValue(null, "core", "PIOB_FELLSR_VALUE",String.format("0x%08X",pioB_FELLSR));
                        break;
                    // Port C has its own six fields, so disabling a PC pin never alters the words
                    // of ports A, B, D or E. Example: PC0 alone enabled gives PIOC_IER_VALUE
                    // 0x00000001 before and 0x00000000 after.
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
                    // The bit index is the PD pin number itself. If PD31 is the only enabled pin,
                    // PIOD_IER_VALUE goes from 0x80000000 to 0x00000000.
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
                    // Same six clears for port E. Example: PE15 was the pin's bit 0x00008000 in
                    // each word where it was set, and it becomes 0 in all six.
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
                // Without this break the Disabled branch would fall into "Both Edge" and set the
                // IER bit it has just cleared.
                break;    
                
            // Sets only IER and clears the other five bits of the pin, leaving ESR, LSR, AIMER and
            // both direction bits clear. This is the only enabled setting with that pattern. Each
            // symbol is published straight after its own field changes.
            case "Both Edge":
                //update each register bit for the pin and write it out to the correct symbol
                switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        // Unlike the Disabled branch, each field here is written to its symbol as
                        // soon as its bit changes. An exception part way through therefore leaves
                        // the earlier symbols already updated.
                        BigInteger tempA = new BigInteger(String.valueOf(pioA_IER));
                        // setBit is the counterpart of the clearBit calls and equals pioA_IER |
                        // (1L << n). For pin 5 on an all-zero word the result is 32, published as
                        // 0x00000020. A bit index of 63 or more gives a value past Long.MAX_VALUE,
                        // so Long.valueOf on the next line throws NumberFormatException before
                        // this register's symbol is written.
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
                        
                        // Clearing FELLSR together with REHLSR separates "Both Edge" from the
                        // single-edge settings, even when the pin was previously "Falling Edge" or
                        // "Low Level".
                        BigInteger tempA5 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA5 = tempA5.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA5.toString());
                        
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE",String.format("0x%08X",pioA_FELLSR));
                        // Ends the PA case. Falling into PB would give port B the same IER and
                        // cleared bits for this bit index.
                        break;
                        
//Port B Start*************************************************************************************************************                            
                    case "PB":
                        // Same pattern for port B. Example: PB4 on all-zero words publishes
                        // PIOB_IER_VALUE as 0x00000010 and leaves bit 4 clear in the other five
                        // PIOB words.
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
                        // Same pattern for port C. Example: PC13 sets 0x00002000 in
                        // PIOC_IER_VALUE. The other PC pins' bits in all six words are unchanged.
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
                        // Same pattern for port D. Example: PD6 sets 0x00000040 in PIOD_IER_VALUE
                        // and clears bit 6 of the other five PIOD words.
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
                        // Same pattern for port E. Example: PE20 sets 0x00100000 in
                        // PIOE_IER_VALUE.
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
                // Ends "Both Edge". Falling into "Raising Edge" would also set the pin's AIMER,
                // ESR and REHLSR bits.
                break;

            //rising edge on PIO
            case "Raising Edge":
                // Sets IER, AIMER, ESR and REHLSR and clears LSR and FELLSR. Because every one of
                // the six bits is assigned, the outcome does not depend on the pin's earlier
                // setting. For instance, coming from "Low Level" (LSR and FELLSR set), only the
                // four bits named here remain.
                switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        // Example: PA3 on all-zero words makes IER, AIMER, ESR and REHLSR each
                        // 0x00000008, while LSR and FELLSR stay 0x00000000.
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
                        
                        // LSR is cleared so that the pin's ESR and LSR are never both set after
                        // this call.
                        BigInteger tempA7 = new BigInteger(String.valueOf(pioA_LSR));
                        tempA7 = tempA7.clearBit(Integer.parseInt(pinno));
                        pioA_LSR = Long.valueOf(tempA7.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_LSR_VALUE", String.format("0x%08X",pioA_LSR));
                                                
                        // FELLSR is cleared so that REHLSR is the pin's only direction bit.
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        // Same pattern for port B. Example: PB9 sets 0x00000200 in the IER, AIMER,
                        // ESR and REHLSR words of port B.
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
                        // Same pattern for port C. Example: PC7 sets 0x00000080 in four PIOC words
                        // and clears bit 7 in PIOC_LSR_VALUE and PIOC_FELLSR_VALUE.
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
                        // Same pattern for port D. Example: PD2 sets 0x00000004 in the IER, AIMER,
                        // ESR and REHLSR words.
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
                        // Same pattern for port E. Example: PE1 sets 0x00000002 in the IER, AIMER,
                        // ESR and REHLSR words.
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
                // Ends "Raising Edge". Falling into "Falling Edge" would clear REHLSR and set
                // FELLSR, turning the rising-edge setting into a falling-edge one.
                break;
                
            //falling edge on PIO
            case "Falling Edge":
                 // Differs from "Raising Edge" only in the direction bits: REHLSR is cleared and
                 // FELLSR is set. IER, AIMER and ESR are set and LSR is cleared.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        // Example: PA10 on all-zero words makes IER, AIMER, ESR and FELLSR each
                        // 0x00000400, while REHLSR and LSR stay 0.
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
 
                        // REHLSR must be cleared here. A pin switched from "Raising Edge" or "High
                        // Level" would otherwise keep both direction bits set.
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
                        // Same pattern for port B. Example: PB21 sets 0x00200000 in the IER,
                        // AIMER, ESR and FELLSR words.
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
                        // Same pattern for port C. Example: PC25 sets 0x02000000 in the IER,
                        // AIMER, ESR and FELLSR words.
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
                        // Same pattern for port D. Example: PD17 sets 0x00020000 in the IER,
                        // AIMER, ESR and FELLSR words.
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
                        // Same pattern for port E. Example: PE8 sets 0x00000100 in the IER, AIMER,
                        // ESR and FELLSR words.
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
                // Ends "Falling Edge". Falling into "Low Level" would clear ESR and set LSR,
                // changing the edge setting into a level one.
                break;
                
			//low level on PIO
            case "Low Level":
                 // Sets IER, AIMER, LSR and FELLSR and clears ESR and REHLSR. This is the level
                 // counterpart of "Falling Edge": LSR takes the place of ESR.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        // Example: PA31 on all-zero words makes IER, AIMER, LSR and FELLSR each
                        // 0x80000000, while ESR and REHLSR stay 0x00000000.
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        // ESR is cleared so that a pin coming from any edge setting does not end
                        // with both ESR and LSR set.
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
                        // Same pattern for port B. Example: PB0 sets 0x00000001 in the IER, AIMER,
                        // LSR and FELLSR words.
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
                        // Same pattern for port C. Example: PC30 sets 0x40000000 in the IER,
                        // AIMER, LSR and FELLSR words.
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
                        // Same pattern for port D. Example: PD11 sets 0x00000800 in the IER,
                        // AIMER, LSR and FELLSR words.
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
                        // Same pattern for port E. Example: PE4 sets 0x00000010 in the IER, AIMER,
                        // LSR and FELLSR words.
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
                // Ends "Low Level". Falling into "High Level" would set REHLSR and clear FELLSR,
                // flipping the level that is selected.
                break;
                
            //high level on PIO
		    case "High Level":
                 // Mirror of "Low Level": REHLSR is set and FELLSR cleared. IER, AIMER and LSR are
                 // set and ESR is cleared.
                 switch(portChar){
//Port A Start*************************************************************************************************************            
                    case "PA":
                        // Example: PA3 on all-zero words makes IER, AIMER, REHLSR and LSR each
                        // 0x00000008, while ESR and FELLSR stay 0.
                        BigInteger tempA3 = new BigInteger(String.valueOf(pioA_IER));
                        tempA3 = tempA3.setBit(Integer.parseInt(pinno));
                        pioA_IER = Long.valueOf(tempA3.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_IER_VALUE", String.format("0x%08X",pioA_IER));
                        
                        BigInteger tempA4 = new BigInteger(String.valueOf(pioA_AIMER));
                        tempA4 = tempA4.setBit(Integer.parseInt(pinno));
                        pioA_AIMER = Long.valueOf(tempA4.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_AIMER_VALUE", String.format("0x%08X",pioA_AIMER));
                        
                        // ESR is cleared so that a pin coming from an edge setting keeps only the
                        // level selection.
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
                                                
                        // FELLSR is cleared so that a pin switched from "Low Level" or "Falling
                        // Edge" ends with REHLSR as its only direction bit.
                        BigInteger tempA8 = new BigInteger(String.valueOf(pioA_FELLSR));
                        tempA8 = tempA8.clearBit(Integer.parseInt(pinno));
                        pioA_FELLSR = Long.valueOf(tempA8.toString());
                        dB.setSymbolUserValue(null, "core", "PIOA_FELLSR_VALUE", String.format("0x%08X",pioA_FELLSR));
                        
                        break;
                        
//Port B Start*************************************************************************************************************            
                    case "PB":
                        // Same pattern for port B. Example: PB9 sets 0x00000200 in the IER, AIMER,
                        // REHLSR and LSR words.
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
                        // Same pattern for port C. Example: PC7 sets 0x00000080 in the IER, AIMER,
                        // REHLSR and LSR words.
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
                        // Same pattern for port D. Example: PD2 sets 0x00000004 in the IER, AIMER,
                        // REHLSR and LSR words.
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
                        // Same pattern for port E. Example: PE15 sets 0x00008000 in the IER,
                        // AIMER, REHLSR and LSR words.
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

        // Runs for every setting, including one that matched no label, after the register symbols
        // and before the per-pin symbol. It also runs when the index check below returns early.
        updateTreePortInfo();
        
        //write the selected interrupt value to the peripheral menu
        int pinNo = PPSState.getPinIndex(this);
        
        // getPinIndex is zero-based and the symbol names are one-based, so index 0 maps to PIN_1
        // and index 143 to PIN_144. An index of -1 (pinNo+1 == 0) or any index of 144 or more
        // writes no per-pin symbol. The PIOx_*_VALUE symbols and the tree update have already
        // taken effect by then, so those changes stand even when this returns.
        if((pinNo+1) == 0 || (pinNo+1) > 144) {
            // Leaves PIN_n_PIO_INTERRUPT as it was. The port register words published above keep
            // their new bit for this pin.
            return;
        } else {    
            // "Disabled" is stored as an empty string rather than as the word itself, so a pin
            // without an interrupt has an empty per-pin symbol.
            if(pinInterruptSetting.equals("Disabled")) {
                // The symbol name uses the one-based pin number, e.g. index 11 gives
                // "PIN_12_PIO_INTERRUPT".
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(pinNo+1) + "_PIO_INTERRUPT", "");
            } else {
                // Any other setting text is stored as passed, including text that matched none of
                // the labels above.
                dB.setSymbolUserValue(null, "core", "PIN_" + String.valueOf(pinNo+1) + "_PIO_INTERRUPT", pinInterruptSetting);
            }
        }
                
    }
}
