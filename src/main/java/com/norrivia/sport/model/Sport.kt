package com.norrivia.sport.model

/**
 * The sports that the app knows. [betRadarSportId] is the sport's id in the stats (BetRadar) data,
 * which is also its [id]; [offerSportId] is its id in the betting offer; [sportOrder] orders sport
 * lists (notification channels, filters).
 */
enum class Sport(
    val betRadarSportId: Int,
    val offerSportId: Int,
    val sportOrder: Int,
) {
    SOCCER(1, 1, 0),
    BASKETBALL(2, 2, 1),
    TENNIS(5, 5, 2),
    ICE_HOCKEY(4, 4, 3),
    HANDBALL(6, 6, 4),
    VOLLEYBALL(23, 23, 5),
    BASEBALL(3, 3, 6),
    AMERICAN_FOOTBALL(16, 16, 7),
    RUGBY(12, 12, 8),
    TABLE_TENNIS(20, 20, 9),
    DARTS(22, 22, 10),
    MMA(117, 117, 11),
    ;

    val id: Int
        get() = betRadarSportId

    companion object {

        /** The sport with this stats id, or null for an unknown or missing id. */
        fun fromId(id: Int?): Sport? = id?.let { value -> entries.firstOrNull { it.id == value } }

        fun findByBetRadarSportId(betRadarSportId: Int?): Sport? = fromId(betRadarSportId)

        /** The sport with this offer id, or null for an unknown or missing id. */
        fun fromOfferSportId(offerSportId: Int?): Sport? =
            offerSportId?.let { value -> entries.firstOrNull { it.offerSportId == value } }
    }
}
