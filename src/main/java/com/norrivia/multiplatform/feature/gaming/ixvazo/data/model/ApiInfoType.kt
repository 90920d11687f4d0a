/*
 * Serializable info kinds, each mapped to the same-named domain InfoType.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.data.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.InfoType
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiInfoType {
    VERTICAL,
    LICENSE,
    GAME_TYPE,
    ;

    /**
     * The when is exhaustive, so a new constant cannot compile without its own InfoType branch.
     */
    internal fun toInfoType(): InfoType = when (this) {
        VERTICAL -> InfoType.VERTICAL
        LICENSE -> InfoType.LICENSE
        GAME_TYPE -> InfoType.GAME_TYPE
    }
}
