package androidx.databinding;

/**
 * Generated in every app by the data-binding compiler: DataBindingUtil loads it by name and it
 * hands on to the app's mapper, which collects the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new ixlato.mobi.waterboyandroid.DataBinderMapperImpl());
    }
}
