/*
 * Moves a received item's file into a DocumentFile target. call streams the file at item.filePath
 * into the target's URI, opened through the owner's context content resolver, in chunks of at most
 * bufferSize bytes, and updates progressBar with the percentage written. After both streams are
 * closed, the source is deleted only if the copy loop finished. The result is always a Single of a
 * status string: a constant built from decodeTable on success, or an exception message on failure.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.widget.ProgressBar;

import androidx.documentfile.provider.DocumentFile;

import com.xiaomi.midroq.data.ExtendTransItem;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import rensafen.service.log.RensaFenLog;

class FileCopyTask implements Function {
  /**
   * ClassLookup.decodeShorts reads this in three slices: entries 0 to 11 for the message prefix,
   * 12 to 25 for the log tag, and 26 to 32 for the success value.
   */
  private static final short[] decodeTable = new short[]{1739, 1750, 1741, 1739, 1758, 1754, 1735, 1729, 1728, 1678, 1683, 1678, (short) 261, (short) 306, (short) 308, (short) 306, (short) 318, (short) 289, (short) 306, (short) 278, (short) 307, (short) 310, (short) 295, (short) 291, (short) 306, (short) 293, (short) 3304, (short) 3310, (short) 3320, (short) 3320, (short) 3326, (short) 3304, (short) 3304};
  final ExtendTransItem item;
  final int bufferSize;
  final ProgressBar progressBar;
  final GridDecorations owner;

  public Single<String> call(DocumentFile target) throws Throwable {
    String messagePrefix = ClassLookup.decodeShorts(decodeTable, 0, 12, 1710);
    String logTag = ClassLookup.decodeShorts(decodeTable, 12, 14, 343);
    File file = new File(item.filePath);
    long fileLength = file.length();
    FileInputStream input = null;
    FileOutputStream output = null;
    boolean copied = false;
    try {
      input = new FileInputStream(file);
      output = (FileOutputStream) owner.context.getContentResolver().openOutputStream(target.getUri());
      int size = Math.min(input.available(), bufferSize);
      byte[] data = new byte[size];
      int bytesRead = input.read(data, 0, size);
      long totalWritten = 0L;
      while (bytesRead > 0) {
        output.write(data, 0, bytesRead);
        totalWritten += bytesRead;
        // The division is done in long before narrowing to int, so 3000 of 12000 bytes gives 100 *
        // 3000 / 12000 = 25.
        progressBar.setProgress((int) (100L * totalWritten / fileLength));
        size = Math.min(input.available(), bufferSize);
        bytesRead = input.read(data, 0, size);
      }
      // This is set only when the loop ends without an exception, and it gates the source deletion
      // in the finally block.
      copied = true;
    } catch (Exception e) {
      StringBuilder sb = new StringBuilder();
      sb.append(messagePrefix);
      sb.append(e.getMessage());
      RensaFenLog.e(logTag, sb.toString());
      // The failure is delivered as the Single's value rather than as an error signal, so
      // subscribers receive strings in every case.
      return Single.just(e.getMessage());
    } finally {
      // This runs on both the success and failure paths, so the bar shows full even after a
      // failure.
      progressBar.setProgress(100);
      try {
        // The nested try ensures the input stream is still closed if closing the output throws.
        try {
          if (output != null) {
            output.close();
          }
        } finally {
          if (input != null) {
            input.close();
          }
        }
        // the source file is removed only once the copy has succeeded
        if (copied && file.exists()) {
          file.delete();
        }
      } catch (Exception e) {
        RensaFenLog.e(logTag, messagePrefix + e.getMessage());
        // A return from finally replaces any value the catch block was returning, so a close or
        // delete failure is what the caller sees.
        return Single.just(e.getMessage());
      }
    }
    return Single.just(ClassLookup.decodeShorts(decodeTable, 26, 7, 3227));
  }

  @Override
  public Object apply(Object target) throws Throwable {
    // Untyped entry point; the argument must be a DocumentFile.
    return call((DocumentFile) target);
  }

  FileCopyTask(GridDecorations owner, ExtendTransItem item, int bufferSize, ProgressBar progressBar) {
    super();
    this.owner = owner;
    this.item = item;
    this.bufferSize = bufferSize;
    this.progressBar = progressBar;
  }
}
