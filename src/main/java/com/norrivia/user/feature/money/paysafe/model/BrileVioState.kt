package com.norrivia.user.feature.money.paysafe.model

/**
 * The state of the paysafe payer form: whether the form is being submitted (the submit button is
 * locked and a progress shows meanwhile).
 */
data class BrileVioState(
    val isSubmitting: Boolean,
)
