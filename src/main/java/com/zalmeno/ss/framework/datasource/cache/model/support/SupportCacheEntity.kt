/*
 * Holds a support request as cached: who sent it, their contact details, school and role, and the
 * issue text.
 */
package com.zalmeno.ss.framework.datasource.cache.model.support

/**
 * Only email may be null; every other field must be supplied as a string.
 */
data class SupportCacheEntity(val id: String,
                              val firstName: String,
                              val lastName: String,
                              val email: String?,
                              val phoneNumber: String,
                              val schoolName: String,
                              val role: String,
                              val issue: String)
