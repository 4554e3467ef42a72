package com.zalmeno.ss.framework.datasource.network.mappers.organisation

/**
 * Mapper for all organisation data coming into the database from remote sources.
 * */

/**
 * Prefix for form elements.
 * */
const val FORM_PREFIX = "FORM"

/**
 * Prefix for pages.
 * */
const val PAGE_PREFIX = "PAGE"

/**
 * Prefix for popups.
 * */
const val POPUP_PREFIX = "POPUP"
