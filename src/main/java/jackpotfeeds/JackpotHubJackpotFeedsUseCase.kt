package jackpotfeeds

import jackpot.JackpotsRepository

/** The jackpots of the jackpot hub: the games categories' jackpots of [repository] (the jackpot feeds' in the app's module). */
class JackpotHubJackpotFeedsUseCase(val repository: JackpotsRepository)
