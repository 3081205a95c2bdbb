package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: DataBindingUtil creates this class and
 * asks it for each layout's binding; it collects every module's mapper (each adds its own
 * dependencies).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixlador.mall.DataBinderMapperImpl());
        addMapper(new com.ixlador.bussiness.DataBinderMapperImpl());
        addMapper(new com.ixlador.account.DataBinderMapperImpl());
        addMapper(new com.ixlador.brandsales.DataBinderMapperImpl());
    }
}
