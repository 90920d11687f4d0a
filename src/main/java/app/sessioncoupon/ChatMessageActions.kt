package app.sessioncoupon

/**
 * The second parent of the comments presenter's contract (app.chat.bind.ChatMessageActions, which
 * joins it with the presenter's lifecycle, MenuListViewModelBase). No code calls a member through
 * it, so it declares none: it only names the contract's type.
 */
interface ChatMessageActions
