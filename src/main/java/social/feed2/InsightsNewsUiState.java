/*
 * News section state holding a section label and the news list, compared by both fields, with the
 * list compared element by element through its own equals.
 */
package social.feed2;

import formatting.ListHasher;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsNewsUiState {
    public final List news;
    public final String newsSectionLabel;

    /**
     * Keeps the passed list itself rather than a copy, so later edits to it show up in equals and
     * hashCode.
     */
    public InsightsNewsUiState(String newsSectionLabel, ArrayList news) {
        Intrinsics.checkNotNullParameter(newsSectionLabel, "newsSectionLabel");
        Intrinsics.checkNotNullParameter(news, "news");
        this.newsSectionLabel = newsSectionLabel;
        this.news = news;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsightsNewsUiState)) {
            return false;
        }
        InsightsNewsUiState insightsNewsUiState = (InsightsNewsUiState) obj;
        return Intrinsics.areEqual(this.newsSectionLabel, insightsNewsUiState.newsSectionLabel) && Intrinsics.areEqual(this.news, insightsNewsUiState.news);
    }

    public final int hashCode() {
        // Label hash times 31 plus list hash, the same scheme AnalysesSection uses.
        return this.news.hashCode() + (this.newsSectionLabel.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InsightsNewsUiState(newsSectionLabel=");
        sb.append(this.newsSectionLabel);
        sb.append(", news=");
        return ListHasher.appendList(sb, this.news, ")");
    }
}
