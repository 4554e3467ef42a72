/*
 * Pairs a list of elements with their identifiable per-screen states.
 */
package app.state

class ListScreenState<T, S : Identifiable>(
    val elements: List<T>,
    val screenStates: List<S>
)
