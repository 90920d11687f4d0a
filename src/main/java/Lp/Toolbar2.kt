/*
 * Inbox list item that carries only the toolbar title text.
 */
package Lp

public data class Toolbar(val title: CharSequence) : SocialInboxItem
