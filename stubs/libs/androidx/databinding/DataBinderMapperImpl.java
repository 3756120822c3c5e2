// Stands in for the app-level mapper the data-binding compiler generates: DataBindingUtil creates it
// and it merges the top module's mapper, which collects the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrenix.chart.DataBinderMapperImpl());
    }
}
