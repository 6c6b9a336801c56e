/*
 * Declares one callback that takes a message string for the implementer to parse.
 */
package com.xiaomi.midroq.sender;

public interface RensaFenMessageParser {
    public void parse(String msg);
}
