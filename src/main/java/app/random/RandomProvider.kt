/*
 * Hands out the calling thread's ThreadLocalRandom, looked up again on every getDelegate call.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.DelegatingRandom

class RandomProvider : DelegatingRandom() {
  override fun getDelegate(): Random = ThreadLocalRandom.current()
}
