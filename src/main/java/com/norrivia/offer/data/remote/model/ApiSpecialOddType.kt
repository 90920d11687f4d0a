package com.norrivia.offer.data.remote.model

/**
 * One odd type of a special (its market, e.g. "Winner"), as the offer API sends it, with the
 * betting [rules] that apply to its odds. [matchName] holds one name per language separated by
 * "|".
 */
data class ApiSpecialOddType(
    val id: Long? = null,
    val name: String? = null,
    val matchName: String? = null,
    val rules: List<Rule>? = null,
) {
    /** A betting rule of the odd type. */
    data class Rule(
        val assetOrEventType: String? = null,
        val description: String? = null,
        val name: String? = null,
        val type: String? = null,
    )
}
