package popularevents

/**
 * A pick of a popular event put on the jalvedor (≈betslip) ([popular.PopularEventBetslipAnalyticsData]),
 * under the name the event lists build it by.
 */
typealias PopularEventJalvedorModel = popular.PopularEventBetslipAnalyticsData
