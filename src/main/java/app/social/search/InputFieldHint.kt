/*
 * Search field item holding only a hint, typed as CharSequence so styled text fits.
 */
package app.social.search

internal data class InputFieldHint(
    val hint: CharSequence,
) : SearchFieldItem()
