/*
 * Wraps a raw string so the Konform validators can check its value property.
 */
package com.zalmeno.ss.core.elements

data class ValidationWrapper(val value: String)
