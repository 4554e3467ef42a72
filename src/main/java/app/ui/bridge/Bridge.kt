/*
 * Declares Bridge and its nested BridgeAlias, both extending BaseBridge without adding members.
 */
package app.ui.bridge

interface Bridge : BaseBridge {
    interface BridgeAlias : BaseBridge
}
