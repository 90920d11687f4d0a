/*
 * Empty variant of the tournament section data, carrying a title, a description and a
 * call-to-action button state; all three are required non-null and all three take part in
 * equality.
 */
package social.feed2;

import ds.ChallengeButtonUiState;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyState extends TournamentSectionData {
    public final String description;

    public final ChallengeButtonUiState cta;
    public final String title;

    public EmptyState(String title, String description, ChallengeButtonUiState cta) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(cta, "cta");
        this.title = title;
        this.description = description;
        this.cta = cta;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        EmptyState emptyState = (EmptyState) obj;
        return Intrinsics.areEqual(this.title, emptyState.title) && Intrinsics.areEqual(this.description, emptyState.description) && Intrinsics.areEqual(this.cta, emptyState.cta);
    }

    public final int hashCode() {
        // The title hash is multiplied by 31 and combined with the description by
        // HashCombiner.combineHash, then the button state's hash is added, so every field that
        // equals compares also feeds the hash.
        return this.cta.hashCode() + HashCombiner.combineHash(this.description, this.title.hashCode() * 31, 31);
    }

    /**
     * Prints as Empty, not the class name.
     */
    public final String toString() {
        return "Empty(title=" + this.title + ", description=" + this.description + ", cta=" + this.cta + ")";
    }
}
