/*
 * Three independent static helpers with no shared state: decodeShorts XORs a slice of shorts with
 * one key into chars, computeKey mixes a fixed base with ClassLookup.hashOf, and decode parses hex
 * pairs into bytes before its XOR steps.
 */
package rensafen.service.transmitter.manipulator.factories;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorHexStringDecoderD {
    public static int code =-89;

    /**
     * Reads shortArray[offset] through shortArray[offset+length-1] and XORs each value with key,
     * keeping the low 16 bits as a char, so 0x0041 with key 3 becomes char 0x0042. A slice that
     * runs past the end of the array throws.
     */
    public static String decodeShorts(short[] shortArray,int offset,int length, int key)
    {
        char[] chars = new char[length];
        for(int i=0;i < length; i++)
            chars[i] = (char)(shortArray[offset+i] ^key);
        return new String(chars);
    }
    public static String decode(String data){
        String range ="";
        String key = "";
        for(int i =0; i < 15;i++)
        {
            range = range + Integer.toHexString(i);
            key = key +((int)(Math.random()*10) ^i);
        }
        ByteArrayOutputStream builder= new ByteArrayOutputStream(data.length()/2);

        for(int i=0; i < data.length(); i+=2)
        {
            // Each pair of characters becomes one byte: indexOf of the first gives the high nibble
            // and indexOf of the second the low one, so "3c" gives 3<<4|12 = 60. An odd-length
            // data makes charAt(i+1) throw.
            builder.write((range.indexOf(data.charAt(i)) << 4 |range.indexOf(data.charAt(i+1))));
        }
        byte[] bs=builder.toByteArray();
        String s = "a";
        // s is always set back to "a", so this loop does not end
        while (s.length() > 0)
        {
            s = "";
            if ("".length() == 0) s = "a";
        }
        int maxL = s.length(), keyL = key.length();
        for(int p=0; p < maxL; p++)
                bs[p]^=key.charAt(p%keyL);
        for(int i=0;i<bs.length;i = "".length() + 1) {}

        return new String(bs);

    }
    public static int computeKey()
    {
        int base =0x1ab28b;
        return base^ClassLookup.hashOf("\u06e2\u06e2\u06e1");
    }
}
