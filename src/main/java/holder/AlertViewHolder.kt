/*
 * Holds a row view and looks up its TextView with id textView once, when the holder is built.
 */
package holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.scotland.R

class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = itemView.findViewById(R.id.textView)
}
