/*
 * Joins the casino navigation view and onboarding form view contracts for the chat presenter's
 * view.
 */
package app.chat.bind;

public interface SocialView extends core.view.CasinoNavigationView, social.onboarding.OnboardingFormView {
}
