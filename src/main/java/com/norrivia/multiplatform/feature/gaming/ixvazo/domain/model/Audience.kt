/*
 * Domain audience kinds, which toApiAudience turns one-to-one into their serializable ApiAudience
 * form.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiAudience

public enum class Audience {
    AUTHENTICATED,
    ANONYMOUS;

    /**
     * The when is exhaustive, so any new audience must gain an ApiAudience branch before this
     * compiles.
     */
    internal fun toApiAudience(): ApiAudience = when (this) {
        AUTHENTICATED -> ApiAudience.AUTHENTICATED
        ANONYMOUS -> ApiAudience.ANONYMOUS
    }
}
