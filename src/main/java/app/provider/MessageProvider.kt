package app.provider

/** The provider annotation under the name some providers use. */
typealias MessageProvider = annotations.MessageProvider
