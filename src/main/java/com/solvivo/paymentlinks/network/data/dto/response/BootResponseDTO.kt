/*
 * Serializable class with no properties, encoding to an empty JSON object.
 */
package com.solvivo.paymentlinks.network.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
class BootResponseDTO
