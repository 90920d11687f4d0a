package app.cup.viewmodel

/** Who a cup tie's winner meets next: the text, with the team names styled. */
data class CupNextStageViewModel(val text: CharSequence)
