/*
 * Serializable class with no properties, encoding to an empty JSON object.
 */
package com.solvivo.paymentlinks.plugins

import kotlinx.serialization.Serializable

@Serializable
class DeeplinkOrderResponse
