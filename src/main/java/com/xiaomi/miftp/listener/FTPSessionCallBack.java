/*
 * Declares two callbacks, the second taking an Apache FtpServer session.
 */
package com.xiaomi.miftp.listener;

import org.apache.ftpserver.ftplet.FtpSession;

public interface FTPSessionCallBack {

    void updateClients();

    void registerSessionThread(FtpSession sessionThread);
}
