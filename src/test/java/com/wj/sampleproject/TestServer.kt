package com.wj.sampleproject

import com.wj.sampleproject.koin.SERVER_URL_KEY
import stub.server.StubServer

/**
 * Starts the stand-in content server (stubs/) in this process on a free port, with fresh seed
 * data, and points the server setting at it.
 */
object TestServer {

    private var port = 0

    /** Starts a new server (stopping the last one) with the [seed] file and answers its address. */
    fun start(seed: String = StubServer.DEFAULT_SEED): String {
        stop()
        port = StubServer.start(0, seed)
        val url = "http://127.0.0.1:$port/"
        System.setProperty(SERVER_URL_KEY, url)
        return url
    }

    fun stop() {
        if (port != 0) {
            StubServer.stop(port)
            port = 0
        }
    }
}
