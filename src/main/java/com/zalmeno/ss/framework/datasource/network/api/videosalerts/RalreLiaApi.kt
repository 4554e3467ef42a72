/*
 * Declares a Retrofit endpoint that queries the YouTube Data API v3 search resource for one
 * channel and deserializes the reply into RalreLiaDto. Callers normally pass only channelId. The
 * remaining query values come from defaults, and the key default is recomputed by AES-GCM
 * decryption on each call that omits it.
 */
package com.zalmeno.ss.framework.datasource.network.api.videosalerts

import android.util.Base64
import com.zalmeno.ss.framework.datasource.network.model.ralrelia.RalreLiaDto
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import retrofit2.http.GET
import retrofit2.http.Query

interface RalreLiaApi {

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host and drop any
     * path part of the base URL.
     */
    @GET("/youtube/v3/search")
    suspend fun getRalreLiaList(
        @Query("channelId") channelId: String,
        // The default key is decrypted from an embedded AES-GCM ciphertext; the IV reuses the key's characters.
        @Query("key") key: String = run {
            val secretKey = SecretKeySpec("vfxRw8R!4nQb6xtF".toByteArray(Charsets.UTF_8), "AES")
            val iv = ByteArray(16)
            val ivChars = "vfxRw8R!4nQb6xtF".toCharArray()
            for (i in ivChars.indices) {
                iv[i] = ivChars[i].code.toByte()
            }
            val parameterSpec = GCMParameterSpec(128, iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec)
            // doFinal verifies the 128-bit GCM tag and throws AEADBadTagException on any key, IV
            // or ciphertext mismatch, so the call fails before a request is built.
            val decrypted = cipher.doFinal(
                Base64.decode(
                    "upgzJod8Xu0w2GZPnGrwgrcg9oyVdzu6bVl2tuDc5TRb5rVexEMFgmgnB/V42Ta0Fy+Hi9Bm5A==",
                    Base64.DEFAULT
                )
            )
            String(decrypted, Charsets.UTF_8)
        },
        @Query("part") part: String = "snippet",
        @Query("order") order: String = "date",
        @Query("maxResults") maxResults: String = "100"
    ): RalreLiaDto
}
