package com.star.moki

import backend.BackendServer

/**
 * The backend stand-in for the tests: one server on 127.0.0.1 for the whole run, and the app's
 * settings (ApiClient's, TbaReporter's and the IM stand-in's hosts) pointed at it before any app class reads them.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty("moki.api.url", it.baseUrl)
            System.setProperty("moki.tba.url", it.baseUrl)
            System.setProperty("moki.im.url", it.baseUrl)
        }
    }
}
