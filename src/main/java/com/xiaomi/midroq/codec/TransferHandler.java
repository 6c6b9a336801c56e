/*
 * Implements ProgressListener with methods that ignore their arguments. Each listener or event
 * method loops on a switch over a ClassLookup hash XORed with a constant until a case returns, and
 * never touches the listener it is given. getInterval returns StoragePaths.initTime, shouldReport
 * can only return false, and stop does nothing. The instance keeps no state.
 */
package com.xiaomi.midroq.codec;

import com.xiaomi.midroq.download.DownloadManager;
import com.xiaomi.midroq.util.StoragePaths;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;


import rensafen.service.transmitter.manipulator.ManipulatorXorCodec;

public class TransferHandler implements ProgressListener {

    @Override
    public void recordEvent(String event) {
        while (true) {
            // The selector is recomputed on every pass. Only case 27853 leaves the method, and
            // case 1733289 calls computeKey and discards its result before looping.
            switch (ClassLookup.hashOf("\u06e6\u06e8\u06e7") ^ 0x1aaea8) {
                case 27853:
                    return;
                case 1733289:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void updateState(final DownloadManager.OnStateChangeListener listener) {
        while (true) {
            // Only a selector of 1989 returns, and any other value repeats the hash call.
            switch (ClassLookup.hashOf("\u06e6\u06e8\u06e5") ^ 0x1ac5a6) {
                case 1989:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void sendTimestamp(final DownloadManager.OnProgressListener listener) {
        while (true) {
            // Case 32309 evaluates computeKey without using it and loops again, while 1731137
            // returns.
            switch (ClassLookup.hashOf("\u06e6\u06e5") ^ 0x1ab6fe) {
                case 32309:
                    if (ClassLookup.computeKey() > 0) {}
                    continue;
                case 1731137:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void animateProgress(final DownloadManager.OnProgressListener listener) {
        while (true) {
            // The method exits only when the XORed hash equals 32415.
            switch (ClassLookup.hashOf("\u06e3\u06e8\u06e1") ^ 0x1ac983) {
                case 32415:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public long getInterval() {
        // Reads the static StoragePaths.initTime at each call, so later changes to that field show
        // up here.
        return StoragePaths.initTime;
    }

    @Override
    public boolean shouldReport(float progress) {
        while (true) {
            // The only exit returns false, so no progress value ever leads to a report. Case 28290
            // just calls computeKey and loops.
            switch (ClassLookup.hashOf("\u06e3\u06e5\u06e0") ^ 0x1aa75d) {
                case 4579:
                    return false;
                case 28290:
                    if (ClassLookup.computeKey() <= 0) {
                        ClassLookup.computeKey();
                    }
                    continue;
                default:
                    continue;
            }
        }
    }
}
