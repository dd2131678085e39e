/*
 * Tests that NetworkRequest renders as a curl command and as a one-line description, for a GET
 * with no headers or body and a POST with two headers and a JSON body.
 */
package com.solvivo.paymentlinks.http

import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkRequestTest {
    @Test
    fun curlAndDescriptionWithAndWithoutHeadersAndBody() {
        val get = NetworkRequest("GET", "https://pay.example/points?c=us", emptyMap(), null)
        assertEquals("curl -X GET 'https://pay.example/points?c=us'", get.toCurl())
        assertEquals("GET https://pay.example/points?c=us", get.describe())

        val post =
            NetworkRequest(
                "POST",
                "https://pay.example/orders",
                linkedMapOf("Content-Type" to "application/json", "X-Key" to "k1"),
                """{"note":"it's"}""",
            )
        // Expected order is headers in map insertion order, then -d, then the URL. The body's
        // apostrophe becomes '\'' (close quote, escaped quote, reopen) so the shell keeps it
        // literally.
        assertEquals(
            "curl -X POST -H 'Content-Type: application/json' -H 'X-Key: k1' " +
                """-d '{"note":"it'\''s"}' 'https://pay.example/orders'""",
            post.toCurl(),
        )
        // The description drops the headers and body, keeping only the method and URL.
        assertEquals("POST https://pay.example/orders", post.describe())
    }
}
