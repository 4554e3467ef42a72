package com.zalmeno.ss.core.elements

/**
 * Declares an empty ElementViewModel class with no members or behaviour.
 */
class ElementViewModel
