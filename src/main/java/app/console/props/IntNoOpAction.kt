package app.console.props

object IntNoOpAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Intentionally left blank
    }
}
