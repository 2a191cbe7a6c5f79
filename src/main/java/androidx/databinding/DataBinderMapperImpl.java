/*
 * Registers the app module's mapper with the merged mapper in its constructor, so binding lookups
 * go through com.cc.run.DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl, which a Gradle build
 * generates: the merged mapper over the app's own mapper, which lists the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cc.run.DataBinderMapperImpl());
    }
}
