package activepromotions.ui

/**
 * Base of the clicks on an active promotion (details, restriction, action button) that
 * PromotionDetailsViewHolder hands to its listener.
 */
abstract class ActivePromotionsClickEvent
