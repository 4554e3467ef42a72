/*
 * Supplies ElementActionHandler to Dagger from ElementsModule with no dependencies, so a single
 * stateless factory instance is shared through the holder class.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.ElementActionHandler;

import dagger.internal.Factory;

public final class ElementsModule_ProvidesElementActionHandlerFactory implements Factory<ElementActionHandler> {

    /**
     * The JVM builds INSTANCE only when create() first touches this class, and class
     * initialization runs once.
     */
    public static final class InstanceHolder {
        private static final ElementsModule_ProvidesElementActionHandlerFactory INSTANCE = new ElementsModule_ProvidesElementActionHandlerFactory();

        private InstanceHolder() {}
    }

    public static ElementsModule_ProvidesElementActionHandlerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ElementActionHandler providesElementActionHandler() {
        ElementActionHandler providesElementActionHandler = ElementsModule.INSTANCE.providesElementActionHandler();
        // A null from the module throws NullPointerException instead of entering the graph.
        Preconditions.checkNotNullFromProvides(providesElementActionHandler);
        return providesElementActionHandler;
    }

    @Override
    public ElementActionHandler get() {
        return providesElementActionHandler();
    }
}
