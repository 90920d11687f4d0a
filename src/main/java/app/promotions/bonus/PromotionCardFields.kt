package app.promotions.bonus

import app.bonus.models.BonusEligibilityModel
import app.promotion.model.PromotionEligibilityModel
import app.promotion.model.PromotionExpiry
import org.joda.time.DateTime
import promotion.model.PromotionState

/*
 * What the promo hub's restriction rows and reward card read of a promotion beyond its state
 * (promotion.model.PromotionState): the promotion states built from the back end's promotions
 * carry no eligibility rules, bonus eligibility entries or terms address, so these are empty and
 * the cards show the rows that the state itself gives (criteria, expiry).
 */

/** The promotion's eligibility rules; the states carry none. */
val PromotionState.eligibilities: List<PromotionEligibilityModel>?
    get() = null

/** The eligibility entries of the promotion's bonus; the states carry none. */
val PromotionState.bonusEligibilities: List<BonusEligibilityModel>?
    get() = null

/** When the promotion ends: its expiry date, when that reads as a date. */
val PromotionState.expiry: PromotionExpiry?
    get() = expiryDate?.let { date -> runCatching { DateTime(date).millis }.getOrNull() }?.let(::PromotionExpiry)

/** The address of the promotion's terms; the states carry none. */
val PromotionState.termsUrl: String?
    get() = null
