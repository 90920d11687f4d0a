package accountsync

import pushhub.PushHubClient

/** Signs the user's account in on the push hub ([hubConnector]) once a connection is up. */
class AccountConnector(val hubConnector: PushHubClient)
