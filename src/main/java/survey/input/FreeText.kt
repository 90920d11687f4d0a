/*
 * Free-text state: a hint plus any saved answer, possibly null.
 */
package survey.input

data class FreeText(
    val hint: CharSequence,
    val savedInput: String?,
) : LoadingStatusBinding()
