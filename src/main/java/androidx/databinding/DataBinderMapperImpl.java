package androidx.databinding;

/**
 * The app's root mapper: the app module's mapper, and through it the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Data binding loads this class by its fixed name, so the package and class name must stay.
     */
    DataBinderMapperImpl() {
        addMapper(new converter.mp3.fastconverter.DataBinderMapperImpl());
    }
}
