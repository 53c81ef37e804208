package com.microchip.SAME70pinmanager;

import com.microchip.h3.database.ComponentManager;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * Pin of a port in the pin manager. setPIOFuncValue turns one function choice into bits of the
 * PIO, AFEC, DACC and SYSIO register images and writes those images to the "core" symbols of the
 * ComponentManager.
 */
final public class PPSPin
{
	/**
	 * These images are static, so every PPSPin shares one copy of each register. Each call edits
	 * only its own pin's bit on top of whatever other pins left. The PER images start all ones, so
	 * every pin begins in PIO mode until a peripheral is chosen. The select, channel-enable and
	 * SYSIO images start at zero.
	 */
	static long pioA = 0xFFFFFFFFL, pioB = 0xFFFFFFFFL, pioC = 0xFFFFFFFFL, pioD = 0xFFFFFFFFL, pioE = 0xFFFFFFFFL, pioAsr1 = 0, pioBsr1 = 0, pioCsr1 = 0, pioDsr1 = 0, pioEsr1 = 0, pioAsr2 = 0, pioBsr2 = 0, pioCsr2 = 0, pioDsr2 = 0, pioEsr2 = 0, afecCher0 = 0, afecCher1 = 0, daccCher=0,sysIO=0;
	private String name;
	/**
	 * Only entries containing "AFEC" are read here, to find the channel to release.
	 */
	public List<String> function_names;
	public PPSPort port;
	/**
	 * When set, its name is written as this pin's FUNCTION_TYPE.
	 */
	private PPSFunction _lock;
	public static enum Direction {Out, In};
	private ComponentManager dB;

	/**
	 * The parameter name is the selected function and shadows the pin's own name field, which is
	 * reached as this.name. The call updates the shared images, pushes them to the symbols and
	 * then writes this pin's PIN_n entries. A pin name with no digits makes Integer.parseInt throw
	 * in the port switch.
	 */
	public void setPIOFuncValue(String name){

		String pioValue = "";
		String channelID = "";
		// Keys are the selector values tested below ("A" to "D" or "X1"). Values are searched by
		// substring for the function name.
		Map<String,String> funcValueMap = PPSState.getFuncValueMap(this.name);//get functions and their respective value map

		// The first entry whose value contains the function name as a substring wins, in the map's
		// iteration order, so a short name can match a longer one. With no match pioValue stays
		// "", and the call is handled as GPIO or Available.
		for (Map.Entry<String,String> entry : funcValueMap.entrySet())
		{
            if (entry.getValue().contains(name))
            {
            	// pioValue decides the PER bit, the select bits and the PIN_n text written below.
            	pioValue = entry.getKey();//find the pio value to place in register
            	break;
			}
		}

		// Keeps every digit of the pin name, so "PB12" gives "12". That number is the bit index
		// used in all the per-port images below.
		String numberOnly= this.name.replaceAll("[^0-9]", "");//extract number from the pin name

		//reset AFEC channel if it was used

		for(String fname : function_names){

			// Only the first AFEC function listed for this pin is looked at, because of the break
			// at the end of the loop body. Non-AFEC entries are skipped.
			if(!fname.contains("AFEC")){
				continue;
			}
			// The channel is the digits after the last underscore, so a suffix "AD10" gives 10. If
			// no digits follow the last underscore, channelID is empty and parseInt throws.
			channelID = fname.substring(fname.lastIndexOf("_")+1,fname.length()).replaceAll("[^0-9]", "");
			// The old channel is released only when the new function is not an AFEC one; choosing
			// another AFEC function keeps the old channel bit set. The bit is cleared in both the
			// AFEC0 and AFEC1 images, whichever controller the old function belonged to.
			if(!name.contains("AFEC")){//if AFEC function is to be deselected

				//clear the channel id from the CHER register
				BigInteger bits = new BigInteger(String.valueOf(afecCher0));
				bits = bits.clearBit(Integer.parseInt(channelID));
				afecCher0 = Long.valueOf(bits.toString());
				dB.setSymbolUserValue(null, "core", "PIO_AFEC0_CHER_VALUE",String.format("0x%08X",afecCher0) );

				bits = new BigInteger(String.valueOf(afecCher1));
				bits = bits.clearBit(Integer.parseInt(channelID));
				afecCher1 = Long.valueOf(bits.toString());
				dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
			}
			break;
		}

		// Only these five pins have a SYSIO bit, and its index is the pin number itself, so PB12
		// uses bit 12.
		if(this.name.equals("PB4") || this.name.equals("PB5") || this.name.equals("PB6") || this.name.equals("PB7") || this.name.equals("PB12")){//for special function enabling in the CCFG_SYSIO register

			BigInteger bits;

			// The debug and erase names must match exactly. Choosing one of them clears the pin's
			// bit; any other choice, including GPIO and Available, sets it. Example: from a zero
			// image, choosing GPIO on PB4 and then PB12 gives 0x00001010.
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

		// A port name other than A to E skips every port image, but the PER symbols and the PIN_n
		// entries below are still written.
		switch(port.name)
		{
			case "A":

				//setting register value in bits
				BigInteger bits = new BigInteger(String.valueOf(pioA));

				// PER rule: the bit stays set for X1, for GPIO (pioValue "") and for Available.
				// Only a letter A to D with a real function clears it.
				if(pioValue.equals("X1")){
					bits = bits.setBit(Integer.parseInt(numberOnly));
					// Only X1 selections force the direction to input; other choices leave the
					// direction as it was.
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
				pioA = Long.valueOf(bits.toString());

				// Select encoding per pin: A clears the pin's bit in both ABCDSR1 and ABCDSR2, B
				// sets only SR1, C sets only SR2, and D sets both. X1 clears both, like A.
				// Example: PA5 on C sets bit 5 of ABCDSR2 only, giving 0x00000020, and leaves SR1
				// bit 5 clear.
				switch (pioValue){
				case "":
					// Plain GPIO leaves the select bits and the DAC channels untouched; only
					// Available resets them.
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
						// On ports A, C and E, every selection other than X1 or GPIO clears both
						// DACC channel bits, whichever pin this is.
						bits = new BigInteger(String.valueOf(daccCher));
						bits = bits.clearBit(0);
						bits = bits.clearBit(1);
						daccCher = Long.valueOf(bits.toString());
						dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					}
					break;
				case"A":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );
					bits = new BigInteger(String.valueOf(daccCher));
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
					daccCher = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIO_DACC_CHER_VALUE",String.format("0x%08X",daccCher) );
					break;

				case"X1":
					bits = new BigInteger(String.valueOf(pioAsr1));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr1 = Long.valueOf(bits.toString());
					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR1_VALUE",String.format("0x%08X",pioAsr1) );

					bits = new BigInteger(String.valueOf(pioAsr2));
					bits = bits.clearBit(Integer.parseInt(numberOnly));
					pioAsr2 = Long.valueOf(bits.toString());

					dB.setSymbolUserValue(null, "core", "PIOA_ABCDSR2_VALUE",String.format("0x%08X",pioAsr2) );

					// AFEC0 is tested before AFEC1 by substring, so a name containing both enables
					// only the AFEC0 channel. Here the channel is the digits after the first
					// underscore, not the last as in the reset above. A tail "AD1_2" therefore
					// gives 12. With no underscore the whole name is scanned for digits.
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
						bits2 = new BigInteger(String.valueOf(afecCher1));
						String channelID2 = name.substring(name.indexOf("_")+1,name.length()).replaceAll("[^0-9]", "");
						bits2 = bits2.setBit(Integer.parseInt(channelID2));
						afecCher1 = Long.valueOf(bits2.toString());
						dB.setSymbolUserValue(null, "core", "PIO_AFEC1_CHER_VALUE",String.format("0x%08X",afecCher1) );
					}

					// The DAC checks are independent of the AFEC ones, so one name can enable both
					// an AFEC and a DAC channel. DAC0 maps to bit 0 and DAC1 to bit 1.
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

			case "B":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioB));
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
				pioB = Long.valueOf(bits.toString());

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
						// On port B only pin 13 releases DAC channel 0. The DACC symbol is still
						// rewritten, unchanged, for every other pin.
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
						bits2 = new BigInteger(String.valueOf(afecCher1));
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

