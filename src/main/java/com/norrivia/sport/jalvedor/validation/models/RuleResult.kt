package com.norrivia.sport.jalvedor.validation.models

/**
 * The result of validating the betslip or a pick that is being added: [ruleErrorType] is null when
 * everything passes, else the failed rule with the [message] to show. [showMessage] is false for
 * failures that the user should not be told about (the pick is simply not added).
 */
class RuleResult(
    val ruleErrorType: RuleErrorType?,
    val message: String?,
    private val showMessage: Boolean = ruleErrorType != null,
) {
    /** True when the pick passed every rule and can be added. */
    val isEventCanBeAdded: Boolean
        get() = ruleErrorType == null

    val isSystemSelectedError: Boolean
        get() = ruleErrorType == RuleErrorType.SYSTEM_NOT_SELECTED

    val isLockedError: Boolean
        get() = ruleErrorType == RuleErrorType.LOCKED

    val isNotFoundError: Boolean
        get() = ruleErrorType == RuleErrorType.NOT_FOUND

    /** Whether the failure's message is to be shown to the user. */
    fun showShowMessageToUI(): Boolean = ruleErrorType != null && showMessage && !message.isNullOrEmpty()

    companion object {
        /** The result of a validation that passed. */
        @JvmStatic
        fun success(): RuleResult = RuleResult(null, null, false)
    }
}
