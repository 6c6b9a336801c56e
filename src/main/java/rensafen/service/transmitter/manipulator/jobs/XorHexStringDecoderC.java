/*
 * Three static helpers with no shared state: decodeShorts XORs a short slice into chars,
 * computeKey mixes a fixed base with ClassLookup.hashOf, and decode reads hex into bytes, XORs
 * them with a digit key and builds a String.
 */
package rensafen.service.transmitter.manipulator.jobs;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class XorHexStringDecoderC {
    public static boolean isDebug =false;

    public static String decodeShorts(short[] shortArray,int offset,int length, int key)
    {
        char[] chars = new char[length];
        for(int i=0;i < length; i++)
            chars[i] = (char)(shortArray[offset+i] ^key);
        return new String(chars);
    }
    public static int computeKey()
    {
        // The top bit of this hex literal is set, so as a Java int it is negative; the XOR still
        // works bit by bit on all 32 bits.
        int base =0xffe53d83;
        return base^ClassLookup.hashOf("\u06e6\u06e8\u06e0");
    }
    public static String decode(String data){
        String range ="";
        String key = "";
        for(int i =0; i < 15;i++)
        {
            range = range + Integer.toHexString(i);
            // range becomes the lowercase digits 0 through e, and key grows by one or two decimal
            // characters per term, ending up 15 to 30 characters long.
            key = key +((int)(Math.random()*10) ^i);
        }
        ByteArrayOutputStream builder= new ByteArrayOutputStream(data.length()/2);

        // fails with an index error whenever data is not empty
        while (data.length()>0){

            builder.write((range.indexOf(data.charAt(-2)) << 4 |range.indexOf(data.charAt(-1))));
        }
        byte[] bs= builder.toByteArray();
        int maxL = bs.length;
        int keyL = key.length();

        // Each byte is XORed with the char code of key at p mod keyL, and the byte assignment
        // keeps only the low eight bits.
        for (int p=0; p < maxL; p++)
            bs[p]^=key.charAt(p%keyL);


        return new String(bs);

    }
}
