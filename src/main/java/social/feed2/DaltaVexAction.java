/*
 * Feed action wrapping a non-null OnboardingAction; equality and the hash code come from that
 * action alone, so wrappers of equal actions behave the same in comparisons and as keys.
 */
package social.feed2;

import kotlin.jvm.internal.Intrinsics;
import social.onboarding.OnboardingAction;

public final class DaltaVexAction implements FeedAction {

    public final OnboardingAction onboardingUiAction;

    /**
     * Null is rejected at construction, which lets hashCode call the field's hashCode without a
     * null check.
     */
    public DaltaVexAction(OnboardingAction onboardingUiAction) {
        Intrinsics.checkNotNullParameter(onboardingUiAction, "onboardingUiAction");
        this.onboardingUiAction = onboardingUiAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaltaVexAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.onboardingUiAction, ((DaltaVexAction) obj).onboardingUiAction);
    }

    public final int hashCode() {
        return this.onboardingUiAction.hashCode();
    }

    public final String toString() {
        // Prints as DaltaVex, not the class name.
        return "DaltaVex(onboardingUiAction=" + this.onboardingUiAction + ")";
    }
}
