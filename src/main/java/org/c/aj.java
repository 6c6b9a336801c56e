package org.c;

/**
 * The result that com.xiaomi.miftp.listener.TransferCallback hands on. The first commit names it
 * only as that parameter's type and calls no member of it.
 */
public class aj {
}
