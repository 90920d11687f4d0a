package jackpotwidget

/**
 * An action raised by the jackpot widget (prize, games or game launch clicks, game selection and
 * swipes); the jackpot details screen wraps it in WidgetAction.
 */
interface JackpotWidgetAction
