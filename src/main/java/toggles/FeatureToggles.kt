package toggles

class FeatureToggles {

    val lock = Gate()

    /**
     * This is a constant true that nothing here changes.
     */
    val enabled = true

}
