/*
 * Implements DbRecord and reports through requiredTypes that it needs no other types.
 */
package app.cache.dao;

import java.util.Collections;
import java.util.List;

public final class EmptyClassListProvider implements DbRecord {
    public static List<Class<?>> requiredTypes() {
        return Collections.emptyList();
    }
}
