/*
 * Ties each organisation role to a display label, a string id and a six-digit hex colour string.
 */
package com.zalmeno.ss.util.constants

enum class OrgRolesEnum(val role: String, val id: String, val colour: String) {
    /**
     * Pupil ids join the year bounds from the label: Year 6-7 gives 67, and Year 12-14 gives 1214.
     * All four pupil roles share colour #C04492 with STAFF_PRIMARY, so colour does not identify a
     * role.
     */
    PUPIL_YEAR_6_7("Pupil Year 6-7", "67", "#C04492"),
    PUPIL_YEAR_8_9("Pupil Year 8-9", "89", "#C04492"),
    PUPIL_YEAR_10_11("Pupil Year 10-11", "1011", "#C04492"),
    PUPIL_YEAR_12_14("Pupil Year 12-14", "1214", "#C04492"),
    /**
     * Non-pupil ids end in 1 for primary and 2 for post-primary, as with 801 and 802 here.
     */
    PARENT_CARER_PRIMARY("Parent/Carer - Primary", "801", "#00836F"),
    PARENT_CARER_POST_PRIMARY("Parent/Carer Post-Primary", "802", "#0079AF"),
    STAFF_PRIMARY("Staff - Primary", "901", "#C04492"),
    STAFF_POST_PRIMARY("Staff Post-Primary", "902", "#1A4588"),
    SAFEGUARDING_LEAD_PRIMARY("Safeguarding Lead - Primary", "1001", "#754A69"),
    SAFEGUARDING_LEAD_POST_PRIMARY("Safeguarding Lead Post-Primary", "1002", "#1B293A"),
    GOVERNOR_PRIMARY("Governor Primary", "1101", "#004437"),
    GOVERNOR_POST_PRIMARY("Governor Post-Primary", "1102", "#1E404C")
}
