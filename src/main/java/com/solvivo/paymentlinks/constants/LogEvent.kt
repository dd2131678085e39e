/*
 * Defines a sealed hierarchy of log events for deeplink checkout, polling, price points, browser
 * and service settings, boot, order validation, foreground service and crash reporting. Each event
 * carries an optional developer format, an optional fixed external message, an Int severity and
 * labelled payload values. The payload values are JSON-encoded when the event is constructed.
 * devMessage fills the format's %s placeholders by position from those payload values, so the
 * order of entries in data must match the placeholders. Consumers read devMessage, extMessage,
 * severity and data from any event.
 */
package com.solvivo.paymentlinks.constants

import com.solvivo.paymentlinks.http.NetworkRequest
import com.solvivo.paymentlinks.models.ConfigModel
import com.solvivo.paymentlinks.models.OrderResponseModel
import com.solvivo.paymentlinks.network.data.dto.response.BootResponseDTO
import com.solvivo.paymentlinks.network.data.dto.response.OrderResponseDTO
import com.solvivo.paymentlinks.network.data.dto.response.PricePointsDTO
import com.solvivo.paymentlinks.plugins.DeeplinkOrderResponse
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Base for every event. data holds label-to-JSON pairs. An entry is null when an optional
 * constructor value was null, and that slot is kept so later positions don't shift. extMessage is
 * fixed text without payload values, and it is null where an event sets none. severity is a plain
 * Int chosen per event; the values 1 to 4 appear below.
 */
