/*
 * Wraps the FileItemBinding of one attached-file row; all its binding behaviour is inherited from
 * BaseViewHolder.
 */
package news.ui

import app.ui.binding.FileItemBinding
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.news.model.AttachedFileItem

class AttachedFileViewHolder(binding: FileItemBinding) : BaseViewHolder<AttachedFileItem, FileItemBinding>(binding)
