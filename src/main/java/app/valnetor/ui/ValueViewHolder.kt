/*
 * Binds one result into a circular progress row, then flushes pending data binding so the row
 * updates at once rather than on the next frame.
 */
package app.valnetor.ui

import app.valnetor.model.Result
import app.ui.binding.CircularProgressBindingBase
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class ValueViewHolder(val binding: CircularProgressBindingBase) : BaseViewHolder<Result, CircularProgressBindingBase>(binding) {

    override fun bind(value: Result) {
        super.bind(value)
        binding.executePendingBindings()
    }
}
