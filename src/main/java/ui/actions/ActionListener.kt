package ui.actions

import app.cup.CupActionHandler

/**
 * The clicks of a cup card in a list: the card's matches and the end of its expand or collapse
 * animation. The screen that shows the list implements it.
 */
interface ActionListener : CupActionHandler
