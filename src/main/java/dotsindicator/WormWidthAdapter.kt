/*
 * Reads and writes the width of z's layout params as a float for a_2, truncating to Int on write
 * and then requesting a new layout.
 */
package dotsindicator

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormWidthAdapter(private val indicator: WormDotsIndicator) : android.support.v4.media.a_2<View>() {

    override fun f(`object`: View): Float {
        return indicator.z!!.layoutParams
            .width.toFloat()
    }

    override fun k(value: Float, `object`: View) {
        indicator.z!!.layoutParams.width = value.toInt()
        indicator.z!!.requestLayout()
    }
}
