/*
 * Carries the seven string fields of a result request; all are marked @Expose, so a Gson instance
 * that excludes unexposed fields still writes every one.
 */
package com.zalmeno.ss.business.domain.model.valnetor

import com.google.gson.annotations.Expose

data class ValneTorRequestModel(
    @Expose
    val name: String,
    @Expose
    val email: String,
    @Expose
    val score: String,
    @Expose
    val courseCode: String,
    @Expose
    val moduleCode: String,
    @Expose
    val roleName: String,
    @Expose
    val testName: String,
)
