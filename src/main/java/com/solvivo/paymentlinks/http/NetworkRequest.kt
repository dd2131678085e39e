package com.solvivo.paymentlinks.http

/**
 * An HTTP request as it is sent: method, url, headers and an optional body.
 */
internal class NetworkRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val body: String?,
) {
    /** The curl command line that sends this request. */
    fun toCurl(): String =
        buildList {
            add("curl -X $method")
            headers.forEach { (name, value) -> add("-H ${quote("$name: $value")}") }
            body?.let { add("-d ${quote(it)}") }
            add(quote(url))
        }.joinToString(" ")

    /** A one-line description: method and url. */
    fun describe(): String = "$method $url"

    private fun quote(text: String) = "'" + text.replace("'", "'\\''") + "'"
}
