/*
 * Fans out the storage of twelve already-converted entity lists. It launches one coroutine per
 * list on the mapper's backgroundScope, then suspends until every one of them has finished. Each
 * convert call receives exactly one of the parameters; this function only starts them together and
 * waits. The jobs belong to backgroundScope rather than to the caller, so cancelling the caller
 * ends the wait but does not stop the jobs.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementEntity
import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity
import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity
import com.zalmeno.ss.core.elements.entities.ElementOptionEntity
import com.zalmeno.ss.core.elements.entities.FileDataEntity
import com.zalmeno.ss.core.elements.entities.FormElementEntity
import com.zalmeno.ss.core.elements.entities.ImageDataEntity
import com.zalmeno.ss.core.elements.entities.OptionDataEntity
import com.zalmeno.ss.core.page.entities.PageElementsEntity
import com.zalmeno.ss.core.page.entities.PageEntity
import com.zalmeno.ss.popups.entities.PopupElementsEntity
import com.zalmeno.ss.popups.entities.PopupEntity

import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Launch background jobs for the converted data
 *
 * For each list passed to this function
 * a coroutine is launched in the background scope that handles that list.
 *
 * The launched jobs are collected and this function suspends until all of them are complete.
 * */
internal suspend fun OrganisationNetworkMapper.convertPageDtosBackgroundJobs(
    customPages: List<PageEntity>,
    elements: List<ElementEntity>,
    formElements: List<FormElementEntity>,
    pageElements: List<PageElementsEntity>,
    options: List<OptionDataEntity>,
    elementOptions: List<ElementOptionEntity>,
    customPopups: List<PopupEntity>,
    popupElements: List<PopupElementsEntity>,
    imageData: List<ImageDataEntity>,
    elementImageData: List<ElementImageDataEntity>,
    attachedFileData: List<FileDataEntity>,
    elementAttachedFileData: List<ElementFileDataEntity>
) {
    // The array holds the twelve Job handles so joinAll can wait on them. All twelve are started
    // before any is awaited, so the conversions run concurrently on the IO dispatcher.
    // backgroundScope carries a SupervisorJob, so a failing conversion does not cancel its
    // siblings, and joinAll still returns normally once the others end.
    val updateList = arrayOf(
        backgroundScope.launch {
            convertCustomPages(customPages)
        },

        backgroundScope.launch {
            convertElements(elements)
        },

        backgroundScope.launch {
            convertFormElements(formElements)
        },

        backgroundScope.launch {
            convertPageElements(pageElements)
        },

        backgroundScope.launch {
            convertOptions(options)
        },

        backgroundScope.launch {
            convertElementOptions(elementOptions)
        },

        backgroundScope.launch {
            convertCustomPopups(customPopups)
        },

        backgroundScope.launch {
            convertPopupElements(popupElements)
        },

        backgroundScope.launch {
            convertImageData(imageData)
        },

        backgroundScope.launch {
            convertElementImageData(elementImageData)
        },

        backgroundScope.launch {
            convertAttachedFileData(attachedFileData)
        },

        backgroundScope.launch {
            convertElementAttachedFileData(elementAttachedFileData)
        }
    )

    // Wait for all jobs to complete
    joinAll(*updateList)
}
