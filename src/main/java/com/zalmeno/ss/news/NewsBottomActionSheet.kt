/*
 * Shows a bottom sheet listing news categories read from the injected store, with an extra "All"
 * entry first. Tapping any entry posts a fragment result under the key "news links" carrying the
 * value that entry's callback receives, then closes the sheet. The close button's text colour
 * comes from the theme in the navigation arguments. The adapter is attached in onViewCreated
 * before a coroutine loads the categories and fills it, so the list starts empty and is populated
 * asynchronously.
 */
package com.zalmeno.ss.news

import by.kirich1409.viewbindingdelegate.viewBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.common.setButtonTextColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.launch
import app.board.message.JoinNoticeBoardBottomActionSheetArgs
import app.ui.binding.RecyclerButtonPair
import app.news.db.CategoryStore
import com.zalmeno.ss.news.model.CategoryItem
import news.ui.CategoryAdapter

class NewsBottomActionSheet(private val newsDao: CategoryStore): BottomSheetDialogFragment() {
    private val binding by viewBinding(RecyclerButtonPair::bind)

    private val args by navArgs<JoinNoticeBoardBottomActionSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news_bottom_action_sheet, container, false)
    }

    /**
     * Assigned in onViewCreated before the loading coroutine starts, so the coroutine always finds
     * it set.
     */
    private lateinit var categoryAdapter: CategoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            button.setOnClickListener { dismiss() }
        }

        // Fall back to the default theme when none was passed in the arguments
        val theme = args.theme ?: Theme.DefaultThemeFactory.createDefault()

        categoryAdapter = CategoryAdapter()

        binding.apply {
            recyclerView.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = categoryAdapter
            }

            button.setButtonTextColor(theme.text.primaryColor)
        }

        // Runs on the fragment's lifecycle scope; the store is read off the UI path and the
        // adapter receives the finished list in one update.
        lifecycleScope.launch {
            val newsDaoList = newsDao.categories.toValue()

            val categoryList = newsDaoList.map {
                CategoryItem(it.name) { item ->
                    setFragmentResult("news links", bundleOf("news links" to item))
                    dismiss()
                }
            }.toMutableList().apply {
                // Inserting at index 0 puts "All" first whatever the store order: a store holding
                // Sport and Politics gives All, Sport, Politics, and an empty store leaves only
                // All.
                add(0, CategoryItem("All") { value ->
                    setFragmentResult("news links", bundleOf("news links" to value))
                    dismiss()
                })
            }

            categoryAdapter.updateList(categoryList)
        }
    }
}
