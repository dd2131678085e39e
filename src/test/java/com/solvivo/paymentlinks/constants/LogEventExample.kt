/*
 * Builds LogEvents of each shape: objects, single-value events, two- and four-argument events,
 * null arguments and a NetworkRequest. It then prints severity, extMessage, devMessage and data
 * for each. It asserts nothing; the output shows devMessage placeholders filled from arguments,
 * and each data entry as key=value.
 */
package com.solvivo.paymentlinks.constants

import com.solvivo.paymentlinks.http.NetworkRequest
import com.solvivo.paymentlinks.models.ConfigModel
import org.junit.Test

/**
 * Plays the logger: builds events of each shape and prints severity, extMessage, devMessage and
 * data of each. Run it with mvn -B test -Dtest=LogEventExample.
 */
class LogEventExample {
    @Test
    fun run() {
        // The null arguments are there to show how LogBootConfig, LogBootConfigFail and
        // LogOrderValidationStart render a missing value.
        val events =
            listOf(
                LogEvent.LogCheckoutDeeplinkParsing,
                LogEvent.LogPricePointCallbackSuccess,
                LogEvent.LogCheckoutDeeplinkReceived("solvivo://order?id=42"),
                LogEvent.LogPolling(3),
                LogEvent.LogBootConfig(ConfigModel()),
                LogEvent.LogBootConfig(null),
                LogEvent.LogBootConfigFail(null, "bad"),
                LogEvent.LogOrderValidationChargeSucceed("p-1", "o-2", "s-3"),
                LogEvent.LogCheckoutOpen("p-1", "https://pay.example/checkout/p-1"),
                LogEvent.LogOrderValidationStart(ConfigModel(), 5, null, 2),
                LogEvent.LogPricePointHttpRequest(
                    NetworkRequest(
                        "POST",
                        "https://pay.example/points",
                        mapOf("Content-Type" to "application/json", "X-Key" to "k1"),
                        """{"country":"US"}""",
                    ),
                ),
            )
        for (event in events) {
            // The runtime class's simple name; for the object events this is the object's own
            // name.
            println(event::class.simpleName)
            println("  severity:   ${event.severity}")
            println("  extMessage: ${event.extMessage}")
            println("  devMessage: ${event.devMessage}")
            // data can hold null entries, as LogEventTest shows for null arguments, so each one
            // prints as null instead of being split into key and value.
            println("  data:       ${event.data.joinToString { it?.let { (key, value) -> "$key=$value" } ?: "null" }}")
        }
    }
}
