/*
 * Sends a view click to one of many screen actions, chosen by an integer type fixed at
 * construction. Each branch casts the two untyped payloads, mainParam and param, to whatever that
 * branch expects, so the caller must pair each type with matching objects. Otherwise the click
 * throws ClassCastException, or NullPointerException when a null is cast to a non-null type. Many
 * branches take an adapter view holder and forward a model to its nullable listener; others
 * dismiss dialogs, toggle a profile section, open the store page or navigate.
 */
package app.update

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.ralrelia.ItemModel
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.elements.ui.ElementViewHolder
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.board.MessageListAdapter
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import com.zalmeno.ss.framework.presentation.onboarding.SchoolListAdapter
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment
import com.zalmeno.ss.framework.presentation.profile.adapters.ValneTorResultsAdapter
import com.zalmeno.ss.framework.presentation.rss.RssListAdapter as RssAdapter
import com.zalmeno.ss.framework.presentation.search.SearchResultAdapter
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaAdapter
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.ActivateDialogCallback
import com.zalmeno.ss.util.ActivateItem
import app.quiz.grid.PageAdapter
import app.flowchart.ui.FlowChartAdapter
import app.sections.CarouselTileAdapter
import app.sections.MiniCarouselAdapter
import app.sections.SectionAdapter
import app.valnetor.model.Result
import app.ui.binding.ThemeSummaryBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import digitalteststate.DigitalTestStateEvent as DigitalTestEvent

class ItemClickListener(mainParam: Any?, type: Int, param2: Any?) : View.OnClickListener {

    private var mainParam: Any? = null
    private var param: Any? = null
    private var type: Int

    /**
     * Skipping null assignments leaves the fields at their null default, which has the same effect
     * as assigning directly; type is always stored.
     */
    init {
        if(mainParam != null)
        this.mainParam = mainParam

        if(param2 != null)
        this.param = param2

        this.type = type
    }

    /**
     * Any type above 20 falls to else, which requires a RalreLiaAdapter.ViewHolder.
     */
    override fun onClick(v: View?) {
        // The casts run on each click, not at construction, so a mismatched pairing only fails
        // when the view is tapped.
        when (type) {
            0 -> {
                // mainParam must be a Context and param an AppUpdate whose storeUrl is opened.
                AppUpdateHelper.openStoreUrl(mainParam as Context, (param as AppUpdate).storeUrl)
            }
            // Clears the negative button's selection and checks the positive one, then stores the
            // positive button's label text as the options element's value.
            1 -> {
                (mainParam as ElementViewHolder.OptionsViewHolder).run { clearSelected(binding.negativeButton); binding.positiveButton.isChecked = true; (param as Element.OptionsElement).value = binding.positiveButton.text.toString() }
            }
            // Posts a fragment result under the key "item links" with the value "photo", then
            // closes the dialog passed as param.
            2 -> {
                (mainParam as BoardMessageFragment).setFragmentResult("item links", bundleOf("item links" to "photo"))
                (param as MaterialDialog).dismiss()

            }

            // File and text message holders report through the same onMessageOptions callback; a
            // click is ignored while the listener is null.
            3 -> {
                (mainParam as MessageListAdapter.FileMessageViewHolder).listener?.onMessageOptions(param as Message)
            }

            4 -> {
                (mainParam as MessageListAdapter.TextMessageViewHolder).listener?.onMessageOptions(param as Message)
            }

            5 -> {
                // The position is read from the holder at click time, so it reflects where the
                // holder sits now, not where it was bound.
                val holder = (mainParam as PageAdapter.PageViewHolder)
                holder.listener?.onPageClick(holder.absoluteAdapterPosition)
            }

            // Resets the view model to its initial state first. A non-empty questionUrl is then
            // sent as an OpenUrlAction; an empty one becomes null through takeIf and shows the
            // cannot-retake message instead.
            6 -> {
                (mainParam as DigitalCertificateFragment).let { fragment ->
                    fragment.valneTorViewModel.run { setState(initialState()) }

                    (param as Result).questionUrl.takeIf { it.isNotEmpty() }
                            ?.let {
                                fragment.valneTorViewModel.setStateEvent(DigitalTestEvent.OpenUrlAction(it))
                            } ?:  fragment.uiController.showMessage(fragment.getString(R.string.unable_to_retake_this_test))
                }
            }
            7 -> {
                // mainParam is an optional String callback. A null callback makes this branch do
                // nothing, while a null param fails the cast to String.
                val listener = (mainParam as ((String) -> Unit)?)

                listener?.let {
                    (param as String).let {
                        listener(it)
                    }
                }

            }
            // In this branch and the similar holder branches below, the position read inside let
            // is unused; the model in param is forwarded unchanged.
            8 -> {
                (mainParam as FlowChartAdapter.FlowChartViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.itemListener?.onItemClick(param as FlowChartModel)
                    }
                }
            }

            9 -> {
                (mainParam as CarouselTileAdapter.CarouselTileViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onTileClick(param as TileModel)
                    }
                }
            }



