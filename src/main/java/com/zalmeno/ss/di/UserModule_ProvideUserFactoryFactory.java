/*
 * Supplies a UserFactory from UserModule.INSTANCE with no inputs, and shares one factory object
 * with no fields through InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.user.UserFactory;

import dagger.internal.Factory;

public final class UserModule_ProvideUserFactoryFactory implements Factory<UserFactory> {
  @Override
  public UserFactory get() {
    // Each call reaches the module again, so any reuse of the UserFactory instance is decided by
    // the module and not by this class.
    return provideUserFactory();
  }

  public static UserModule_ProvideUserFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFactory provideUserFactory() {
    UserFactory factory = UserModule.INSTANCE.provideUserFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so create() builds the factory lazily and returns
     * that same object afterwards.
     */
    private static final UserModule_ProvideUserFactoryFactory INSTANCE = new UserModule_ProvideUserFactoryFactory();

    public static UserModule_ProvideUserFactoryFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
