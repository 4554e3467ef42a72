/*
 * Packages two more ElementDao_Impl relation fetches as a Kotlin Function1. invoke casts its
 * argument to ArrayMap and passes it, with the stored DAO, to the helper that the stored kind
 * selects.
 */
package com.zalmeno.ss.core.elements.dao;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two relation-fetch helpers of ElementDao_Impl, chosen by kind.
public final class ElementDaoInvoker implements Function1 {
    public final int kind;
    public final ElementDao_Impl dao;

    public ElementDaoInvoker(ElementDao_Impl elementDaoImpl, int i) {
        this.kind = i;
        this.dao = elementDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ElementDao_Impl elementDaoImpl = this.dao;
        switch (i) {
            case 0:
                return ElementDao_Impl.lambdaFetchImageDataRelations(elementDaoImpl, (ArrayMap) obj);
            // Only kind 0 reaches image data; any other value, for example 1 or 5, fetches element
            // relations.
            default:
                return ElementDao_Impl.lambdaFetchElementRelations(elementDaoImpl, (ArrayMap) obj);
        }
    }
}
