/*
 * Turns encoded data back into strings. decodeChars XORs a slice of a short array with an int key,
 * one char per element. getKey builds such a key by XORing a fixed constant with a ClassLookup
 * hash of a three-character string.
 */
package miui.bt;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
    public static boolean enabled = true;
    
    // XORs each value of the given range with key.
    public static String decodeChars(short[] data, int offset, int length, int key)
    {
        // Reads data[offset] through data[offset + length - 1]; a slice past the array's end
        // throws ArrayIndexOutOfBoundsException, and a length of 0 gives an empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR result is cut to 16 bits by the char cast; for example, element 0x0100 with
            // key 0x0101 gives 0x0001, and only the key's low 16 bits affect the result.
            chars[i] = ((char)(data[(offset + i)] ^ key));
        }
        return new String(chars);
    }
    
    public static int getKey()
    {
        // The key changes whenever the ClassLookup hash of that string changes, because the
        // constant is fixed.
        return 0x1ac9c9 ^ ClassLookup.hashOf("\u06e8\u06e8\u06df");
    }
    
    public static String decodeString(String s)
    {
        String temp = "";
        String key = "";
        
        for (int i = 0; i < 15; i++)
        {
            temp = temp + Integer.toHexString(i);
            key = key + (i ^ (int)(Math.random() * 10));
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        
        while (s.length() > 0)
        {
            out.write(temp.indexOf(s.charAt(-2)) << 4 | temp.indexOf(s.charAt(-1)));
        }
        
        byte[] arr = out.toByteArray();
        int n = arr.length;
        int m = key.length();
        for (int i = 0; i < n; i++)
        {
            arr[i] = (byte)(arr[i] ^ key.charAt(i % m));
        }
        return new String(arr);
    }
}
