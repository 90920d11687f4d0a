package app.ellalix

import app.ellalix.model.EllaLixViewModel

/** Forwards each emitted [EllaLixViewModel] to the view's `bind`. */
public class EllaLixBindFunction(
    private val receiver: Any?,
) : (EllaLixViewModel) -> Unit {
    /**
     * receiver must implement EllaLixView, otherwise every emission throws ClassCastException.
     */
    override fun invoke(p1: EllaLixViewModel) {
        (receiver as EllaLixView).bind(p1)
    }
}
