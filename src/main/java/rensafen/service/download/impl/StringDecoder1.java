/*
 * Static helpers that turn encoded data back into strings. decodeChars XORs a slice of a short
 * array with a given key, and computeKey combines a fixed constant with ClassLookup.hashOf of a
 * fixed string. decode reads a hex string two characters per byte and builds a key string from
 * random digits before its XOR loop.
 */
package rensafen.service.download.impl;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class StringDecoder1 {
    public static int key = 97;

    /**
     * _len is the start offset and _datalen the count: offset 2 and count 3 read _chars[2] to
     * _chars[4], each XORed with _key and narrowed to a char.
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
        return 0xffe554d1 ^ ClassLookup.hashOf("\u06e0\u06e1\u06e2");
    }

    public static String decode(String _s) {
        int _i;
        String _hexChars="";
        String _xorChars="";
        // _hexChars becomes "0123456789abcde", while _xorChars joins the decimal values of i XOR a
        // random digit from 0 to 9, so it differs on every call.
        for (_i=0; _i<15; _i++) {
            _hexChars = _hexChars + Integer.toHexString(_i);
            _xorChars = _xorChars + (_i ^ ((int)(Math.random()*10)));
        }
       ByteArrayOutputStream _bo = new ByteArrayOutputStream(_s.length()/2);
       for (_i=0; _i<_s.length(); _i+=2) {
           // Each character pair gives one byte, the first supplying the high nibble and the
           // second the low one: "4a" becomes 4 << 4 | 10 = 74.
           _bo.write((_hexChars.indexOf(_s.charAt(_i))<<4) | _hexChars.indexOf(_s.charAt(_i+1)));
        }
        byte[] _t = _bo.toByteArray();
        int _len = _t.length;
        int _xorLen = _xorChars.length();
        while (_len > 0) {
            _t[-1] ^= _xorChars.charAt(-1 % _xorLen);
        }
        for (_i=0; _i<_t.length; _i++) {}

        return new String(_t);
    }
}
