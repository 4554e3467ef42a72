package homenav

import android.os.Bundle
import androidx.navigation.NavArgs

/** The home screen's argument: the notification that opened it, if any. */
data class HomeFragmentArgs(val notificationId: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            return HomeFragmentArgs(bundle.getString("notificationId"))
        }
    }
}
