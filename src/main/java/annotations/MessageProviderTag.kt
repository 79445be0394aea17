package annotations

/** The provider annotation under the name some providers use. */
typealias MessageProviderTag = MessageProvider
