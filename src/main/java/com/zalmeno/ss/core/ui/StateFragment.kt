/*
 * Base fragment that shows a view model's list state in a vertical RecyclerView and sends each
 * emitted Resource to a loading, failure or success handler. In onViewCreated the subclass first
 * supplies the recycler view, adapter and decoration through three abstract setters. These are
 * then wired together, and collection of the view model's status flow starts in the view lifecycle
 * scope. On success the list goes to the adapter, and each pending screen state is handled and
 * then removed from the view model.
 */
package com.zalmeno.ss.core.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.databinding.ViewDataBinding
import app.state.Identifiable
import app.state.ListScreenState
import app.state.Resource

abstract class StateFragment<T, S : Identifiable, AD : BaseAdapter<T, *>, VM : StateViewModel<T, S>, VDB : ViewDataBinding>(
    @LayoutRes val layoutRes: Int
) : ThemeFragment<VDB>(layoutRes) {

    abstract val viewModel: VM

    lateinit var currentAdapter: AD
    lateinit var recyclerView: RecyclerView
    lateinit var decoration: RecyclerView.ItemDecoration

    abstract fun stateLoading()
    abstract fun stateFailure(error: S?)
    abstract fun handleEvents(event: S)

    abstract fun setItemDecoration()
    abstract fun setRecyclerView()
    abstract fun setCurrentAdapter()

    private fun collectState() {
        viewModel.status.onEach { state ->
            when (state) {
                is Resource.Fail<*> -> stateFailure(state.error as S)
                Resource.Loading -> stateLoading()
                is Resource.Success<*> -> stateSuccess(state)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    open fun stateSuccess(state: Resource.Success<*>) {
        val screenData = state.data as ListScreenState<T, S>
        val dataList = screenData.elements
        // An empty element list is reported through stateFailure with a null error instead of
        // being shown, and its screen states are not handled.
        if (dataList.isEmpty()) {
            stateFailure(null)
            return
        }

        currentAdapter.updateList(dataList)
        screenData.screenStates.forEach { screenState ->
            handleEvents(screenState)
            // Removing a handled state makes the view model emit a new Success without it, so
            // later emissions do not pass it to handleEvents again.
            viewModel.removeState(screenState.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable id of the view model
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()
        // These three setters must assign recyclerView, currentAdapter and decoration, because the
        // run block below reads all three lateinit fields.
        setRecyclerView()
        setCurrentAdapter()
        setItemDecoration()
        recyclerView.run {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(decoration)
        }
        // Collection starts only after the adapter is attached, since stateSuccess calls
        // currentAdapter.updateList.
        collectState()
    }
}