internal sealed class LogEvent(
    val devMessageFormat: String? = null,
    val extMessage: String? = null,
    val severity: Int,
    val data: Array<Pair<String, JsonElement>?>,
) {
    /**
     * Rebuilt on each read. It is null when no format is set. Otherwise String.format receives
     * every data value, in array order, as an argument. Values are JsonElements, so %s prints
     * their JSON text: LogPolling(3) gives "Polling. retry: 3", while a string payload keeps its
     * quotes, as in Deeplink received: "x". A null slot prints null. String.format ignores
     * arguments beyond the format's %s count, but a format with more %s than data entries throws
     * MissingFormatArgumentException.
     */
    open val devMessage: String?
        get() =
            devMessageFormat?.let {
                // The spread turns the mapped array into varargs; the suppression only silences
                // the static-analysis warning about spreading an array.
                @Suppress("SpreadOperator")
                String.format(
                    devMessageFormat,
                    *data.map { it?.second }.toTypedArray(),
                )
            }

    /**
     * Has no state, so it is a singleton data object; the format has no placeholder and data is
     * empty.
     */
    internal data object LogCheckoutDeeplinkParsing : LogEvent(
        devMessageFormat = "Parsing message",
        extMessage = null,
        severity = 4,
        data = emptyArray(),
    )

    /**
     * Carries the raw deeplink string, which the single %s shows JSON-quoted. extMessage is null,
     * so only the developer text describes this event.
     */
    internal data class LogCheckoutDeeplinkReceived(
        val deeplink: String,
    ) : LogEvent(
        devMessageFormat = "Deeplink received: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            "deeplink" to
                Json.encodeToJsonElement(
                    String.serializer(),
                    deeplink,
                ),
        ),
    )

    /**
     * Uses the same text for the developer and external messages and carries no payload.
     */
    internal data object LogCheckoutDeeplinkParseFail : LogEvent(
        devMessageFormat = "Could not parse deeplink",
        extMessage = "Could not parse deeplink",
        severity = 3,
        data = emptyArray(),
    )

    /**
     * devMessageFormat is null, so devMessage is null. The parsed response appears only in data,
     * serialized with its own serializer at construction.
     */
    internal data class LogCheckoutDeeplinkParsed(
        val orderResponse: DeeplinkOrderResponse,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Deeplink parsed",
        severity = 4,
        data = arrayOf(
            "orderResponse" to Json.encodeToJsonElement(
                DeeplinkOrderResponse.serializer(),
                orderResponse,
            ),
        ),
    )

    /**
     * The whole OrderResponseModel JSON object fills the %s, so the developer text grows with the
     * model's fields.
     */
    internal data class LogCheckoutDeeplinkCallbackSuccess(
        val orderResponse: OrderResponseModel,
    ) : LogEvent(
        devMessageFormat = "Purchase success: %s",
        extMessage = "Purchase success",
        severity = 4,
        data = arrayOf(
            "orderResponse" to Json.encodeToJsonElement(
                OrderResponseModel.serializer(),
                orderResponse,
            ),
        ),
    )

    /**
     * Has the same payload shape as LogCheckoutDeeplinkCallbackError but uses severity 4 and
     * doesn't mention validation.
     */
    internal data class LogCheckoutDeeplinkCallbackFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Purchase failed: %s",
        extMessage = "Purchase failed",
        severity = 4,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Uses severity 2, against 4 for the plain failure event, and its text ties the failure to
     * order validation.
     */
    internal data class LogCheckoutDeeplinkCallbackError(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Purchase failed while validating order: %s",
        extMessage = "Purchase failed while validating order",
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * count is encoded as a JSON number, so it prints without quotes: count 5 gives "Polling.
     * retry: 5".
     */
    internal data class LogPolling(
        val count: Int,
    ) : LogEvent(
        devMessageFormat = "Polling. retry: %s",
        extMessage = null,
        severity = 4,
        data =
            arrayOf(
                "count" to
                    Json.encodeToJsonElement(
                        Int.serializer(),
                        count,
                    ),
            ),
    )

    internal data object LogPricePointGet : LogEvent(
        devMessageFormat = "Retrieving Price Points",
        extMessage = "Retrieving Price Points",
        severity = 4,
        data = emptyArray(),
    )

    /**
     * data stores the request as rendered by toCurl, while the devMessage override below uses
     * describe instead. The base getter is bypassed, so the curl text never reaches the developer
     * message.
     */
    internal data class LogPricePointHttpRequest(
        val request: NetworkRequest,
    ) : LogEvent(
        devMessageFormat = "Price Points request: %s",
        extMessage = "Price Points request",
        severity = 4,
        data =
            arrayOf(
                "curl" to
                    Json.encodeToJsonElement(
                        String.serializer(),
                        request.toCurl(),
                    ),
            ),
    ) {
        // Narrows the type to a non-null String. devMessageFormat is set to a literal in the
        // constructor, so the let branch always runs, and orEmpty only guards the nullable type.
        // describe's result is passed as a plain String argument, not as JSON, so it is not
        // quoted.
        override val devMessage: String
            get() =
                devMessageFormat?.let {
                    String.format(devMessageFormat, request.describe())
                }.orEmpty()
    }

    /**
     * The full PricePointsDTO JSON is placed in the developer text; in data it is labelled
     * pricePoints.
     */
    internal data class LogPricePointResponseSuccess(
        val response: PricePointsDTO,
    ) : LogEvent(
        devMessageFormat = "Price Points response: %s",
        extMessage = "Price Points response",
        severity = 4,
        data = arrayOf(
            "pricePoints" to Json.encodeToJsonElement(
                PricePointsDTO.serializer(),
                response,
            ),
        ),
    )

    /**
     * Shares both message texts with the success event; severity 2 and the errorMessage label tell
     * them apart.
     */
    internal data class LogPricePointResponseFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Price Points response: %s",
        extMessage = "Price Points response",
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Omits devMessageFormat, so the default null applies and devMessage is null; only extMessage
     * describes this event.
     */
    internal data object LogPricePointCallbackSuccess : LogEvent(
        extMessage = "Price points success",
        severity = 4,
        data = emptyArray(),
    )

    /**
     * Uses severity 4, unlike the response failure's 2. devMessage is null, so errorMessage is
     * visible only through data.
     */
    internal data class LogPricePointCallbackFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Failed to retrieve Price Points",
        severity = 4,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * browserMode is taken as a String, so it appears quoted in the developer text.
     */
    internal data class LogSetBrowserMode(
        val browserMode: String,
    ) : LogEvent(
        devMessageFormat = "BrowserMode set. browserMode: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            "browserMode" to Json.encodeToJsonElement(
                String.serializer(),
                browserMode,
            ),
        ),
    )

    /**
     * A Boolean encodes as an unquoted JSON literal: true gives "CheckoutService set. isEnabled:
     * true".
     */
    internal data class LogSetCheckoutService(
        val isEnabled: Boolean,
    ) : LogEvent(
        devMessageFormat = "CheckoutService set. isEnabled: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            "isEnabled" to Json.encodeToJsonElement(
                Boolean.serializer(),
                isEnabled,
            ),
        ),
    )

    /**
     * Every constructor value is optional. Each null becomes a null slot in data rather than being
     * dropped, so the array always has four entries. The format has no %s, so none of them reach
     * devMessage; they are readable only through data.
     */
    internal data class LogOrderValidationStart(
        val configModel: ConfigModel?,
        val rate: Int?,
        val timeout: Int?,
        val count: Int?,
    ) : LogEvent(
        devMessageFormat = "Checkout closed. Validating order",
        extMessage = "Checkout closed. Validating order",
        severity = 4,
        data =
            arrayOf(
                configModel?.let {
                    "configModel" to
                        Json.encodeToJsonElement(
                            ConfigModel.serializer(),
                            it,
                        )
                },
                rate?.let {
                    "rate" to
                        Json.encodeToJsonElement(
                            Int.serializer(),
                            it,
                        )
                },
                timeout?.let {
                    "timeout" to
                        Json.encodeToJsonElement(
                            Int.serializer(),
                            it,
                        )
                },
                count?.let {
                    "count" to
                        Json.encodeToJsonElement(
                            Int.serializer(),
                            it,
                        )
                },
            ),
    )

    /**
     * Takes a curl string that is already built, unlike LogPricePointHttpRequest, which builds one
     * from a NetworkRequest; devMessage is null.
     */
    internal data class LogOrderValidationRequest(
        val curl: String,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Order validation request",
        severity = 4,
        data =
            arrayOf(
                "curl" to
                    Json.encodeToJsonElement(
                        String.serializer(),
                        curl,
                    ),
            ),
    )

    /**
     * Logs the response DTO type rather than OrderResponseModel and has no developer text.
     */
    internal data class LogOrderValidationResponse(
        val orderResponse: OrderResponseDTO,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Order validation response",
        severity = 4,
        data = arrayOf(
            "orderResponse" to Json.encodeToJsonElement(
                OrderResponseDTO.serializer(),
                orderResponse,
            ),
        ),
    )

    /**
     * Uses severity 3. The two callback events below share its extMessage but differ in severity
     * and have no developer text.
     */
    internal data class LogOrderValidationResponseFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Order validation failed: %s",
        extMessage = "Order validation failed",
        severity = 3,
        data =
            arrayOf(
                "errorMessage" to
                    Json.encodeToJsonElement(
                        String.serializer(),
                        errorMessage,
                    ),
            ),
    )

    /**
     * Has the same extMessage and payload as LogOrderValidationCallbackFailStatus; only severity
     * differs (2 here, 4 there). Consumers must use the type or severity to tell them apart.
     */
    internal data class LogOrderValidationCallbackFailError(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Order validation failed",
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    internal data class LogOrderValidationCallbackFailStatus(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Order validation failed",
        severity = 4,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * The three %s take purchaseId, orderId and session in that order, matching data. Reordering
     * either the placeholders or the data entries would put values under the wrong labels in the
     * text. The text labels the session value sessionToken, while data labels it session.
     */
    internal data class LogOrderValidationResponseTimeout(
        val purchaseId: String,
        val orderId: String,
        val session: String,
    ) : LogEvent(
        devMessageFormat = "Validation timeout reached. purchaseId: %s, orderId: %s, sessionToken: %s",
        extMessage = "Validation timeout reached",
        severity = 2,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
            "orderId" to Json.encodeToJsonElement(
                String.serializer(),
                orderId,
            ),
            "session" to Json.encodeToJsonElement(
                String.serializer(),
                session,
            ),
        ),
    )

    /**
     * Shares the three-identifier layout with the timeout, fail and cancel events; only the texts
     * and severity change.
     */
    internal data class LogOrderValidationChargeSucceed(
        val purchaseId: String,
        val orderId: String,
        val session: String,
    ) : LogEvent(
        devMessageFormat = "Charge success. purchaseId: %s, orderId: %s, sessionToken: %s",
        extMessage = "Charge success",
        severity = 4,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
            "orderId" to Json.encodeToJsonElement(
                String.serializer(),
                orderId,
            ),
            "session" to Json.encodeToJsonElement(
                String.serializer(),
                session,
            ),
        ),
    )

    /**
     * Uses severity 4, as the success and cancel events do; of these four events only the timeout
     * uses 2.
     */
    internal data class LogOrderValidationChargeFail(
        val purchaseId: String,
        val orderId: String,
        val session: String,
    ) : LogEvent(
        devMessageFormat = "Charge fail. purchaseId: %s, orderId: %s, sessionToken: %s",
        extMessage = "Charge failed",
        severity = 4,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
            "orderId" to Json.encodeToJsonElement(
                String.serializer(),
                orderId,
            ),
            "session" to Json.encodeToJsonElement(
                String.serializer(),
                session,
            ),
        ),
    )

    /**
     * The payload order matches the three placeholders, as in the other charge events.
     */
    internal data class LogOrderValidationChargeCancel(
        val purchaseId: String,
        val orderId: String,
        val session: String,
    ) : LogEvent(
        devMessageFormat = "Canceled. purchaseId: %s, orderId: %s, sessionToken: %s",
        extMessage = "Canceled",
        severity = 4,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
            "orderId" to Json.encodeToJsonElement(
                String.serializer(),
                orderId,
            ),
            "session" to Json.encodeToJsonElement(
                String.serializer(),
                session,
            ),
        ),
    )

    /**
     * With a null configModel, data is a single null slot and the text reads "Initializing: null".
     */
    internal data class LogBootConfig(
        val configModel: ConfigModel?,
    ) : LogEvent(
        devMessageFormat = "Initializing: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            configModel?.let {
                "configModel" to Json.encodeToJsonElement(
                    ConfigModel.serializer(),
                    it,
                )
            },
        ),
    )

    /**
     * The first %s takes configModel and the second takes the error. A null configModel keeps its
     * slot, so a null model with error bad yields ...configuration: null. Reason: "bad".
     */
    internal data class LogBootConfigFail(
        val configModel: ConfigModel?,
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Initialization failed due to an incorrect configuration: %s. Reason: %s",
        extMessage = null,
        severity = 3,
        data = arrayOf(
            configModel?.let {
                "configModel" to Json.encodeToJsonElement(
                    ConfigModel.serializer(),
                    it,
                )
            },
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * The URL reaches only the developer text and data; extMessage is null.
     */
    internal data class LogBootRequest(
        val url: String,
    ) : LogEvent(
        devMessageFormat = "Initialization request: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            "url" to Json.encodeToJsonElement(
                String.serializer(),
                url,
            ),
        ),
    )

    /**
     * The whole BootResponseDTO is serialized into the developer text.
     */
    internal data class LogBootResponseSuccess(
        val bootResponseDTO: BootResponseDTO,
    ) : LogEvent(
        devMessageFormat = "Initialization response: %s",
        extMessage = null,
        severity = 4,
        data = arrayOf(
            "bootResponse" to Json.encodeToJsonElement(
                BootResponseDTO.serializer(),
                bootResponseDTO,
            ),
        ),
    )

    /**
     * Uses the same format as LogBootResponseSuccess; severity 2 and the errorMessage label
     * distinguish it.
     */
    internal data class LogBootResponseFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Initialization response: %s",
        extMessage = null,
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Carries no payload, and both messages are identical.
     */
    internal data object LogBootCallbackSuccess : LogEvent(
        devMessageFormat = "Initialization success",
        extMessage = "Initialization success",
        severity = 4,
        data = emptyArray(),
    )

    /**
     * A failure text for developers only, at severity 2; extMessage is null.
     */
    internal data class LogBootCallbackFail(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Initialization failed: %s",
        extMessage = null,
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Has two data entries but only one %s, so String.format uses purchaseId and ignores
     * parsedUrl, which stays available in data.
     */
    internal data class LogCheckoutOpen(
        val purchaseId: String,
        val parsedUrl: String,
    ) : LogEvent(
        devMessageFormat = "Open checkout: %s",
        extMessage = "Open checkout",
        severity = 4,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
            "parsedUrl" to Json.encodeToJsonElement(
                String.serializer(),
                parsedUrl,
            ),
        ),
    )

    /**
     * The placeholders map in order to session, url and browserMode; the text calls the
     * browserMode entry BrowserType.
     */
    internal data class LogCheckoutAboutToOpen(
        val session: String,
        val url: String,
        val browserMode: String,
    ) : LogEvent(
        devMessageFormat = "Checkout about to open: Session: %s, Url: %s, BrowserType: %s",
        extMessage = "Checkout about to open",
        severity = 4,
        data = arrayOf(
            "session" to Json.encodeToJsonElement(
                String.serializer(),
                session,
            ),
            "url" to Json.encodeToJsonElement(
                String.serializer(),
                url,
            ),
            "browserMode" to Json.encodeToJsonElement(
                String.serializer(),
                browserMode,
            ),
        ),
    )

    /**
     * Severity 2; the external message is the developer text without the error detail.
     */
    internal data class LogCheckoutOpenFailed(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Could not open checkout: %s",
        extMessage = "Could not open checkout",
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Uses severity 3 with no external message; the rejected purchaseId is echoed JSON-quoted.
     */
    internal data class LogCheckoutInvalidPurchaseId(
        val purchaseId: String,
    ) : LogEvent(
        devMessageFormat = "PurchaseId is not valid: %s",
        extMessage = null,
        severity = 3,
        data = arrayOf(
            "purchaseId" to Json.encodeToJsonElement(
                String.serializer(),
                purchaseId,
            ),
        ),
    )

    /**
     * For developers only. Compare LogCheckoutInvalidFinalUrl, which also sets an external message
     * and uses severity 2.
     */
    internal data class LogCheckoutInvalidUrl(
        val parsedUrl: String,
    ) : LogEvent(
        devMessageFormat = "Parsed URL is not valid: %s",
        extMessage = null,
        severity = 3,
        data = arrayOf(
            "parsedUrl" to Json.encodeToJsonElement(
                String.serializer(),
                parsedUrl,
            ),
        ),
    )

    internal data class LogCheckoutInvalidFinalUrl(
        val parsedUrl: String,
    ) : LogEvent(
        devMessageFormat = "Could not open checkout - Parsed URL invalid: %s",
        extMessage = "Could not open checkout - Parsed URL invalid",
        severity = 2,
        data = arrayOf(
            "parsedUrl" to Json.encodeToJsonElement(
                String.serializer(),
                parsedUrl,
            ),
        ),
    )

    /**
     * The format has no %s, so errorMessage never appears in devMessage; it is reachable only
     * through data.
     */
    internal data class LogCheckoutBrowserCapability(
        val errorMessage: String,
    ) : LogEvent(
        devMessageFormat = "Unable to open checkout",
        extMessage = "Unable to open checkout",
        severity = 2,
        data = arrayOf(
            "errorMessage" to Json.encodeToJsonElement(
                String.serializer(),
                errorMessage,
            ),
        ),
    )

    /**
     * Uses severity 3 like the manifest case below; the two differ only in their text.
     */
    internal data object LogCheckoutForegroundServicePermission : LogEvent(
        devMessageFormat = "Could not start foreground service. Permission not found",
        extMessage = "Could not start foreground service. Permission not found",
        severity = 3,
        data = emptyArray(),
    )

    internal data object LogCheckoutForegroundServiceManifest : LogEvent(
        devMessageFormat = "Could not start foreground service. Manifest declaration not found",
        extMessage = "Could not start foreground service. Manifest declaration not found",
        severity = 3,
        data = emptyArray(),
    )

    internal data object LogCheckoutForegroundServiceStart : LogEvent(
        devMessageFormat = "Foreground service started",
        extMessage = "Foreground service started",
        severity = 4,
        data = emptyArray(),
    )

    /**
     * hadTimeout goes only into data, because the fixed text has no placeholder for it.
     */
    internal data class LogCheckoutForegroundServiceStop(
        val hadTimeout: Boolean,
    ) : LogEvent(
        devMessageFormat = "Foreground service stopped",
        extMessage = "Foreground service stopped",
        severity = 4,
        data = arrayOf(
            "hadTimeout" to Json.encodeToJsonElement(
                Boolean.serializer(),
                hadTimeout,
            ),
        ),
    )

    /**
     * The only event with severity 1. devMessage is null, so the crash text is carried only in
     * data, next to the fixed extMessage.
     */
    internal data class LogCrashData(
        val crashLogs: String,
    ) : LogEvent(
        devMessageFormat = null,
        extMessage = "Fatal error occurred",
        severity = 1,
        data = arrayOf(
            "crashLogs" to Json.encodeToJsonElement(
                String.serializer(),
                crashLogs,
            ),
        ),
    )
}
