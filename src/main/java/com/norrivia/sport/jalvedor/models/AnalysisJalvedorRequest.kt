package com.norrivia.sport.jalvedor.models

/** Who asks for an analysis's pick on the jalvedor: the analysis [analysisId] of [userId], on [screenName]. */
data class AnalysisJalvedorRequest(
    val analysisId: String,
    val userId: String,
    val screenName: String,
)
