/*
 * Holds a status code and a message, both set once in the constructor. The handlers here treat
 * code 0 as success and any other code as an error.
 */
package rensafen.service.transmitter.manipulator.action;

public class OperationResult {
    private int code;
    private String message;

    public OperationResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
