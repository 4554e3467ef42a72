package com.zalmeno.ss.framework.datasource.network

/**
 * The one setting that points the app's servers at the replacement server in stubs/: the system
 * property "ss.server" (for example http://127.0.0.1:8080). With it, https://HOST/PATH becomes
 * ss.server/HOST/PATH, so every host keeps its name in the path; without it the host given is used.
 */
fun baseUrl(url: String): String =
    System.getProperty("ss.server")?.let { server ->
        // A host-only URL gains a path here, and Retrofit takes a base URL with a path only if it ends in "/".
        url.replaceFirst("https://", server.trimEnd('/') + "/").let { if (it.endsWith("/")) it else "$it/" }
    } ?: url
