package link

/**
 * The previews (title, image) of links typed in a chat message. The chat presenter holds it; the
 * previews are built by the chat's mapper from each message's links.
 */
class LinkMetaDataManager
