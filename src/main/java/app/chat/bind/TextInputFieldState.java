/*
 * Immutable value holding four flags that decide the chat text input: KYC passed, KYC required,
 * whether input should be enabled, and a user restriction. Equality and hashing cover all four
 * fields, so two states with the same flags compare equal.
 */
package app.chat.bind;

import androidx.lifecycle.q0_2;

public final class TextInputFieldState {

    public final boolean isKycPassed;
    public final boolean isKycRequired;
    public final boolean shouldEnableTextInputField;
    public final boolean hasUserRestriction;

    public TextInputFieldState(
            boolean isKycPassed, boolean isKycRequired, boolean shouldEnableTextInputField, boolean hasUserRestriction) {
        this.isKycPassed = isKycPassed;
        this.isKycRequired = isKycRequired;
        this.shouldEnableTextInputField = shouldEnableTextInputField;
        this.hasUserRestriction = hasUserRestriction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputFieldState)) {
            return false;
        }
        TextInputFieldState textInputFieldState = (TextInputFieldState) obj;
        // Only instances of this final class can match, and all four flags must agree.
        return this.isKycPassed == textInputFieldState.isKycPassed
                && this.isKycRequired == textInputFieldState.isKycRequired
                && this.shouldEnableTextInputField
                        == textInputFieldState.shouldEnableTextInputField
                && this.hasUserRestriction == textInputFieldState.hasUserRestriction;
    }

    @Override
    public final int hashCode() {
        // The KYC-passed hash times 31 seeds combineHash with the KYC-required flag, that result
        // seeds a second combineHash with the enable flag, and the restriction flag's hash is
        // added last; for example isKycPassed true starts the seed at 1231 times 31, which is
        // 38161.
        return Boolean.hashCode(this.hasUserRestriction)
                + hashing.HashCombiner.combineHash(
                        this.shouldEnableTextInputField,
                        hashing.HashCombiner.combineHash(
                                this.isKycRequired,
                                Boolean.hashCode(this.isKycPassed) * 31,
                                31),
                        31);
    }

    @Override
    public final String toString() {
        // The printed label is EnableTextInputFieldDataWrapper, not the class name, so logs show
        // that text.
        return q0_2.o(
                new StringBuilder("EnableTextInputFieldDataWrapper(isKycPassed=")
                        .append(this.isKycPassed)
                        .append(", isKycRequired=")
                        .append(this.isKycRequired)
                        .append(", shouldEnableTextInputField=")
                        .append(this.shouldEnableTextInputField)
                        .append(", hasUserRestriction="),
                this.hasUserRestriction,
                ")");
    }
}
