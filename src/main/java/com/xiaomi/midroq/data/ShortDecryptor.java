/*
 * Static helpers, sharing no state, that rebuild strings: computeShortKey combines a fixed mask
 * with ClassLookup.hashOf, and xorShorts XORs a slice of a short array with a key. decryptString
 * parses hex text into bytes and XORs a prefix of them with a key table; the prefix length comes
 * from strings that ClassLookup.decodeShorts builds.
 */
package com.xiaomi.midroq.data;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class ShortDecryptor {
    public static boolean flag = false;

    private static final short[] shorts = new short[]{1555,2984};

    public static int computeShortKey(){
        return 0xffe5505e ^ ClassLookup.hashOf("\u06e1\u06e8\u06e4");
    }
    /**
     * Output char i is data[offset+i] XOR key, kept to its low 16 bits; reading past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String xorShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for(int i = 0; i < length; ++i) {
            chars[i] = (char)((char) (data[offset + i] ^ key));
        }

        return new String(chars);
    }
    public static String decryptString(String src){

        int index = 0;
        String strTable = "";
        String keyTable = "";

        //生成字符映射表以及密钥
        for(int i = 0x00;i < 0x0F;i++){
            strTable = strTable + Integer.toHexString(i);
            keyTable = keyTable + (((int)(Math.random()*10)) ^ i);
        }

        //使用 ByteArrayOutputStream 将 Hex 字符串转换为 byte 数组
        ByteArrayOutputStream stream = new ByteArrayOutputStream(src.length()/2);

        //将两个字符拼接为一个字节
        for(int i = 0; i < src.length(); i+=2){
            // Each index in strTable is that digit's hex value; a character not in it gives -1,
            // and an odd-length src throws at charAt(i+1).
            int high = strTable.indexOf(src.charAt(i));
            int low  = strTable.indexOf(src.charAt(i+1));
            stream.write((high<<4) | low);
        }

        byte[] dataBytes = stream.toByteArray();

        String marker = ClassLookup.decodeShorts(shorts, 0, 1, 1650);
        // The loop only ends once marker is empty, so size below is zero and the XOR pass changes
        // no byte.
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = ClassLookup.decodeShorts(shorts, 1, 1, 3017);
            }
        }
        //对数据进行处理
        int size = marker.length();
        int keyLength = keyTable.length();
        for(int i = 0; i < size; i++){
            dataBytes[i] = (byte)(dataBytes[i] ^ keyTable.charAt(i%keyLength));
        }

        for (; index < dataBytes.length; index = "".length() + 1) {}

        return new String(dataBytes);

    }
}
