package app.ticket.serializers

import app.util.TicketUtils
import com.norrivia.ticket.data.model.TicketBonusType
import kotlinx.serialization.KSerializer

// Builds the enum serializer of TicketBonusType with the serial name of each constant.
object TicketBonusTypeValues : () -> KSerializer<TicketBonusType> {
  /**
   * Names pair with values() by position, so reordering the enum constants changes which name each
   * one gets.
   */
  override fun invoke(): KSerializer<TicketBonusType> = TicketUtils.enumSerializer("com.norrivia.ticket.data.model.TicketBonusType",
      TicketBonusType.values(), arrayOf("no_bonus", "free_bet", "wagering"), arrayOf<Array<Annotation>?>(null, null,
      null))
}
