/*
 * Gathers everything one JSON payload delivers (layout payloads, course groups, roles, sub-menus,
 * surveys, forms, pages, popups, news category names and form identifiers), so a single Gson parse
 * fills them all.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.page.dto.FormDto
import com.zalmeno.ss.core.page.dto.PageDto
import com.zalmeno.ss.form.model.FormIdentifiers
import com.zalmeno.ss.popups.dto.PopupDto

/**
 * Several Kotlin names differ from their JSON keys, such as courseGroupNetworkModels read from
 * "courseData" and layOutPayLoads from "layoutPayloads". The key in each SerializedName, not the
 * property name, must match the response. Every list may be null when its key is absent, while
 * formIdentifiers is declared non-null.
 */
data class PayloadDataDto(
    @SerializedName("layoutPayloads")
    @Expose
    val layOutPayLoads: List<LayOutPayLoadNetworkModel>?,
    @SerializedName("courseData")
    @Expose
    val courseGroupNetworkModels: List<CourseGroupNetworkModel>?,
    @SerializedName("roles")
    @Expose
    val roleNetworkModels: List<RoleNetworkModel>?,
    @SerializedName("subMenus")
    @Expose
    val subMenuNetworkModels: List<SubMenuNetworkModel>?,
    @SerializedName("surveys")
    @Expose
    val surveyNetworkModels: List<SurveyNetworkModel>?,
    @SerializedName("forms")
    @Expose
    val forms: List<FormDto>?,
    @SerializedName("pages")
    @Expose
    val pages: List<PageDto>?,
    @SerializedName("popups")
    @Expose
    val popups: List<PopupDto>?,
    @SerializedName("newsCategories")
    @Expose
    val newsCategories: List<String>?,
    @SerializedName("formIdentifiers")
    @Expose
    val formIdentifiers: FormIdentifiers
)
