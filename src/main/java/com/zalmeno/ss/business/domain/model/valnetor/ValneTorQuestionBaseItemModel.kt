/*
 * Open base for question items, whose mutable selectedAnswer starts as null.
 */
package com.zalmeno.ss.business.domain.model.valnetor

open class ValneTorQuestionBaseItemModel(
    open val questionText: String?,
    open val answer: String?,
    var selectedAnswer: String? = null,
)
