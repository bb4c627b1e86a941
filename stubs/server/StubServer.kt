/**
 * Stand-in for the IP lookups, config host and offer feeds, which can't be had here: the IP routes answer the caller's
 * address and the country, the others the JSON file named by their path's end; the paths in down answer 500.
 */
package com.example.test2

import com.p00ttatt08.test.BuildConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

class StubServer(country: String, vararg down: String) : AutoCloseable {

	private val server = HttpServer.create(InetSocketAddress("localhost", URI(BuildConfig.IP_URL).port), 0).apply {
		createContext("/") { exchange ->
			val path = exchange.requestURI.path
			val body = if (path == "/" || path == "/check")
				"""{"ip":"${exchange.remoteAddress.address.hostAddress}","cc":"$country","country_code":"$country"}""".toByteArray()
			else File("stubs/server/" + path.substringAfterLast('/').removeSuffix(".json") + ".json").readBytes()
			exchange.sendResponseHeaders(if (path in down) 500 else 200, body.size.toLong())
			exchange.responseBody.use { it.write(body) }
		}
		start()
	}

	override fun close() = server.stop(0)
}
