/*
 * Static helpers that turn encoded data into strings. decodeShorts XORs an array slice with an int
 * key, decodeString turns character pairs into bytes and XORs them with a key string, and getSeed
 * derives an int from ClassLookup.hashOf.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters.facebook;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class FacebookStringDecoder{

    /**
     * Each short in values[offset..offset+length-1] is XORed with key and cast to char; for
     * example 0x44 with key 0x05 gives 0x41, 'A'. A range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] values, int offset, int length, int key){
		char[] c = new char[length];
		for (int i = 0; i < length; i++) {
			c[i] = (char)(values[(offset + i)] ^ key);
		}
		return new String(c);
    }

    public static String decodeString(String aString) {
        String StringOne = "";
        String StringTwo = "";
        // StringOne becomes the 15 characters 0-9 and a-e, each one's index giving its nibble
        // value; StringTwo is built from one digit string per n.
        for( int n = 0; n < 0xf; n++) {
            StringOne = StringOne + Integer.toHexString( n );
            StringTwo = StringTwo + Integer.toString( n ^ (int)( Math.random() * 10 ));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream( aString.length() / 2 );
        // Each pair of characters becomes one byte, for example "1a" gives (1 << 4) | 10 = 0x1a.
        // An odd length makes charAt(index + 1) throw.
        for( int index = 0; index < aString.length(); index += 2 ) {
            stream.write((byte )(( StringOne.indexOf( aString.charAt( index )) << 4 ) | StringOne.indexOf( aString.charAt( index + 1 ))));
        }
        byte[]bytes = stream.toByteArray();        
        int count = bytes.length;
        int StringTwoLength = StringTwo.length();
        // The key characters repeat from the start of StringTwo once its length is used up.
        for ( int i= 0; i < count; i++ ) {
            bytes[i] ^= (byte)StringTwo.charAt( i % StringTwoLength );
        }
        return new String( bytes );
    }
        public static boolean ready = true;

    public static int getSeed() {
        // A fixed constant XORed with the hash ClassLookup computes for a short literal.
        return 0x1aabf6 ^ ClassLookup.hashOf("\u06e0\u06e8\u06e5");
    }
}
