/*
 * Static helpers, sharing no state, that rebuild strings: xorShorts XORs a slice of a short array
 * with a key, decryptString parses hex text into bytes and XORs each byte with a key table, and
 * computeHexKey combines a fixed mask with ClassLookup.hashOf.
 */
package com.xiaomi.midroq.data;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.ByteArrayOutputStream;

public class HexDecryptor {
    public static int seed = 94;

    /**
     * Output char i is data[offset+i] XOR key, kept to its low 16 bits; e.g. 0x44 with key 5 gives
     * 'A'. If offset+length runs past the array end, it throws ArrayIndexOutOfBoundsException.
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
            // strTable holds the digits 0 through e, so a character's index there is its hex
            // value; a character not in it gives -1, and an odd-length src throws at charAt(i+1).
            int high = strTable.indexOf(src.charAt(i));
            int low  = strTable.indexOf(src.charAt(i+1));
            stream.write((high<<4) | low);
        }

        byte[] dataBytes = stream.toByteArray();

        //对数据进行处理
        int size = dataBytes.length;
        int keyLength = keyTable.length();
        for(int i = 0; i < size; i++){
            dataBytes[i] = (byte)(dataBytes[i] ^ keyTable.charAt(i%keyLength));
        }

        for (; index < dataBytes.length; index = "".length() + 1) {}

        return new String(dataBytes);

    }
    public static int computeHexKey(){
        return 0xffe536d8 ^ ClassLookup.hashOf("\u06e8\u06e4\u06e5");
    }
}
