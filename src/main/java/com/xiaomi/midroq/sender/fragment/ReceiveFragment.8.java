package com.xiaomi.midroq.sender.fragment;

import android.content.Intent;
import androidx.appcompat.text._u6dfu6e6u6e7u6e5u6e7;
import androidx.d.a._u6dfu6e4u6dfu6e7;
import com.google.android.material.behavior.u6e6u6e4u6e5u6e3;
import com.google.android.material.timepicker._u6e3u6e7u6e6u6df;
import com.xiaomi.midroq.record.RecordBuilder;
import com.xiaomi.midroq.record.RecordKeys;
import com.xiaomi.midroq.record.Records;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.util.AppUtil;

/**
 * Every recorded value is written with commit() as soon as it is put.
 */
public class ReceiveFragment extends BaseFragment {
    @Override
    protected void prepareTransfer() {
        // Seeds for decoding the recorded value from encodedData
        Object[] keyParts = new Object[3];
        keyParts[1] = new Integer(7406342);
        keyParts[2] = new Integer(3151490);
        keyParts[0] = new Integer(7070155);
        // Transfers are stopped only when the host activity is a TransferController; other hosts
        // skip straight to recording.
        if (this.activity instanceof TransferController) {
            ((TransferController) this.activity).stopAll();
        }
        RecordBuilder mPrefManager = Records.createBuilderByName(RecordKeys.Names.PREPARE_TRANSFER);
        String paramKey = RecordKeys.Params.PREPARE_TRANSFER_PARAM;
        short[] paramData = encodedData;
        int paramSeed = (Integer) keyParts[1];
        // Each argument is a keyParts entry XORed with a fixed constant, so editing either the
        // seed or the constant changes the decoded value.
        mPrefManager.put(paramKey, u6e6u6e4u6e5u6e3._۟ۡۦ۟ۡ(paramData, 0x301640 ^ ((Integer) keyParts[2]).intValue(),
                ((Integer) keyParts[0]).intValue() ^ 0x6be1cd, 0x710828 ^ paramSeed)).commit();
    }

    @Override
    protected void openFilePicker() {
        // Seeds for decoding the intent extra and the recorded value from encodedData
        Object[] keyParts = new Object[9];
        keyParts[1] = new Integer(3426161);
        keyParts[6] = new Integer(2668312);
        keyParts[4] = new Integer(3826864);
        keyParts[2] = new Integer(1198405);
        keyParts[7] = new Integer(6678333);
        keyParts[8] = new Integer(3222398);
        keyParts[3] = new Integer(5720361);
        keyParts[5] = new Integer(344431);
        keyParts[0] = new Integer(4704492);
        boolean disabled = AppUtil.isDisabled();
        short[] valueData = encodedData;
        int valueSeed = (Integer) keyParts[1];
        String extraValue = _u6dfu6e6u6e7u6e5u6e7._۟۟۟۟۠ۨ(valueData, 0x28b7b5 ^ ((Integer) keyParts[6]).intValue(),
                ((Integer) keyParts[4]).intValue() ^ 0x3a64bb, 0x344535 ^ valueSeed);
        short[] keyData = encodedData;
        int keySeed = (Integer) keyParts[2];
        // The extra's key and value come from the same encodedData array and differ only in the
        // seeds and constants they use.
        String extraKey = _u6e3u6e7u6e6u6df._۟ۧ۟ۢ۟(keyData, 0x65e785 ^ ((Integer) keyParts[7]).intValue(),
                ((Integer) keyParts[8]).intValue() ^ 0x312b7a, keySeed ^ 0x124dd5);
        // Both pickers receive the identical extra, so the flag read once above only chooses which
        // activity opens.
        if (disabled) {
            Intent newPickerIntent = new Intent(this.activity, FilePickNewActivity.class);
            newPickerIntent.putExtra(extraKey, extraValue);
            startActivity(newPickerIntent);
        } else {
            Intent pickerIntent = new Intent(this.activity, PickFileToSendActivity.class);
            pickerIntent.putExtra(extraKey, extraValue);
            startActivity(pickerIntent);
        }
        // The pick event is recorded after startActivity is called, whichever branch ran.
        RecordBuilder mPrefManager = Records.createBuilderByName(RecordKeys.Names.PICK_FILES);
        String paramKey = RecordKeys.Params.PICK_FILES_PARAM;
        short[] paramData = encodedData;
        int paramSeed = (Integer) keyParts[3];
        mPrefManager.put(paramKey, _u6dfu6e4u6dfu6e7._ۢۢۧۧ(paramData, 0x541d3 ^ ((Integer) keyParts[5]).intValue(),
                ((Integer) keyParts[0]).intValue() ^ 0x47c8ea, 0x574a4d ^ paramSeed)).commit();
    }
}
