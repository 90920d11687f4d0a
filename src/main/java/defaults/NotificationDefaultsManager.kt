package defaults

import sportchannels.SportChannelsSource

/**
 * Where the push settings sync takes the sports' default channels from: [repository], the source
 * of the sports whose notifications can be chosen (app.jalvedor.SportChannelsRepository).
 */
class NotificationDefaultsManager(val repository: SportChannelsSource)
