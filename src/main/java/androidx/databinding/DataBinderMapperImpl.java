package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name. It holds the app module's mapper, whose
 * collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wj.sampleproject.DataBinderMapperImpl());
    }
}
