package app.account.history

// One callback type for many screens: [kind] selects the behaviour, [payload] is the object it acts on.
// Only the bonus history page's kind is served here; the other kinds (withdraw, registration,
// licence, promotions, document upload...) are their own screens' callbacks (app.ui.text.ExpandCallback
// and the like).
class ExpandCallback(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * The type of u depends on kind, and a mismatch throws ClassCastException.
     */
    override fun invoke(u: Any?): Any? {
            return when (kind) {
                0 -> {
                    // u is the page's mapped screen model.
                    (payload as PromotionsBonusesViewModel).updateUiState(u)
                    Unit
                }
                else -> throw IllegalArgumentException("No bonus history callback of kind $kind")
            }

    }
}
