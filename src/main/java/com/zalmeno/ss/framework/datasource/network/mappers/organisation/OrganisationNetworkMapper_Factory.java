/*
 * Builds OrganisationNetworkMapper objects for Dagger from fourteen dependencies: a DateUtil, a
 * CategoryStore and twelve Dao types covering pages, elements, forms, options, images, attached
 * files and popups. The constructor, or create(), stores one Provider per dependency. get() pulls
 * a value from each Provider and passes them to newInstance(), which calls the mapper's
 * constructor. Providers are read only inside get(), so whether each call sees shared or new
 * dependency objects depends on how those Providers are bound, not on this class.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation;

import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao;
import com.zalmeno.ss.core.elements.dao.ElementDao;
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao;
import com.zalmeno.ss.core.elements.dao.ElementOptionDao;
import com.zalmeno.ss.core.elements.dao.FormElementDao;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.core.elements.dao.OptionDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.news.db.CategoryStore;

import app.pages.PageDao;
import app.pages.PageElementsDao;

import app.popups.dao.PopupDao;
import app.popups.dao.PopupElementDao;

public final class OrganisationNetworkMapper_Factory implements Factory<OrganisationNetworkMapper> {
  /**
   * Each field holds the Provider for one constructor argument. They are final and set once in the
   * constructor, so a factory instance always resolves the same fourteen sources.
   */
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<ElementDao> elementDaoProvider;

  private final Provider<FormElementDao> formElementDaoProvider;

  private final Provider<PageElementsDao> pageElementDaoProvider;

  private final Provider<ElementOptionDao> elementOptionsDataDaoProvider;

  private final Provider<ElementImageDataDao> elementImageDataDaoProvider;

  private final Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider;

  private final Provider<AttachedFileDataDao> attachedFileDaoProvider;

  private final Provider<ImageDataDao> imageDataDaoProvider;

  private final Provider<OptionDataDao> optionDataDaoProvider;

  /**
   * Holds the CategoryStore provider under this name. get() passes its value as the twelfth
   * argument, categoryStore.
   */
  private final Provider<CategoryStore> newsDaoProvider;

  private final Provider<PopupDao> popupDaoProvider;

  private final Provider<PopupElementDao> popupElementDaoProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory resolves no
   * dependency. Nothing is null-checked here; a null Provider only fails when get() runs.
   */
  public OrganisationNetworkMapper_Factory(Provider<DateUtil> dateUtilProvider,
      Provider<PageDao> pageDaoProvider, Provider<ElementDao> elementDaoProvider,
      Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider,
      Provider<ElementOptionDao> elementOptionsDataDaoProvider,
      Provider<ElementImageDataDao> elementImageDataDaoProvider,
      Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDaoProvider,
      Provider<ImageDataDao> imageDataDaoProvider, Provider<OptionDataDao> optionDataDaoProvider,
      Provider<CategoryStore> newsDaoProvider, Provider<PopupDao> popupDaoProvider,
      Provider<PopupElementDao> popupElementDaoProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.elementDaoProvider = elementDaoProvider;
    this.formElementDaoProvider = formElementDaoProvider;
    this.pageElementDaoProvider = pageElementDaoProvider;
    this.elementOptionsDataDaoProvider = elementOptionsDataDaoProvider;
    this.elementImageDataDaoProvider = elementImageDataDaoProvider;
    this.elementAttachedFileDataDaoProvider = elementAttachedFileDataDaoProvider;
    this.attachedFileDaoProvider = attachedFileDaoProvider;
    this.imageDataDaoProvider = imageDataDaoProvider;
    this.optionDataDaoProvider = optionDataDaoProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.popupDaoProvider = popupDaoProvider;
    this.popupElementDaoProvider = popupElementDaoProvider;
  }

  /**
   * Equivalent to the constructor. Unlike the no-argument mapper factories, it cannot return a
   * shared instance, because each factory is tied to its own providers.
   */
  public static OrganisationNetworkMapper_Factory create(Provider<DateUtil> dateUtilProvider,
      Provider<PageDao> pageDaoProvider, Provider<ElementDao> elementDaoProvider,
      Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider,
      Provider<ElementOptionDao> elementOptionsDataDaoProvider,
      Provider<ElementImageDataDao> elementImageDataDaoProvider,
      Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDaoProvider,
      Provider<ImageDataDao> imageDataDaoProvider, Provider<OptionDataDao> optionDataDaoProvider,
      Provider<CategoryStore> newsDaoProvider, Provider<PopupDao> popupDaoProvider,
      Provider<PopupElementDao> popupElementDaoProvider) {
    return new OrganisationNetworkMapper_Factory(dateUtilProvider, pageDaoProvider, elementDaoProvider, formElementDaoProvider, pageElementDaoProvider, elementOptionsDataDaoProvider, elementImageDataDaoProvider, elementAttachedFileDataDaoProvider, attachedFileDaoProvider, imageDataDaoProvider, optionDataDaoProvider, newsDaoProvider, popupDaoProvider, popupElementDaoProvider);
  }

  /**
   * Builds the mapper from values that are already resolved, bypassing the providers. Arguments
   * are forwarded in the order received, so this parameter list must stay aligned with
   * OrganisationNetworkMapper's constructor.
   */
  public static OrganisationNetworkMapper newInstance(DateUtil dateUtil, PageDao pageDao,
      ElementDao elementDao, FormElementDao formElementDao, PageElementsDao pageElementDao,
      ElementOptionDao elementOptionDataDao, ElementImageDataDao elementImageDataDao,
      ElementAttachedFilesDao elementAttachedFileDataDao, AttachedFileDataDao attachedFileDataDao,
      ImageDataDao imageDataDao, OptionDataDao optionDataDao, CategoryStore categoryStore,
      PopupDao popupDao, PopupElementDao popupElementDao) {
    return new OrganisationNetworkMapper(dateUtil, pageDao, elementDao, formElementDao, pageElementDao, elementOptionDataDao, elementImageDataDao, elementAttachedFileDataDao, attachedFileDataDao, imageDataDao, optionDataDao, categoryStore, popupDao, popupElementDao);
  }

  @Override
  public OrganisationNetworkMapper get() {
    // Calls each provider's get() once per invocation, left to right in constructor order, then
    // delegates to newInstance(). If any provider throws, no mapper is built and the exception
    // propagates.
    return newInstance(dateUtilProvider.get(), pageDaoProvider.get(), elementDaoProvider.get(), formElementDaoProvider.get(), pageElementDaoProvider.get(), elementOptionsDataDaoProvider.get(), elementImageDataDaoProvider.get(), elementAttachedFileDataDaoProvider.get(), attachedFileDaoProvider.get(), imageDataDaoProvider.get(), optionDataDaoProvider.get(), newsDaoProvider.get(), popupDaoProvider.get(), popupElementDaoProvider.get());
  }
}
