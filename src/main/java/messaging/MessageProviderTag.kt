package messaging

/** The provider annotation under the name some providers use. */
typealias MessageProviderTag = annotations.MessageProvider
