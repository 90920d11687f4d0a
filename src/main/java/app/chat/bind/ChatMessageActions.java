/*
 * Combines the core menu list view model contract and the session coupon chat message actions into
 * one interface.
 */
package app.chat.bind;

public interface ChatMessageActions extends com.norrivia.core.contract.MenuListViewModelBase, app.sessioncoupon.ChatMessageActions {
}
