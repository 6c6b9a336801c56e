/*
 * Checked exception carrying an int code and message; read the text with getErrorMessage, since
 * the constructor never passes it to Exception.
 */
package com.miui.miapm.model.callback;

public class ProcessException extends Exception {

    private final int code;
    private final String message;

    public ProcessException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode(){
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
