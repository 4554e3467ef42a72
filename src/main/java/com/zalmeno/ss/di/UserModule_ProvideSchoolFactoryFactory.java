/*
 * Provides a SchoolFactory from UserModule.INSTANCE, taking no inputs and reusing the one factory
 * object held in InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.user.SchoolFactory;

import dagger.internal.Factory;

public final class UserModule_ProvideSchoolFactoryFactory implements Factory<SchoolFactory> {
  @Override
  public SchoolFactory get() {
    return provideSchoolFactory();
  }

  public static UserModule_ProvideSchoolFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Callable without any factory object; get() routes through here, so the null check applies on
   * both paths.
   */
  public static SchoolFactory provideSchoolFactory() {
    SchoolFactory factory = UserModule.INSTANCE.provideSchoolFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    private static final UserModule_ProvideSchoolFactoryFactory INSTANCE = new UserModule_ProvideSchoolFactoryFactory();

    public static UserModule_ProvideSchoolFactoryFactory getInstance() {
      return INSTANCE;
    }

    /**
     * The private constructor keeps the holder from being instantiated, so it is reached only
     * through its static members.
     */
    private InstanceHolder() {}
  }
}
