/*
 * Supplies an OrganisationNetworkMapper to the dependency graph by gathering fourteen
 * collaborators and handing them to OrganisationModule. The collaborators are a DateUtil plus DAOs
 * and stores for pages, elements, form elements, options, images, attached files, news categories
 * and popups. The factory is built from fourteen Providers through create() or the constructor.
 * get() resolves each Provider in a fixed order and passes the values to the static
 * provideOrganisationNetworkMapper, which calls the module singleton and rejects a null result.
 * Nothing is cached here, so every get() asks each Provider again and calls the module method
 * again.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao;
import com.zalmeno.ss.core.elements.dao.ElementDao;
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao;
import com.zalmeno.ss.core.elements.dao.ElementOptionDao;
import com.zalmeno.ss.core.elements.dao.FormElementDao;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.core.elements.dao.OptionDataDao;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.news.db.CategoryStore;

import app.pages.PageDao;
import app.pages.PageElementsDao;

import app.popups.dao.PopupDao;
import app.popups.dao.PopupElementDao;

/**
 * Holds only the fourteen Providers and no other state, so one factory can serve many get() calls.
 * Whether a Provider yields a shared or a fresh object is decided by whoever supplied it.
 */
public final class OrganisationModule_ProvideOrganisationNetworkMapperFactory implements Factory<OrganisationNetworkMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<ElementDao> elementDaoProvider;

  private final Provider<FormElementDao> formElementDaoProvider;

  private final Provider<PageElementsDao> pageElementDaoProvider;

  private final Provider<ElementOptionDao> elementOptionDaoProvider;

  private final Provider<ImageDataDao> imageDataDaoProvider;

  private final Provider<ElementImageDataDao> elementImageDataDaoProvider;

  private final Provider<AttachedFileDataDao> attachedFileDataDaoProvider;

  /**
   * Its value is passed as the elementAttachedFilesDao argument, tenth in the call made by get().
   */
  private final Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider;

  private final Provider<OptionDataDao> optionDataDaoProvider;

  /**
   * Supplies a CategoryStore, which get() passes as the newsDao argument, twelfth in order.
   */
  private final Provider<CategoryStore> newsDaoProvider;

  private final Provider<PopupDao> popupDaoProvider;

  private final Provider<PopupElementDao> popupElementDaoProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get(). All
   * fourteen parameter types are distinct, so a misordered call fails to compile rather than
   * wiring the wrong DAO.
   */
  public OrganisationModule_ProvideOrganisationNetworkMapperFactory(
      Provider<DateUtil> dateUtilProvider, Provider<PageDao> pageDaoProvider,
      Provider<ElementDao> elementDaoProvider, Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider,
      Provider<ElementOptionDao> elementOptionDaoProvider,
      Provider<ImageDataDao> imageDataDaoProvider,
      Provider<ElementImageDataDao> elementImageDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDataDaoProvider,
      Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider,
      Provider<OptionDataDao> optionDataDaoProvider, Provider<CategoryStore> newsDaoProvider,
      Provider<PopupDao> popupDaoProvider, Provider<PopupElementDao> popupElementDaoProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.elementDaoProvider = elementDaoProvider;
    this.formElementDaoProvider = formElementDaoProvider;
    this.pageElementDaoProvider = pageElementDaoProvider;
    this.elementOptionDaoProvider = elementOptionDaoProvider;
    this.imageDataDaoProvider = imageDataDaoProvider;
    this.elementImageDataDaoProvider = elementImageDataDaoProvider;
    this.attachedFileDataDaoProvider = attachedFileDataDaoProvider;
    this.elementAttachedFileDataDaoProvider = elementAttachedFileDataDaoProvider;
    this.optionDataDaoProvider = optionDataDaoProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.popupDaoProvider = popupDaoProvider;
    this.popupElementDaoProvider = popupElementDaoProvider;
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on each call and takes its
   * arguments in the same order as the constructor.
   */
  public static OrganisationModule_ProvideOrganisationNetworkMapperFactory create(
      Provider<DateUtil> dateUtilProvider, Provider<PageDao> pageDaoProvider,
      Provider<ElementDao> elementDaoProvider, Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider,
      Provider<ElementOptionDao> elementOptionDaoProvider,
      Provider<ImageDataDao> imageDataDaoProvider,
      Provider<ElementImageDataDao> elementImageDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDataDaoProvider,
      Provider<ElementAttachedFilesDao> elementAttachedFileDataDaoProvider,
      Provider<OptionDataDao> optionDataDaoProvider, Provider<CategoryStore> newsDaoProvider,
      Provider<PopupDao> popupDaoProvider, Provider<PopupElementDao> popupElementDaoProvider) {
    return new OrganisationModule_ProvideOrganisationNetworkMapperFactory(dateUtilProvider, pageDaoProvider, elementDaoProvider, formElementDaoProvider, pageElementDaoProvider, elementOptionDaoProvider, imageDataDaoProvider, elementImageDataDaoProvider, attachedFileDataDaoProvider, elementAttachedFileDataDaoProvider, optionDataDaoProvider, newsDaoProvider, popupDaoProvider, popupElementDaoProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies. It delegates to the
   * OrganisationModule singleton and passes the result through checkNotNullFromProvides before returning it.
   */
  public static OrganisationNetworkMapper provideOrganisationNetworkMapper(DateUtil dateUtil,
      PageDao pageDao, ElementDao elementDao, FormElementDao formElementDao,
      PageElementsDao pageElementDao, ElementOptionDao elementOptionDao,
      ImageDataDao imageDataDao, ElementImageDataDao elementImageDataDao,
      AttachedFileDataDao attachedFileDataDao, ElementAttachedFilesDao elementAttachedFilesDao,
      OptionDataDao optionDataDao, CategoryStore newsDao, PopupDao popupDao,
      PopupElementDao popupElementDao) {
    OrganisationNetworkMapper mapper = OrganisationModule.INSTANCE.provideOrganisationNetworkMapper(dateUtil, pageDao, elementDao, formElementDao, pageElementDao, elementOptionDao, imageDataDao, elementImageDataDao, attachedFileDataDao, elementAttachedFilesDao, optionDataDao, newsDao, popupDao, popupElementDao);
    // Throws NullPointerException if the module returned null, so a null mapper fails here at the
    // providing site rather than later where it is used.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public OrganisationNetworkMapper get() {
    // Java evaluates the arguments left to right in parameter order, so if one Provider throws,
    // the Providers after it are never called and no mapper is built.
    return provideOrganisationNetworkMapper(dateUtilProvider.get(), pageDaoProvider.get(), elementDaoProvider.get(), formElementDaoProvider.get(), pageElementDaoProvider.get(), elementOptionDaoProvider.get(), imageDataDaoProvider.get(), elementImageDataDaoProvider.get(), attachedFileDataDaoProvider.get(), elementAttachedFileDataDaoProvider.get(), optionDataDaoProvider.get(), newsDaoProvider.get(), popupDaoProvider.get(), popupElementDaoProvider.get());
  }
}
