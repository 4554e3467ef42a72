/*
 * Packages two ElementDao_Impl relation fetches as one Kotlin Function1 class. The DAO and kind
 * are fixed at construction and reused on every invoke. The invoke argument is cast to ArrayMap,
 * so any other type throws ClassCastException.
 */
package com.zalmeno.ss.core.elements.dao;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

// Dispatches to one of two relation-fetch helpers of ElementDao_Impl, chosen by kind.
public final class ElementDaoAltInvoker implements Function1 {
    public final int kind;
    public final ElementDao_Impl dao;

    public ElementDaoAltInvoker(ElementDao_Impl elementDaoImpl, int i) {
        this.kind = i;
        this.dao = elementDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ElementDao_Impl elementDaoImpl = this.dao;
        switch (i) {
            case 0:
                return ElementDao_Impl.lambdaFetchFileDataRelations(elementDaoImpl, (ArrayMap) obj);
            // Only kind 0 picks file data; every other value, such as 1, fetches option data
            // relations.
            default:
                return ElementDao_Impl.lambdaFetchOptionDataRelations(elementDaoImpl, (ArrayMap) obj);
        }
    }
}
