/*
 * Pairs an office name with an integer order value, as a plain immutable data holder.
 */
package com.zalmeno.ss.business.domain.model.directory

data class Office(
    val name: String,
    val order:Int
)
