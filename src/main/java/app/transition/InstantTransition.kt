/*
 * Delivers a request's drawable to the target at once, with no transition parameters. A success
 * goes to onSuccess, an error goes to onError, and anything else is ignored.
 */
package app.transition

import requests.ErrorResult
import requests.ImageRequest
import requests.SuccessResult

class InstantTransition(
    val target: DrawableTarget,
    val request: ImageRequest
) : Transition {
    override fun transition() {
        when (request) {
            is SuccessResult -> target.onSuccess(request.drawable)
            is ErrorResult -> target.onError(request.drawable)
        }
    }

    /** A factory that creates [InstantTransition]s. */
    public class Factory : Transition.TransitionFactory {
        override fun create(target: DrawableTarget, request: ImageRequest): Transition {
            return InstantTransition(target, request)
        }

        /**
         * Every Factory equals every other, and the class-based hash keeps hashCode consistent
         * with that.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = this::class.java.hashCode()
    }
}
