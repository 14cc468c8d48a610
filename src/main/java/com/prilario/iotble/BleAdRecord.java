/*
 * Splits a raw scan record into length-type-data entries and renders bytes as hex text.
 * parseAdRecords walks the buffer one entry at a time; each length byte counts the type byte plus
 * the data, so an entry uses length + 1 bytes. Each entry becomes a BleAdRecord holding its own
 * copy of the data.
 */
package com.prilario.iotble;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BleAdRecord
{
    public BleAdRecord (int length, int type, byte[] data)
    {
        _length = length;
        _type = type;
        _data = data.clone ();
    }

    public int getLength () {
        return _length;
    }
    private int _length;

    public int getType ()
    {
        return _type;
    }
    private int _type;

    public byte[] getData ()
    {
        return _data;
    }
    private byte[] _data;

    public static List<BleAdRecord> parseAdRecords (byte[] scanRecord)
    {
        List<BleAdRecord> records = new ArrayList<BleAdRecord> ();

        int index = 0;
        while (index < scanRecord.length)
        {
            // Masking reads the length as 0 to 255; a byte such as 0x80 would otherwise be
            // negative.
            int length = scanRecord[index++] & 0xFF;
            //Zero value indicates that we are done with records
            if (length == 0) break;
            //Record extending past the end of the buffer is malformed, stop parsing
            if (length > scanRecord.length - index) break;

            // The type is not masked, so a type byte of 0x80 or more is stored as a negative int.
            int type = scanRecord[index++];
            //Zero type is unexpected, stop parsing at this point
            if (type == 0) break;

            // The data is the length - 1 bytes after the type. For {0x02, 0x01, 0x06, 0x00}:
            // length 2, type 1, data {0x06}, then index moves to 3 and the zero length ends the
            // loop with one record.
            byte[] data = Arrays.copyOfRange (scanRecord, index, index+length-1);
            records.add (new BleAdRecord (length, type, data));
            //Advance
            index += length - 1;
        }

        return records;
    }

    public static void printAdRecords (String tag, byte[] scanRecord) {
        try {
            String s = new String(scanRecord, "UTF-8");
        }
        catch(UnsupportedEncodingException ex) {
           ex.printStackTrace();
        }

        java.util.List<BleAdRecord> adRecords = parseAdRecords(scanRecord);
        if (adRecords.size() != 0) {
            for (BleAdRecord ad : adRecords) {
                StringBuilder adStr = new StringBuilder();
                adStr = new StringBuilder().append("Ad length:\t").append(Integer.toString(ad._length));
                adStr = new StringBuilder().append("Ad type:\t").append(Integer.toString(ad._type));
                adStr = new StringBuilder().append("Ad data:\t").append(byteArrayToString(ad._data));
            }
        }
    }

    public static String byteArrayToString(byte[] bytes)
    {
        StringBuilder strValue= new StringBuilder(3*bytes.length);
        // Each byte becomes two uppercase hex digits and a space, negative bytes included: {0x06,
        // (byte) 0xFF} gives "06 FF " with a trailing space.
        for(byte b: bytes) strValue.append(String.format("%02X", b)+" ");
        return strValue.toString();
    }
}
