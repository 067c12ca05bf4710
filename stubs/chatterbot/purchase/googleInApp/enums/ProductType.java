package chatterbot.purchase.googleInApp.enums;

/**
 * Stand-in for the billing library's ProductType: one-time products and subscriptions.
 */
public enum ProductType {
    INAPP, SUBS
}
