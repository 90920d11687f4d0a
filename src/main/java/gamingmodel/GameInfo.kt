package gamingmodel

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.InfoType

/** One info group of a game: which kind of info it is and its value. */
data class GameInfo(
    val type: InfoType,
    val value: String,
)
