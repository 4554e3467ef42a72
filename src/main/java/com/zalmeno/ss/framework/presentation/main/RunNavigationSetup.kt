/*
 * Calls setupNavigation on the given activity and adds no other step.
 */
package com.zalmeno.ss.framework.presentation.main

fun runNavigationSetup(act: MainActivity) {
    act.setupNavigation()
}
