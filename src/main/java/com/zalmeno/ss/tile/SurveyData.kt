package com.zalmeno.ss.tile

import com.zalmeno.ss.organisation.model.OrganisationDetails

/**
 * SurveyData - class for Survey data.
 * @param id - Survey ID.
 * @param roles - roles.
 * @param name - Survey name.
 * @param link - Survey link.
 * @param username - username.
 * @param createdTime - created time.
 * @param organisationDetails - organisation details.
 */
data class SurveyData(
  val id : String,
  val roles : List<String>,
  val name : String,
  val link : String,
  val username : String,
  val createdTime : String,
  val organisationDetails: OrganisationDetails,
)
