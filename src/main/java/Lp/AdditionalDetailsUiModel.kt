package Lp

/**
 * A user action of the social inbox onboarding that carries the details needed to complete it
 * (such as joining social with a display name).
 */
interface AdditionalDetailsUiModel
