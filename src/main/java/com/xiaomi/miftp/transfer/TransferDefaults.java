/*
 * Declares no members, so it holds no state and offers no behavior.
 */
package com.xiaomi.miftp.transfer;

public class TransferDefaults {
}
