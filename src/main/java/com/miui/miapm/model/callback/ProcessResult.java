/*
 * Immutable pair of an int code and a message, handed to ResultCallback.onResult after processing.
 */
package com.miui.miapm.model.callback;

public class ProcessResult {

    private final int code;

    private final String message;

    public ProcessResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode(){
        return code;
    }

    public String getMessage(){
        return message;
    }
}