			case "C":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioC));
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
				pioC = Long.valueOf(bits.toString());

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
						bits = bits.clearBit(0);
						bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
						bits2 = new BigInteger(String.valueOf(afecCher1));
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

			case "D":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioD));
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
				pioD = Long.valueOf(bits.toString());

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
						// On port D only pin 0 releases DAC channel 1. Other pins rewrite the DACC
						// symbol unchanged.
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
						bits2 = new BigInteger(String.valueOf(afecCher1));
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

			case "E":
				//setting register value in bits
				bits = new BigInteger(String.valueOf(pioE));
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
				pioE = Long.valueOf(bits.toString());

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
						bits = bits.clearBit(0);
						bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
					bits = bits.clearBit(0);
					bits = bits.clearBit(1);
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
						bits2 = new BigInteger(String.valueOf(afecCher1));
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

		// All five PER symbols are rewritten on every call, not only this pin's port, so each
		// symbol always matches its shared image.
		dB.setSymbolUserValue(null, "core", "PIOA_PER_VALUE",String.format("0x%08X",pioA) );
		dB.setSymbolUserValue(null, "core", "PIOB_PER_VALUE",String.format("0x%08X",pioB) );
		dB.setSymbolUserValue(null, "core", "PIOC_PER_VALUE",String.format("0x%08X",pioC) );
		dB.setSymbolUserValue(null, "core", "PIOD_PER_VALUE",String.format("0x%08X",pioD) );
		dB.setSymbolUserValue(null, "core", "PIOE_PER_VALUE",String.format("0x%08X",pioE) );

		this.updateTreePortInfo();

		//making PPS setup changes in pin manager
    	int idx = PPSState.getPinIndex(this)+1;

    	// The pin index is shifted to a 1-based number for the PIN_n symbols. An index of -1
    	// becomes 0 and is rejected, as is any number past 144. The register symbols above are
    	// already written when this returns early.
    	if(idx == 0 || idx > 144){
    		return;
    	}

    	// PERIPHERAL_FUNCTION gets "Alternate" for X1, the letter for A to D, the function name
    	// for GPIO, and an empty string for Available.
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

    	// FUNCTION_TYPE holds the lock's name, or is reset to "" when the pin has no lock, so a
    	// previous lock name is overwritten on every call.
    	if(_lock != null){//for pins that are locked
        	dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_FUNCTION_TYPE", this._lock.getName());
        }
    	else{
        	dB.setSymbolUserValue(null, "core", "PIN_"+String.valueOf(idx)+"_FUNCTION_TYPE", "");
    	}
	}
}
