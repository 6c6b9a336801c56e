/*
 * Integer transfer error codes: 0 means no file chosen, 1 means directories unsupported.
 */
package com.xiaomi.midroq.data;

public class TransError {
    /**
     * 不支持传输文件夹
     */
    public static final int ERR_TRANS_NOT_SUPPORT_DIR = 1;

    /**
     * 传输文件没有选择
     */
    public static final int ERR_TRANS_FILE_NONE = 0;

}