            // Unlike the plain tile branches, the tile is taken from the section's tileModels at
            // the holder's position. The section must therefore hold at least as many tiles as the
            // holder's position reaches, or the indexing throws IndexOutOfBoundsException; a
            // holder at position 2 sends tileModels[2].
            10 -> {
                (mainParam as SectionAdapter.PagerViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onTileClick((param as SectionModel).tileModels[holder.absoluteAdapterPosition])
                    }
                }
            }

            // Uses the same position indexing as the pager case, but reports through onTileClick3.
            11 -> {
                (mainParam as SectionAdapter.ListViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onTileClick3((param as SectionModel).tileModels[holder.absoluteAdapterPosition])
                    }
                }
            }

            12 -> {
                (mainParam as MiniCarouselAdapter.MiniCarouselViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onTileClick2(param as TileModel)
                    }
                }
            }

            // Enables the form's submit button before closing the dialog given in param.
            13 -> {
                (mainParam as RegisterAccountFragment).enableSubmitButton()
                (param as MaterialDialog).dismiss()
            }

            // The roles are swapped here: mainParam is the dialog, and param is an optional
            // callback told about the telephone item after the dialog is dismissed.
            14 -> {
                (mainParam as MaterialDialog).dismiss()
                (param as ActivateDialogCallback?)?.itemClicked(ActivateItem.TELEPHONE)
            }
            15 -> {
                (mainParam as SchoolListAdapter.SchoolViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onSchoolSelected(param as SchoolModel)
                    }
                }
            }


            // Opens a fixed support page in the web view, titled with the need-support string,
            // then dismisses the dialog in param.
            16 -> {
                (mainParam as SelectSchoolFragment).apply {
                    val title : String = getString(R.string.need_support)
                    navigateToWebView("https://support.example/school-help", title)
                    (param as MaterialDialog).dismiss()
                }
            }

            // The roles swap again: param is the profile fragment and mainParam the theme summary
            // binding. A gone feedback section is expanded, any other state is collapsed, and
            // feedbackExpanded is set to match before expandSection or collapseSection is called.
            17 -> {
                (param as ProfileFragment).let { fragment ->
                    (mainParam as ThemeSummaryBinding).let { layout ->
                        val label = layout.feedbackHeading
                        val content = layout.feedbackExpandableLayout
                        if (content.isGone) {
                            fragment.feedbackExpanded = true
                            fragment.expandSection(content, label)
                        } else {
                            fragment.feedbackExpanded = false
                            fragment.collapseSection(content, label)
                        }
                    }
                }
            }

            18 -> {
                (mainParam as ValneTorResultsAdapter.ResultViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        // Sends the fixed tag "retakeTestBtn" along with a result model that may
                        // be null.
                        holder.listener?.onResultClick("retakeTestBtn", param as ResultResponseModel?)
                    }
                }
            }

            19 -> {
                (mainParam as RssAdapter.RssViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onItemClick(param as RssListItemModel)
                    }
                }
            }

            20 -> {
                (mainParam as SearchResultAdapter.SearchResultViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        holder.listener?.onResultClick(param as HtmlModel)
                    }
                }
            }

            else -> {
                (mainParam as RalreLiaAdapter.ViewHolder).let { holder ->
                    holder.absoluteAdapterPosition.let {
                        // Negative types also land here, since only 0 to 20 have branches of their
                        // own.
                        holder.listener?.onItemClick(param as ItemModel)
                    }
                }
            }
        }
    }
}
