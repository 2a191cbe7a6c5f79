package app.config.settings

/**
 * The short key of a remote-config field; [FieldNameTranslator] resolves it to the JSON name
 * through ResolverChain, falling back to the field's own name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindingName(val value: String)

/** The same key annotation under the name TabConfig uses. */
typealias JsonName = BindingName
