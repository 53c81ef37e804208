package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;

import java.math.BigInteger;

//! Represents a pin.
public final class PPSPin {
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
     * Per-port open-drain mask kept by setDrain. Bit n stands for pin n of that port.
     */
    static long pioAMder = 0;
    static long pioBMder = 0;
    static long pioCMder = 0;
    static long pioDMder = 0;
    static long pioEMder = 0;

  private String name;
  public PPSPort port;
  
  //! Direction to use for setting.
  public enum Direction
  {
    Out,
    In
  }
  
  //! Latch level to use for setting.
  public enum Latch
  {
    High,
    Low
  }

  private ComponentManager dB;

  //! Sets the pin to ANALOG mode
  public void setAnalog(boolean analog) {
    int val = PPSState.getPinIndex(this);
    val += 1;
    // The same bounds rule as the other range-checked setters applies: -1 from getPinIndex or an
    // index above 144 is ignored.
    if((val == 0) || (val > 144)){
      return ;
    }

    // SYS_PORTS_PPS_n is set to true on both branches, including when analog mode is cleared.
    dB.setSymbolUserValue(null, "core", "SYS_PORTS_PPS_"+String.valueOf(val), true);
      if(analog) {
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_MODE", "ANALOG");
      }
      else {
        // Clearing analog writes an empty mode rather than naming another mode.
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_MODE", "");
      }
      updateTreePortInfo();
  }

  
  //! The pin direction.
  public Direction getDirection()
  {
    // There is no range check in this getter, so the index is used exactly as getPinIndex returned
    // it, plus one.
    int val = PPSState.getPinIndex(this);
    val += 1;
    String direction = (String)dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(val)+"_DIR").toString();

    if(direction.equals("Out")){
      return Direction.Out;
    }
    else{
      return Direction.In;
    }
    
  }
  public void setDirection(Direction value)
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    // getPinIndex returns -1 for an unknown pin, which becomes 0 after the increment. That value,
    // and any index past 144, leaves every mask and symbol unchanged.
    if((val == 0) || (val > 144)){
      return ;
    }
   
    // The bit number comes from the digits in the name, so "B12" gives bit 12 and adds 0x00001000
    // to port B's mask. A name without digits makes parseInt throw NumberFormatException.
    String pin = name;
    String numberOnly= pin.replaceAll("[^0-9]", "");
    
    switch(port.name){
        case "A":
            // These masks are static and shared by every pin, so each pin only flips its own bit.
            // They start at 0 and are not read back from the database here.
            BigInteger bigIntA = new BigInteger(String.valueOf(pioAOer));
            if (value == Direction.Out) {
                bigIntA = bigIntA.setBit(Integer.parseInt(numberOnly));
            }
            else{
                bigIntA = bigIntA.clearBit(Integer.parseInt(numberOnly));
            }
            pioAOer = Long.valueOf(bigIntA.toString());
            // The value is padded to at least eight hex digits, so bits 0 and 12 give
            // "0x00001001".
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
        // An unmatched port name skips the mask update, but the pin's DIR symbol below is still
        // written.
        default:
            break;
    }

    // Input is stored as an empty string, not "In". getDirection treats any value other than "Out"
    // as In.
    if(value == Direction.In){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_DIR", "");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_DIR", Direction.Out.toString());
    }
    // The refresh runs after both the port mask and the per-pin symbol are written.
    updateTreePortInfo();
    
  }
  
  //! The pin Latch.
  public Latch getLatch()
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    // Any value other than "High", including the empty string that setLatch writes for Low, reads
    // as Low.
    String latch = (String)dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(val)+"_LAT").toString();
    if(latch.equals("High")){
      return Latch.High;
    }
    else{
      return Latch.Low;
    }
    
  }
  public void setLatch(Latch value)
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    if((val == 0) || (val > 144)){
      return ;
    }
   
    String pin = name;
    String numberOnly= pin.replaceAll("[^0-9]", "");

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
        // As in setDirection, an unmatched port skips the SODR mask but still writes the pin's LAT
        // symbol.
        default:
            break;
    }

    if(value == Latch.High){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_LAT", Latch.High.toString());
    }
    else{
        // Low is stored as an empty string, which matches how getLatch reads it.
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_LAT", "");
    }
    updateTreePortInfo();
    
  }
    
  //! Gets the ChangeNotification status.
  public boolean getChangeNotification()
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    String cn = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(val)+"_CN").toString();
    // Only the exact string "True" counts. setChangeNotification writes an empty string for false.
    return cn.equals("True");
  }
  public void setChangeNotification(boolean notification)
  {
    if(getName().equals("B12")){
        int i = 0;
    }
    // This setter has no range check, so an index of -1 writes to PIN_0_CN.
    int val = PPSState.getPinIndex(this);
    val += 1;
    if(notification){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_CN", "True");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_CN", "");
    }
    updateTreePortInfo();
  }

  //! Gets the drain status.
  public boolean getDrain()
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    // The open-drain flag uses the same "True" or empty-string rule as change notification.
    String cn = dB.getSymbolValue(null, "core", "PIN_"+String.valueOf(val)+"_OD").toString();
    return cn.equals("True");
  }
  public void setDrain(boolean drain)
  {
    int val = PPSState.getPinIndex(this);
    val += 1;
    if((val == 0) || (val > 144)){
      return ;
    }
   
    String pin = name;
    String numberOnly= pin.replaceAll("[^0-9]", "");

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
            // Setting a bit here marks that pin's open drain in port A's MDER mask. Clearing the
            // bit turns it off without touching other pins.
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

    // The per-pin OD symbol is written even when the port name matched no case above.
    if(drain){
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_OD", "True");
    }
    else{
        dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(val)+"_OD", "");
    }
    updateTreePortInfo();
    
  }
}
