package app.talsario

import mapper.GamesPromoMapper

/**
 * Deferred parts of the games-app promo screen, run only where DispatchFunction's mode 22 needs
 * them; [kind] picks the part. Kind 12: the header's lander button label.
 */
class TalsaRioLambdas(
    private val kind: Int,
    private val mapper: GamesPromoMapper,
) : () -> CharSequence? {

    override fun invoke(): CharSequence? = when (kind) {
        12 -> mapper.landerButtonLabel()
        else -> throw IllegalArgumentException("TalsaRioLambdas has no kind $kind")
    }
}
