package backendaction

/**
 * The parameters of one social back-end action (ticket open, analysis open, referral...), sent as
 * the JSON body of the action request. Each action type is a data class with its own fields.
 */
abstract class BackendActionParams
