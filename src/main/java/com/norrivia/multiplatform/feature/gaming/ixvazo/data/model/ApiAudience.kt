/*
 * Serializable audience kinds. kotlinx encodes the constant name, while value keeps a separate
 * lowercase form.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.data.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiAudience(val value: String) {
    AUTHENTICATED("authenticated"),
    ANONYMOUS("anonymous");
}
