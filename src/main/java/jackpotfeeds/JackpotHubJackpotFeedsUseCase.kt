package jackpotfeeds

import jackpot.JackpotsRepository

/** The jackpots of the jackpot hub: the games categories' jackpots of [repository]. */
class JackpotHubJackpotFeedsUseCase(val repository: JackpotsRepository)
