/*
 * Accepts a name unless a File built from that name alone, without dir, reports isHidden.
 */
package com.xiaomi.midroq.util;

import java.io.File;
import java.io.FilenameFilter;

public class HiddenFilenameFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String filename) {
        return !new File(filename).isHidden();
    }

}
