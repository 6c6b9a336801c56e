/*
 * Narrows directory listings to entries that are not hidden: accept() builds a File from the name
 * and returns the negation of its isHidden() result.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.io.File;
import java.io.FilenameFilter;

public class NonHiddenFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e4\u06e3\u06e1") ^ 0x1ac9e6) {
                case 29604:
                    return !(new File(name)).isHidden();
                default:
                    continue;
            }
        }
    }
}
