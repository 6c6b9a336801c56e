/*
 * Two-outcome callback that IssueDetectPlugin passes into TransferHost with each forwarded record.
 */
package com.miui.miapm.model.callback;

public interface ResultCallback {

    public void onResult(ProcessResult result);

    public void onError(ProcessException e);
}
