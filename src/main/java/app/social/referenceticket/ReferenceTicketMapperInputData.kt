package app.social.referenceticket

import app.system.data.Entity
import com.norrivia.social.data.User

// Combines reference ticket entity and owner user for UI mapping
data class ReferenceTicketMapperInputData(
    val referenceTicket: Entity,
    val ownerUser: User,
)
