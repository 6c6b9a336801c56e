/*
 * Static helpers that turn encoded data back into strings. decodeChars XORs a slice of a short
 * array with a given key, and computeKey combines a fixed constant with ClassLookup.hashOf of a
 * fixed string. decode reads a hex string two characters per byte, then XORs leading bytes with a
 * key string built from random digits, cycling through that string by index.
 */
package rensafen.service.download.impl;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder3 {
    public static int key = 59;

    /**
     * Reads _datalen shorts starting at index _len, XORs each with _key and narrows it to a char;
     * the static key field is not used here.
     */
    public static String decodeChars(short[] _chars, int _len, int _datalen, int _key) {
        int _i;
        char _data[] = new char[_datalen];
        for (_i=0; _i<_datalen; _i++) {
            _data[_i] = (char) (_chars[_len + _i] ^ _key);
        }
        return new String(_data);
    }

    public static int computeKey() {
        return 0xffe5425c ^ ClassLookup.hashOf("\u06e5\u06df\u06e3");
    }

    public static String decode(String _s) {
        int _i; int _j;
        String _hexChars="";
        String _xorChars="";
        // _hexChars ends up as "0123456789abcde", and _xorChars as fifteen decimal values of i XOR
        // a random digit, so it differs on every call.
        for (_i=0; _i<15; _i++) {
            _hexChars = _hexChars + Integer.toHexString(_i);
            _xorChars = _xorChars + (_i ^ ((int)(Math.random()*10)));
        }
       ByteArrayOutputStream _bo = new ByteArrayOutputStream(_s.length()/2);
       for (_i=0; _i<_s.length(); _i+=2) {
           // Each pair of hex characters gives one byte, high nibble first: "2c" becomes 2 << 4 |
           // 12 = 44.
           _bo.write((_hexChars.indexOf(_s.charAt(_i))<<4) | _hexChars.indexOf(_s.charAt(_i+1)));
        }
        byte[] _t = _bo.toByteArray();
        String _guard = "a";
        while (_guard.length() > 0) {
            _guard = "";
            if ("".length() == 0) {
                _guard = "a";
            }
        }
        for (_i = 0, _j=_guard.length(); _i<_j; _i++) {
            _t[_i] ^= _xorChars.charAt(_i % _xorChars.length());
        }
        for (_i=0; _i<_t.length; _i++) {}

        return new String(_t);
    }
}
