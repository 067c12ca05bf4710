package chatterbot.purchase.googleInApp.models;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the billing library's SubscriptionOfferDetails: an offer and its pricing phases.
 */
public class SubscriptionOfferDetails {
    private final List<PricingPhases> pricingPhases;

    SubscriptionOfferDetails(String formattedPrice) {
        // One phase only; a store offer can put trial or intro phases first.
        this.pricingPhases = Collections.singletonList(new PricingPhases(formattedPrice));
    }

    public List<PricingPhases> getPricingPhases() {
        return pricingPhases;
    }

    public static class PricingPhases {
        private final String formattedPrice;

        PricingPhases(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
