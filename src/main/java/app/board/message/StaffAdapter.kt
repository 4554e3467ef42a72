/*
 * Shows each Member's name as one row of a RecyclerView. onCreateViewHolder inflates rv_staff,
 * casts its root to MaterialTextView and wraps it in StaffViewHolder. onBindViewHolder then takes
 * the member at the given position and writes its name into the holder's rvList view.
 */
package app.board.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.board.Member
import com.zalmeno.ss.scotland.R
import app.ui.binding.RecyclerListBinding2

class StaffAdapter(
    private val members: List<Member>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StaffViewHolder) {
            val member = members[position]
            (holder.binding.rvList as MaterialTextView).text = member.name
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_staff, parent, false)

        return StaffViewHolder(
            RecyclerListBinding2.bind(viewHolder as MaterialTextView)
        )
    }

    override fun getItemCount() = if (members.isNotEmpty()) members.size else 0


    inner class StaffViewHolder(val binding: RecyclerListBinding2) : RecyclerView.ViewHolder(binding.rootView)
}
