package com.xiaomi.midroq.webshare;

/**
 * Written for the build: the callback a {@link ShareTask} carries. Its one user only stores and
 * returns it, so it has no members.
 */
public class WebshareFileType {
}
