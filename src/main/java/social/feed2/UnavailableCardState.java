/*
 * OfferUiUtils subclass that can fill FeedContentState's analyses slot in place of
 * AnalysesSection; it carries one card state, and equality and hashing defer to that card state.
 */
package social.feed2;

import app.offer.odds.OfferUiUtils;
import cards.CardUiState;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableCardState extends OfferUiUtils {

    public final CardUiState cardUiState;

    public UnavailableCardState(CardUiState cardUiState) {
        Intrinsics.checkNotNullParameter(cardUiState, "cardUiState");
        // The card state is required, so hashCode can call it directly; the object prints as
        // Unavailable.
        this.cardUiState = cardUiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableCardState)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardUiState, ((UnavailableCardState) obj).cardUiState);
    }

    public final int hashCode() {
        return this.cardUiState.hashCode();
    }

    public final String toString() {
        return "Unavailable(cardUiState=" + this.cardUiState + ")";
    }
}
