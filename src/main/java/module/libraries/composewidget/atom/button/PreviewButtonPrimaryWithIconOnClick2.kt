package module.libraries.composewidget.atom.button

// No-op callback for the button preview.
private object PreviewButtonPrimaryWithIconOnClick2 : () -> Unit {
    /**
     * Being an object, one shared instance serves every use; no lambda is allocated.
     */
    override fun invoke() {}
}
