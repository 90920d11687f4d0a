package app.user

/** What the user does on the challenge details screen: taps a user ([UserClick]) or the rules ([RulesClick]). */
sealed interface ChallengeDetailsUiAction

/** The rules (the toolbar's info item) were tapped: the challenge's rules open. */
data object RulesClick : ChallengeDetailsUiAction
