package editprofile.dialog

/** The edit-profile confirmation dialog went away without an answer (back, outside tap). */
object ChatMessageActions : DialogAction()
