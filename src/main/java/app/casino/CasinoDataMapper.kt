/*
 * Supplies lambdas that map casino categories and games to their id, typed Any?.
 */
package app.casino

import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoGame

object CasinoDataMapper {
    val categoryMapper: (ApiCasinoCategory) -> Any? = {
        it.id
    }

    val gameMapper: (ApiCasinoGame) -> Any? = {
        it.id
    }
}
