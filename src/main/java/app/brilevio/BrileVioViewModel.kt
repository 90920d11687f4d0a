/*
 * Immutable state for a BrileVio form: title, styled description, hint and current value for birth
 * date, first name, last name and email, a store-data checkbox and a submit label. The birth-date
 * picker has min, max and initial dates, and its pattern is day/month/year unless another is
 * given.
 */
package app.brilevio

import android.text.SpannableStringBuilder

import org.joda.time.DateTime

data class BrileVioViewModel(
    val title: CharSequence, val description: SpannableStringBuilder,
    // date of birth
    val dateOfBirthHint: CharSequence, val dateOfBirthValue: DateTime?,
    val dateOfBirthFormat: String = "dd/MM/yyyy",
    val dateOfBirthMinDate: DateTime, val dateOfBirthMaxDate: DateTime,
    val dateOfBirthInitialDate: DateTime,
    // first name
    val firstNameHint: CharSequence, val firstNameValue: String?,
    // last name
    val lastNameHint: CharSequence, val lastNameValue: String?,
    // email
    val emailHint: CharSequence, val emailValue: String?,
    val storeDataTitleLabel: CharSequence, val storeDataDescriptionLabel: CharSequence,
    val storeDataChecked: Boolean,
    val submitButtonLabel: CharSequence)
