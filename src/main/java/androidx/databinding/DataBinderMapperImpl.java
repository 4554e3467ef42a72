package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates before it builds any binding: it hands each layout to the app's
 * mapper, com.zalmeno.ss.DataBinderMapperImpl (which lists the library adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalmeno.ss.DataBinderMapperImpl());
    }
}
