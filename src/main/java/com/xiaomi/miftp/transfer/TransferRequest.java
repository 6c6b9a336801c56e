/*
 * Pairs a File with a TransferType telling whether it is uploaded (STOR) or downloaded (RETR);
 * both are set only in the constructor, since no setters exist.
 */
package com.xiaomi.miftp.transfer;

import java.io.File;

public class TransferRequest {

    /** 文件 */
    private File file;

    /** 标示类别 */
    private TransferType type;

    public TransferRequest(File file, TransferType type) {
        this.file = file;
        this.type = type;
    }
    public File getFile() {
        return file;
    }

    public TransferType getType() {
        return type;
    }

    public enum TransferType {
        /**
         * 上传标示
         */
        STOR,
        /**
         * 下载标示
         */
        RETR
    }

}
