/*
 * Declares PromotionMarker, an interface with no members.
 */
package app.promotions2;

public interface PromotionMarker {
}
