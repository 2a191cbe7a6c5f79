/*
 * Runtime-retained annotation for types, carrying a name and a required flag that defaults to
 * false.
 */
package app.core.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtocolType {
    String name();

    boolean required() default false;

}
