/*
 * Holder for one DirectoryExtra row. All binding behaviour comes from BaseViewHolder, typed to the
 * DirectoryItemBinding inflated from rv_contact_extra.
 */
package app.contacts.filter

import app.ui.binding.DirectoryItemBinding
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class DirectoryExtraViewHolder(binding: DirectoryItemBinding) :
    BaseViewHolder<DirectoryExtra, DirectoryItemBinding>(binding)
