package ixvivel

import ui.ActionData

/**
 * The actions of the jackpot details screen: a tab filter picked or a jackpot widget action.
 */
abstract class IxviVelAction : ActionData
