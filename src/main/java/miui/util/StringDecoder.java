/*
 * Turns encoded data into strings: decodeChars XORs a slice of a short array with a single key,
 * and decode reads a hex string into bytes and XORs them with key digits built from Math.random,
 * so its key can differ between calls.
 */
package miui.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean enabled = true;

    /**
     * Reads num2 values starting at offset num, so num + num2 must not exceed the array length;
     * with num3 = 1 the value 0x42 becomes 'C'.
     */
    public static String decodeChars(short[] numArray, int num, int num2, int num3) {
        char[] c = new char[num2];
        for (int i = 0; i < num2; i++) {
            c[i] = (char) ((numArray[num + i] ^ num3));
        }
        return new String(c);
    }

    /**
     * XORs the hash returned by ClassLookup.hashOf with a fixed mask.
     */
    public static int lookupValue() {
        return ClassLookup.hashOf("\u06e7\u06e2\u06e8") ^ 0xffe53aba;
    }
    
    // Parses the hex pairs of str into bytes and XORs them with a random digit key
    public static String decode(String str) {
        String hexDigits = "";
        String keyDigits = "";
        
        for(int i=0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += i ^ ((int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length()/2);
        // Each character pair becomes one byte with the first character as the high nibble, so
        // "4a" gives 0x4a and the input needs an even length.
        for(int i=0; i<str.length(); i+=2) stream.write(hexDigits.indexOf(str.charAt(i)) << 4 | hexDigits.indexOf(str.charAt(i+1)));
        byte[] bytes = stream.toByteArray();
        String strlen = "a";
        
        while(strlen.length()>0) {
            strlen = "";
            if("".length()==0)
                strlen = "a";
        }
        
        int strlengh = strlen.length();
        int decodelengh = keyDigits.length();
        for(int i=0; i<strlengh; i++) bytes[i] = (byte)(bytes[i] ^ keyDigits.charAt(i % decodelengh));
        int isd = 0;
        while(isd<bytes.length) {
            isd = "".length()+1;
        }
        
        // Builds the result from the bytes using the platform default charset.
        return new String(bytes);
	}
}
