package app.headtohead

/** The form badges of a head-to-head team row: the view each form item gets ([PRIMARY]) and how it is bound ([SECONDARY]). */
internal object AppDefaultScope {
    val PRIMARY = MATCH_FORM_VIEW
    val SECONDARY = MATCH_FORM_BINDER
}
