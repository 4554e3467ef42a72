package com.zalmeno.ss.framework.presentation.main

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric with its own "install content providers" step switched on: as Android does when it
 * starts the process, the manifest's providers (Firebase's init provider, androidx.startup's
 * WorkManager and ProcessLifecycleOwner initializers) are created before Application.onCreate.
 */
class AndroidStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The environment lives in the sandbox's class loader, so its setter is reached by name.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
