/*
 * Declares an empty class; an instance holds no data beyond its type.
 */
package com.xiaomi.miftp.event;

public class UpdateFTPUIEvent {
}
