/*
 * Plain holder grouping layout payloads with course groups, roles, sub-menus and surveys; it is
 * not Parcelable.
 */
package com.zalmeno.ss.business.domain.model.organisation

class LayoutPayloadsModel(
    val layOutPayLoads: List<LayoutPayloadModel>,
    val courseGroups: List<CourseGroupModel>,
    val roles: List<RoleModel>,
    val subMenus: List<SubMenuModel>,
    val surveys: List<SurveyModel>
) {

}
