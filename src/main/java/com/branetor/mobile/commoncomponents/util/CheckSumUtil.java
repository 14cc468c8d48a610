package com.branetor.mobile.commoncomponents.util;

import androidx.annotation.NonNull;

import org.apache.commons.lang3.StringUtils;

/**
 * Produces a two-character uppercase hex checksum. Example: "A1" totals 17+1=18, byte 00010010
 * rotates to 10010000 (0x90), and 0x90 XOR 0xC3 gives "53".
 */
public class CheckSumUtil {
    public static String calculateEventDataCheckSum(String lineWithChecksum) {
        Integer lineCharacterTotals = calculateCharacterTotal(lineWithChecksum);
        String shiftNumber = threeConsecutiveCircularShifts(lineCharacterTotals, 1);
        // Only 8 bits reach this point, so the result stays in 0..255 and needs at most two hex
        // digits.
        Integer xorresult = 0xC3 ^ Integer.parseInt(shiftNumber, 2);
        // Padding keeps values below 0x10 two characters long. An empty line totals 0 and yields
        // "C3".
        return StringUtils.leftPad(Integer.toHexString(xorresult).toUpperCase(), 2, "0");
    }
    public static Integer calculateCharacterTotal(String line){
        Integer lineTotal = 0;
        for(Character c : line.toCharArray()){
            //digits and letters both add their offset from '0'; other characters are ignored
            if(Character.isDigit(c)) {
                lineTotal += (c - '0');
            }else if(Character.isAlphabetic(c)){
                lineTotal += (c - '0');
            }
        }
        return lineTotal;
    }

    @NonNull
    public static String threeConsecutiveCircularShifts(Integer lineTotal, int numberOf8Bytes) {
        //left pad the binary representation with 0s to 8 bits per byte, keeping only the lowest bits
        String binaryRep = Integer.toBinaryString(lineTotal);
        int numberOfBits = 8*numberOf8Bytes;
        String paddedLineTotalBinaryRep = StringUtils.leftPad(binaryRep, numberOfBits, "0");
        // Bits above 8*numberOf8Bytes are dropped, so a total of 300 (100101100) keeps 00101100.
        String finalBinaryString = paddedLineTotalBinaryRep.substring(paddedLineTotalBinaryRep.length() - numberOfBits);
        //now we need to split it into 8 bit chunks
        //initialize array
        String[] byteSegments = new String[numberOf8Bytes];
        for(int i = 0; i < numberOf8Bytes; i++){
            byteSegments[i] =  finalBinaryString.substring(8*i, Math.min(8*(i+1), finalBinaryString.length()));
        }
        StringBuilder finalConcatString = new StringBuilder();
        for (int i = 0; i < numberOf8Bytes; i++) {
            String byteRep = byteSegments[i];
            //rotate each chunk left by three bits
            for(int j = 0; j < 3; j++) {
                String temp = byteRep.substring(0, 1);
                byteRep = byteRep.substring(1, byteRep.length()) + temp;
            }
            finalConcatString.append(byteRep);
        }
        return finalConcatString.toString();
    }
}
