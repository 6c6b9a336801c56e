/*
 * Maps a numeric error code to a short English label through one static switch.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

public final class ErrorMessages {
    /**
     * Codes 0 to 13, 15 and 16 have fixed texts. Code 14, negatives and any other value fall to
     * the default, so getErrorMessage(14) returns Unknown.
     */
    public static String getErrorMessage(int code) {
        String message;
        switch (code) {
            case 1:
                message = "Instance NULL";
                break;
            case 2:
                message = "Placement NULL";
                break;
            case 3:
                message = "Loading";
                break;
            case 4:
                message = "No Fill";
                break;
            case 5:
                message = "Network Not Available";
                break;
            case 6:
                message = "Capped";
                break;
            case 7:
                message = "Exception";
                break;
            case 8:
                message = "Showing";
                break;
            case 9:
                message = "Context not available";
                break;
            case 10:
                message = "Placement type mismatch";
                break;
            case 11:
                message = "Not Load";
                break;
            case 12:
                message = "Http Code Error";
                break;
            case 13:
                message = "Server Error";
                break;
            case 15:
                message = "Adapter not ready";
                break;
            case 16:
                message = "Mint expired";
                break;
            // Case order in a switch has no effect, so code 0 still yields Not Init although it is
            // listed last.
            case 0:
                message = "Not Init";
                break;

            // Unmapped codes never throw; they always get the same fallback text.
            default:
                message = "Unknown";
                break;
        }
        return message;
    }
}
