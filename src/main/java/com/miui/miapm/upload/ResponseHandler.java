package com.miui.miapm.upload;

abstract class ResponseHandler {

    public ResponseHandler() {
    }

    /**
     * Receives each built request. ApmReporter's implementation enqueues it on its OkHttp client.
     */
    abstract void handle(UploadResult request);
}
