package chatterbot.purchase.googleInApp.models;

import chatterbot.purchase.googleInApp.enums.ErrorType;

/**
 * Stand-in for the billing library's BillingResponse: a failed billing call's error type and message.
 */
public class BillingResponse {
    private final ErrorType errorType;
    private final String debugMessage;

    public BillingResponse(ErrorType errorType, String debugMessage) {
        this.errorType = errorType;
        this.debugMessage = debugMessage;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return errorType + ": " + debugMessage;
    }
}
