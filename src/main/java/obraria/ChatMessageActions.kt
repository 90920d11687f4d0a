package obraria

/**
 * The one-off events of the ObraRia stats screen (the event type of [ObraRiaStatsFragment]); its
 * view model ([ObraRiaStatsViewModel]) is the screen's source of them. The screen has no event
 * of its own yet: what the page does reaches the view model as a [MotionStateAction].
 */
interface ChatMessageActions
