package com.zalmeno.ss.framework.presentation.main

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.pluginapi.config.Configurer
import org.robolectric.plugins.HierarchicalConfigurationStrategy

/**
 * Robolectric as Android starts the app's process: on the Application that the manifest names
 * (whatever robolectric.properties sets for the other tests), with its own "install content
 * providers" step switched on, so the manifest's providers (Firebase's init provider,
 * androidx.startup's WorkManager and ProcessLifecycleOwner initializers) are created before
 * Application.onCreate.
 */
class AndroidStartRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(ConfigurationStrategy::class.java, ManifestApplication::class.java).build()
) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The environment lives in the sandbox's class loader, so its setter is reached by name.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The configuration of each test with the application left to the manifest. */
    class ManifestApplication(vararg configurers: Configurer<*>) : HierarchicalConfigurationStrategy(*configurers) {
        override fun getConfig(testClass: Class<*>, method: Method): ConfigurationImpl =
            super.getConfig(testClass, method).apply {
                put(Config::class.java, Config.Builder(get(Config::class.java))
                    .setApplication(Config.DEFAULT_APPLICATION).build())
            }
    }
}
