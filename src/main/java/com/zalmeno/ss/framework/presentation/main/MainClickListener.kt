/*
 * Handles clicks for MainActivity. One class serves several views: the branch number fixed at
 * construction picks the action, so each view needs its own instance.
 */
package com.zalmeno.ss.framework.presentation.main

import android.view.View
import com.zalmeno.ss.core.helper.CoroutinesHelper
import com.zalmeno.ss.scotland.R

// Shared click handler; branch selects which navigation control was clicked
class MainClickListener(
    val activity: MainActivity,
    val branch: Int
): View.OnClickListener {

    override fun onClick(view: View?) {

        when(branch){

            0 -> {

                // Branch 0 does not run the activity's task directly. It hands the task to the
                // helper with a 100 ms debounce window.
                activity.getDebounceTask().apply {

                    CoroutinesHelper.debounce(100L, this)

                }

            }

            1 -> {

                activity.navigateTo(xc.o(null))

            }

            else -> {

                activity.navigateTo(y3.a(R.id.global_to_searchFragment))

            }

        }

    }
}
