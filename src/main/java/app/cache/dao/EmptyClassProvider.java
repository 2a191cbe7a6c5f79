/*
 * Implements DbTable and reports through requiredTypes that it needs no other types.
 */
package app.cache.dao;

import java.util.Collections;
import java.util.List;

public final class EmptyClassProvider implements DbTable {
    public static List<Class<?>> requiredTypes() {
        return Collections.emptyList();
    }
}
