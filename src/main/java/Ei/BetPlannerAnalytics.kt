package Ei

/** The bet planner (≈stats checker) analytics, as the odds screens ask for them ([BetPlannerAnalyticsManager]). */
interface BetPlannerAnalytics
