package app.terms

/**
 * Whether the player accepted the terms; the provider's session state carries both terms flags.
 */
interface TermsProvider 
