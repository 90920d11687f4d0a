package app.ixvazo.model

import kotlinx.serialization.KSerializer

/** The serializer of a section's games preview, as ApiSectionSerializer reads it. */
object ApiSectionContextSerializer : KSerializer<ApiSectionContext> by ApiSectionContext.serializer()
