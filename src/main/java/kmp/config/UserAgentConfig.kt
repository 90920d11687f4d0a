package kmp.config

/**
 * Configuration of the shared (KMP) HTTP clients: the User-Agent that their requests send.
 */
data class UserAgentConfig(val userAgent: String)
