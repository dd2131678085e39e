/*
 * Unit tests of LogEvent's devMessage and data. Placeholders take argument values: strings in
 * double quotes, numbers and booleans bare, and a ConfigModel as its JSON. Null arguments print as
 * null or leave their data entry without a key, and some events have no devMessage. The price
 * point request event shows method and url, and carries the curl line in data.
 */
package com.solvivo.paymentlinks.constants

import com.solvivo.paymentlinks.http.NetworkRequest
import com.solvivo.paymentlinks.models.ConfigModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LogEventTest {
    @Test
    fun devMessageFillsPlaceholdersFromData() {
        assertEquals("Parsing message", LogEvent.LogCheckoutDeeplinkParsing.devMessage)
        assertEquals("Deeplink received: \"abc\"", LogEvent.LogCheckoutDeeplinkReceived("abc").devMessage)
        assertEquals("Polling. retry: 3", LogEvent.LogPolling(3).devMessage)
        assertEquals("CheckoutService set. isEnabled: true", LogEvent.LogSetCheckoutService(true).devMessage)
        // ConfigModel has no properties, so its JSON form is {}.
        assertEquals("Initializing: {}", LogEvent.LogBootConfig(ConfigModel()).devMessage)
        assertEquals(
            "Charge success. purchaseId: \"p1\", orderId: \"o2\", sessionToken: \"s3\"",
            LogEvent.LogOrderValidationChargeSucceed("p1", "o2", "s3").devMessage,
        )
    }

    @Test
    fun nullEntriesExtraDataAndNullFormat() {
        // A null config prints as the bare word null, without quotes.
        assertEquals("Initializing: null", LogEvent.LogBootConfig(null).devMessage)
        assertEquals(
            "Initialization failed due to an incorrect configuration: null. Reason: \"bad\"",
            LogEvent.LogBootConfigFail(null, "bad").devMessage,
        )
        // Data entries follow argument order: 5 and 2 are keyed rate and count, while the null
        // arguments' positions give no key.
        val validation = LogEvent.LogOrderValidationStart(null, 5, null, 2)
        // This message has no placeholders, so the arguments show up only in data.
        assertEquals("Checkout closed. Validating order", validation.devMessage)
        assertEquals(listOf(null, "rate", null, "count"), validation.data.map { it?.first })
        // Only the purchase id reaches the message; the url does not.
        assertEquals("Open checkout: \"p1\"", LogEvent.LogCheckoutOpen("p1", "https://x").devMessage)
        // These two events have no devMessage; the crash trace goes only to data.
        assertNull(LogEvent.LogPricePointCallbackSuccess.devMessage)
        assertNull(LogEvent.LogCrashData("trace").devMessage)
        // Data values are JSON elements, so a string shows its quotes in toString.
        assertEquals("\"trace\"", LogEvent.LogCrashData("trace").data.single()!!.second.toString())
    }

    @Test
    fun pricePointRequestShowsDescriptionAndCarriesCurl() {
        val request = NetworkRequest("POST", "https://pay.example/points", mapOf("X-Key" to "k1"), "{}")
        val event = LogEvent.LogPricePointHttpRequest(request)
        // The message matches NetworkRequest.describe: method, then url.
        assertEquals("Price Points request: POST https://pay.example/points", event.devMessage)
        assertEquals("curl", event.data.single()!!.first)
        // The curl line sits in data as a JsonPrimitive whose content must equal toCurl of the
        // same request.
        assertEquals(request.toCurl(), (event.data.single()!!.second as kotlinx.serialization.json.JsonPrimitive).content)
    }
}
