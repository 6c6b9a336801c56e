/*
 * Makes and checks six-character pairing codes.
 */
package rensafen.pairing;

import android.text.TextUtils;

import java.security.SecureRandom;

/**
 *  配对码工具类
 * */
public class PairCode {

    /**
     *  生成一个配对码
     * */
    public static String generateCode() {
        // Each of the six digits is drawn independently from 0 to 9, so codes run from 000000 to
        // 999999 and may start with zero.
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder("");
        for(int j=0;j<6;j++){
            sb.append("0123456789".charAt(random.nextInt(10)));
        }
        return sb.toString();
    }

    /**
     *  校验配对码
     * @param code 配对码
     * @return 是否合法
     * */
    public static boolean isValidCode(String code){
        // Checks length only, not that the characters are digits, so "abcdef" passes.
        return !TextUtils.isEmpty(code) && code.length() == 6;
    }

}
