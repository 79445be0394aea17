package app.annotation

/** The provider annotation under the name some providers use. */
typealias RegisterMessageProvider = annotations.MessageProvider
