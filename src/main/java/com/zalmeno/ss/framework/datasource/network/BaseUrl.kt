package com.zalmeno.ss.framework.datasource.network

/**
 * The one setting that points the app's servers at the replacement server in stubs/: the system
 * property "ss.server" (for example http://127.0.0.1:8080). With it, https://HOST/PATH becomes
 * ss.server/HOST/PATH, so every host keeps its name in the path; without it the host given is used.
 * A bare host (https://HOST) becomes ss.server/HOST/, as Retrofit takes a base URL's path to end in "/".
 */
fun baseUrl(url: String): String =
    System.getProperty("ss.server")?.let { url.replaceFirst("https://", it.trimEnd('/') + "/").removeSuffix("/") + "/" } ?: url
