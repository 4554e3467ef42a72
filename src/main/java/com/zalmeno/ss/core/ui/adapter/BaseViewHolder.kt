/*
 * Makes each RecyclerView row a LifecycleOwner, so data-binding observers in the row follow the
 * adapter's events. Creation sets CREATED, the first attach sets STARTED, a detach goes back to
 * CREATED, a later attach sets RESUMED, and destruction sets DESTROYED.
 */
package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

abstract class BaseViewHolder<T, VH : ViewDataBinding>(
    private val binding: VH
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private var wasPaused = false
    protected lateinit var context: Context
    protected lateinit var lifecycleRegistry: LifecycleRegistry

    init {
        setupLifecycleRegistry()

        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    private fun setupLifecycleRegistry() {
        lifecycleRegistry = LifecycleRegistry(this)
    }

    open fun bind(value: T) {
        // Sets binding variable 2 to the value, makes this holder the binding's lifecycle owner, then binds
        binding.apply {
            setVariable(2, value)
            lifecycleOwner = this@BaseViewHolder
            executePendingBindings()
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun onAttach() {
        // wasPaused is set only by onDetach, so a row that comes back after being detached
        // resumes. For example, attach gives STARTED, detach gives CREATED, and the next attach
        // gives RESUMED.
        if (wasPaused) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            wasPaused = false
        } else {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun onCreated() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // This is the only place context is set, so reading it before onCreated throws.
        context = itemView.context
    }

    fun onDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun onDetach() {
        wasPaused = true
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
