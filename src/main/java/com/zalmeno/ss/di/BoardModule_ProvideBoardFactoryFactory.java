/*
 * Supplies the BoardFactory from BoardModule and throws if the module returns null. With no inputs
 * it keeps no state, so create() always returns the one factory held in InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.board.BoardFactory;

import dagger.internal.Factory;

public final class BoardModule_ProvideBoardFactoryFactory implements Factory<BoardFactory> {
  @Override
  public BoardFactory get() {
    return provideBoardFactory();
  }

  public static BoardModule_ProvideBoardFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BoardFactory provideBoardFactory() {
    BoardFactory factory = BoardModule.INSTANCE.provideBoardFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    private static final BoardModule_ProvideBoardFactoryFactory INSTANCE = new BoardModule_ProvideBoardFactoryFactory();

    public static BoardModule_ProvideBoardFactoryFactory getInstance() {
      return INSTANCE;
    }

    /**
     * Private, so InstanceHolder serves only as the holder of the shared INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
