/*
 * Second TournamentSectionData subclass next to EmptyState, carrying the onboarding form state; it
 * equals another instance exactly when their form states are equal, hashes as that form state
 * does, and prints as Unauthorized.
 */
package social.feed2;

import kotlin.jvm.internal.Intrinsics;
import social.onboarding.OnboardingFormState;

public final class UnauthorizedState extends TournamentSectionData {
    public final OnboardingFormState daltaVexUiState;

    public UnauthorizedState(OnboardingFormState daltaVexUiState) {
        Intrinsics.checkNotNullParameter(daltaVexUiState, "daltaVexUiState");
        this.daltaVexUiState = daltaVexUiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnauthorizedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.daltaVexUiState, ((UnauthorizedState) obj).daltaVexUiState);
    }

    public final int hashCode() {
        return this.daltaVexUiState.hashCode();
    }

    public final String toString() {
        return "Unauthorized(daltaVexUiState=" + this.daltaVexUiState + ")";
    }
}
