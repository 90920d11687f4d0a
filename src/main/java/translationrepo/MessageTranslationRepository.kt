package translationrepo

/** The translations of chat messages, kept per conversation and language (MessageTranslationRepositoryImpl). */
interface MessageTranslationRepository
