/*
 * Shared RxJava callbacks for betslip deep links: a filter that passes only links with bets, which
 * also need a stake when they have no mode, and an error logger.
 */
package app.special

import logging.Logger
import com.norrivia.sport.jalvedor.models.JalvedorDeepLinkModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

object JalvedorDeepLinkFilters {
    val nonEmptyFilter =
        Predicate<JalvedorDeepLinkModel> { link ->
            when (link.mode) {
                null -> {
                    link.stake != null && link.bets.isNotEmpty()
                }

                else -> {
                    link.bets.isNotEmpty()
                }
            }
        }

    val errorLogger = Consumer<Throwable> { th -> Logger.d(th) }
}
