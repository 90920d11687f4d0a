/*
 * Event wrapping one OnboardingAction; toString prints it as Interaction.
 */
package social.onboarding

data class OnboardingInteraction(
    val action: OnboardingAction,
) : OnboardingEvent {
    override fun toString(): String = "Interaction(action=$action)"
}
