/*
 * Turns a finished image request into either a timed or an instant change of a DrawableTarget's
 * drawable. The factory decides: a SuccessResult that was not served from the memory cache gets a
 * DurationTransition, and anything else gets an InstantTransition. DurationTransition packs the
 * target's current drawable, the new drawable, the request's scale and the duration into
 * TransitionParams. It then hands those parameters to the target's onSuccess or onError.
 */
package app.transition

import coil.decode.DataSource
import drawables.TransitionParams
import requests.ErrorResult
import requests.ImageRequest
import requests.SuccessResult

class DurationTransition(
    val target: DrawableTarget,
    val request: ImageRequest,
    val durationMillis: Int,
    val preferCrossfade: Boolean
) : Transition {
    init {
        // A zero or negative duration throws IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is false only for a SuccessResult whose placeholder was cached. It is
        // true in every other case, error results included.
        val params = TransitionParams(
            target.drawable,
            request.drawable,
            request.request.scale,
            durationMillis,
            request !is SuccessResult || !request.isPlaceholderCached,
            preferCrossfade
        )
        // A request that is neither a success nor an error leaves the target untouched.
        if (request is SuccessResult) {
            target.onSuccess(params)
        } else if (request is ErrorResult) {
            target.onError(params)
        }
    }

    /** A factory that creates [DurationTransition]s. */
    class Factory @JvmOverloads constructor(
        public val durationMillis: Int = 100
    ) : Transition.TransitionFactory {
        /**
         * This is not a constructor parameter, so every factory has preferCrossfade set to false.
         */
        public val preferCrossfade: Boolean = false

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }


        override fun create(
            target: DrawableTarget,
            request: ImageRequest
        ): Transition {
            // Non-success results and memory-cache hits both skip the timed transition.
            if (request !is SuccessResult) {
                return InstantTransition(
                    target = target,
                    request = request
                )
            } else if (request.dataSource == DataSource.MEMORY_CACHE) {
                return InstantTransition(
                    target = target,
                    request = request
                )
            }

            return DurationTransition(
                target = target,
                request = request,
                durationMillis = durationMillis,
                preferCrossfade = preferCrossfade
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                durationMillis == other.durationMillis &&
                preferCrossfade == other.preferCrossfade
        }

        override fun hashCode(): Int {
            // With the default 100 ms, the hash is 31 * 100 + false.hashCode() (1237), which is
            // 4337.
            var result = durationMillis
            result = 31 * result + preferCrossfade.hashCode()
            return result
        }
    }
}
