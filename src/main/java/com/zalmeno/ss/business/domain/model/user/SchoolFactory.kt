/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.zalmeno.ss.business.domain.model.user

class SchoolFactory
