package editprofile.dialog

import mvp.TextJoiner

/** Event of the edit-profile confirmation dialog: an answer was given, the dialog closes. */
object CupRoundPosition : TextJoiner
