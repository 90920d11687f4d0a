package ticketdto

/**
 * A ticket as the sportsbook back end returns it: its id, status, system info, selections and
 * odds. [systemSize] is the number of combinations when [isSystem] is set.
 */
data class TicketDto(
  val id: String,
  val status: STATUS,
  val isSystem: Boolean,
  val systemSize: Int,
  val selections: List<TicketSelectionDto>,
  val coefficient: Double,
  val cashoutCoefficient: Double?,
) {

  enum class STATUS {
    ACTIVE,
    WIN,
    LOST,
    CANCELED,
    OBSOLETE,
    REFUND,
    PAYED,
    CASHED_OUT,
    UNKNOWN,
  }
}
