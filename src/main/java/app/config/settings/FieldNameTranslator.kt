/*
 * Gives Gson the JSON key for a field: a @BindingName value resolved through ResolverChain, or
 * else the field's own name.
 */
package app.config.settings

import app.config.ResolverChain
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class FieldNameTranslator : FieldNamingStrategy {

    override fun translateName(aField: Field): String {
        for (annotation in aField.declaredAnnotations) {
            if (annotation is BindingName) {
                // 解析不出时继续查找，最后退回字段名
                val resolved = ResolverChain.resolve(annotation.value)
                if (resolved != null) {
                    return resolved
                }
            }
        }
        return aField.name
    }
}
