package social.onboarding

data class OnboardingButtonState(
    val text: String,
    val isLoading: Boolean,
) {
    /**
     * Prints as DaltaVexButtonUiState, not this class name.
     */
    override fun toString(): String = "DaltaVexButtonUiState(text=$text, isLoading=$isLoading)"
}
