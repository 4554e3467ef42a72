/*
 * Holds the NewsBinding for one news row; binding a News comes from BaseViewHolder.
 */
package news.ui

import app.ui.binding.NewsBinding
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder

class NewsViewHolder(binding: NewsBinding) : BaseViewHolder<News, NewsBinding>(binding)
