/*
 * Feed content state pairing an optional news section with a required analyses state typed as
 * OfferUiUtils, which AnalysesSection and UnavailableCardState both extend.
 */
package social.feed2;

import app.offer.odds.OfferUiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FeedContentState extends LayoutManagerHolder {
    public final OfferUiUtils analysesUiState;
    public final InsightsNewsUiState newsUiState;

    /**
     * Only analysesUiState is null-checked; newsUiState may be null.
     */
    public FeedContentState(InsightsNewsUiState newsUiState, OfferUiUtils analysesUiState) {
        Intrinsics.checkNotNullParameter(analysesUiState, "analysesUiState");
        this.newsUiState = newsUiState;
        this.analysesUiState = analysesUiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedContentState)) {
            return false;
        }
        FeedContentState feedContentState = (FeedContentState) obj;
        return Intrinsics.areEqual(this.newsUiState, feedContentState.newsUiState) && Intrinsics.areEqual(this.analysesUiState, feedContentState.analysesUiState);
    }

    public final int hashCode() {
        InsightsNewsUiState insightsNewsUiState = this.newsUiState;
        // A null news state counts as 0, so with no news the hash is just the analyses hash; news
        // hashing to 3 with analyses hashing to 4 gives 97.
        return this.analysesUiState.hashCode() + ((insightsNewsUiState == null ? 0 : insightsNewsUiState.hashCode()) * 31);
    }

    public final String toString() {
        return "Content(newsUiState=" + this.newsUiState + ", analysesUiState=" + this.analysesUiState + ")";
    }
}
