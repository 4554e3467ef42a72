package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function to get app preferences from koin
 *
 * @return [AppPreferences]
 * */
internal fun KoinComponent.injectAppPreferences(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): AppPreferences = when (this) {
    is KoinScopeComponent -> scope.get(qualifier, parameters)
    else -> getKoin().get(qualifier, parameters)
}
