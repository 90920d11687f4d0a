/*
 * Wraps a jackpot widget action so it can be passed as an IxviVelAction.
 */
package ixvivel

import jackpotwidget.JackpotWidgetAction

data class WidgetAction(
    val action: JackpotWidgetAction,
) : IxviVelAction()
