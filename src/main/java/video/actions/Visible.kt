/*
 * Title visibility state for a shown title, carrying the text to display.
 */
package video.actions

data class Visible(val title: CharSequence) : TitleVisibility
