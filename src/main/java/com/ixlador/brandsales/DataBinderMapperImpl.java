package com.ixlador.brandsales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.databinding.ActivityMainBindingImpl;
import com.ixlador.brandsales.databinding.ActivitySettingBindingImpl;
import com.ixlador.brandsales.databinding.ActivitySubClassifyBindingImpl;
import com.ixlador.brandsales.databinding.CategoryGridItemBindingImpl;
import com.ixlador.brandsales.databinding.CategoryLeftItemBindingImpl;
import com.ixlador.brandsales.databinding.CategoryRightItemBindingImpl;
import com.ixlador.brandsales.databinding.ClassifyFragmentBindingImpl;
import com.ixlador.brandsales.databinding.FragmentTopicClassifyBindingImpl;
import com.ixlador.brandsales.databinding.FragmentTopicLayoutBindingImpl;
import com.ixlador.brandsales.databinding.HeadCategoryItemLayoutBindingImpl;
import com.ixlador.brandsales.databinding.MainHeadCategoryItemBindingImpl;
import com.ixlador.brandsales.databinding.MainProductItemBindingImpl;
import com.ixlador.brandsales.databinding.MainWebviewItemBindingImpl;
import com.ixlador.brandsales.databinding.MineRecyclerGridItemBindingImpl;
import com.ixlador.brandsales.databinding.MineRecyclerItemBindingImpl;
import com.ixlador.brandsales.databinding.MyFragmentBindingImpl;
import com.ixlador.brandsales.databinding.SdhclassificationFragmentBindingImpl;
import com.ixlador.brandsales.databinding.SdhomeFragmentBindingImpl;
import com.ixlador.brandsales.databinding.SdmHomeTestLayoutBindingImpl;
import com.ixlador.brandsales.databinding.SubCategoryFlexItemBindingImpl;
import com.ixlador.brandsales.databinding.SubClassifyFragmentBindingImpl;
import com.ixlador.brandsales.databinding.ThirdCategoryItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes (what the data-binding compiler
 * generates); layouts it does not know fall through to null so the mappers listed in
 * collectDependencies can take them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final int LAYOUT_ACTIVITYMAIN = 1;
    public static final int LAYOUT_ACTIVITYSETTING = 2;
    public static final int LAYOUT_ACTIVITYSUBCLASSIFY = 3;
    public static final int LAYOUT_CATEGORYGRIDITEM = 4;
    public static final int LAYOUT_CATEGORYLEFTITEM = 5;
    public static final int LAYOUT_CATEGORYRIGHTITEM = 6;
    public static final int LAYOUT_CLASSIFYFRAGMENT = 7;
    public static final int LAYOUT_FRAGMENTTOPICCLASSIFY = 8;
    public static final int LAYOUT_FRAGMENTTOPICLAYOUT = 9;
    public static final int LAYOUT_HEADCATEGORYITEMLAYOUT = 10;
    public static final int LAYOUT_MAINHEADCATEGORYITEM = 11;
    public static final int LAYOUT_MAINPRODUCTITEM = 12;
    public static final int LAYOUT_MAINWEBVIEWITEM = 13;
    public static final int LAYOUT_MINERECYCLERGRIDITEM = 14;
    public static final int LAYOUT_MINERECYCLERITEM = 15;
    public static final int LAYOUT_MYFRAGMENT = 16;
    public static final int LAYOUT_SDHCLASSIFICATIONFRAGMENT = 17;
    public static final int LAYOUT_SDHOMEFRAGMENT = 18;
    public static final int LAYOUT_SDMHOMETESTLAYOUT = 19;
    public static final int LAYOUT_SUBCATEGORYFLEXITEM = 20;
    public static final int LAYOUT_SUBCLASSIFYFRAGMENT = 21;
    public static final int LAYOUT_THIRDCATEGORYITEMLAYOUT = 22;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_classify, LAYOUT_ACTIVITYSUBCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_grid_item, LAYOUT_CATEGORYGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_left_item, LAYOUT_CATEGORYLEFTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_right_item, LAYOUT_CATEGORYRIGHTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_fragment, LAYOUT_CLASSIFYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_classify, LAYOUT_FRAGMENTTOPICCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_layout, LAYOUT_FRAGMENTTOPICLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_category_item_layout, LAYOUT_HEADCATEGORYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_head_category_item, LAYOUT_MAINHEADCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_product_item, LAYOUT_MAINPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_webview_item, LAYOUT_MAINWEBVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_grid_item, LAYOUT_MINERECYCLERGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_recycler_item, LAYOUT_MINERECYCLERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdhclassification_fragment, LAYOUT_SDHCLASSIFICATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdhome_fragment, LAYOUT_SDHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdm_home_test_layout, LAYOUT_SDMHOMETESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_category_flex_item, LAYOUT_SUBCATEGORYFLEXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_classify_fragment, LAYOUT_SUBCLASSIFYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_category_item_layout, LAYOUT_THIRDCATEGORYITEMLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUBCLASSIFY: {
                    if ("layout/activity_sub_classify_0".equals(tag)) {
                        return new ActivitySubClassifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sub_classify is invalid. Received: " + tag);
                }
                case LAYOUT_CATEGORYGRIDITEM: {
                    if ("layout/category_grid_item_0".equals(tag)) {
                        return new CategoryGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_CATEGORYLEFTITEM: {
                    if ("layout/category_left_item_0".equals(tag)) {
                        return new CategoryLeftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_left_item is invalid. Received: " + tag);
                }
                case LAYOUT_CATEGORYRIGHTITEM: {
                    if ("layout/category_right_item_0".equals(tag)) {
                        return new CategoryRightItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_right_item is invalid. Received: " + tag);
                }
                case LAYOUT_CLASSIFYFRAGMENT: {
                    if ("layout/classify_fragment_0".equals(tag)) {
                        return new ClassifyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for classify_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOPICCLASSIFY: {
                    if ("layout/fragment_topic_classify_0".equals(tag)) {
                        return new FragmentTopicClassifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic_classify is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOPICLAYOUT: {
                    if ("layout/fragment_topic_layout_0".equals(tag)) {
                        return new FragmentTopicLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
                }
                case LAYOUT_HEADCATEGORYITEMLAYOUT: {
                    if ("layout/head_category_item_layout_0".equals(tag)) {
                        return new HeadCategoryItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for head_category_item_layout is invalid. Received: " + tag);
                }
                case LAYOUT_MAINHEADCATEGORYITEM: {
                    if ("layout/main_head_category_item_0".equals(tag)) {
                        return new MainHeadCategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_head_category_item is invalid. Received: " + tag);
                }
                case LAYOUT_MAINPRODUCTITEM: {
                    if ("layout/main_product_item_0".equals(tag)) {
                        return new MainProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_product_item is invalid. Received: " + tag);
                }
                case LAYOUT_MAINWEBVIEWITEM: {
                    if ("layout/main_webview_item_0".equals(tag)) {
                        return new MainWebviewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_webview_item is invalid. Received: " + tag);
                }
                case LAYOUT_MINERECYCLERGRIDITEM: {
                    if ("layout/mine_recycler_grid_item_0".equals(tag)) {
                        return new MineRecyclerGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_recycler_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_MINERECYCLERITEM: {
                    if ("layout/mine_recycler_item_0".equals(tag)) {
                        return new MineRecyclerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_recycler_item is invalid. Received: " + tag);
                }
                case LAYOUT_MYFRAGMENT: {
                    if ("layout/my_fragment_0".equals(tag)) {
                        return new MyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_SDHCLASSIFICATIONFRAGMENT: {
                    if ("layout/sdhclassification_fragment_0".equals(tag)) {
                        return new SdhclassificationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdhclassification_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_SDHOMEFRAGMENT: {
                    if ("layout/sdhome_fragment_0".equals(tag)) {
                        return new SdhomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdhome_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_SDMHOMETESTLAYOUT: {
                    if ("layout/sdm_home_test_layout_0".equals(tag)) {
                        return new SdmHomeTestLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sdm_home_test_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SUBCATEGORYFLEXITEM: {
                    if ("layout/sub_category_flex_item_0".equals(tag)) {
                        return new SubCategoryFlexItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_category_flex_item is invalid. Received: " + tag);
                }
                case LAYOUT_SUBCLASSIFYFRAGMENT: {
                    if ("layout/sub_classify_fragment_0".equals(tag)) {
                        return new SubClassifyFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_classify_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_THIRDCATEGORYITEMLAYOUT: {
                    if ("layout/third_category_item_layout_0".equals(tag)) {
                        return new ThirdCategoryItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for third_category_item_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The mappers of the modules this one uses; each handles its own module's layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixlador.base.DataBinderMapperImpl());
        result.add(new com.ixlador.bussiness.DataBinderMapperImpl());
        result.add(new com.ixlador.account.DataBinderMapperImpl());
        result.add(new com.ixlador.mall.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_sub_classify_0", R.layout.activity_sub_classify);
            sKeys.put("layout/category_grid_item_0", R.layout.category_grid_item);
            sKeys.put("layout/category_left_item_0", R.layout.category_left_item);
            sKeys.put("layout/category_right_item_0", R.layout.category_right_item);
            sKeys.put("layout/classify_fragment_0", R.layout.classify_fragment);
            sKeys.put("layout/fragment_topic_classify_0", R.layout.fragment_topic_classify);
            sKeys.put("layout/fragment_topic_layout_0", R.layout.fragment_topic_layout);
            sKeys.put("layout/head_category_item_layout_0", R.layout.head_category_item_layout);
            sKeys.put("layout/main_head_category_item_0", R.layout.main_head_category_item);
            sKeys.put("layout/main_product_item_0", R.layout.main_product_item);
            sKeys.put("layout/main_webview_item_0", R.layout.main_webview_item);
            sKeys.put("layout/mine_recycler_grid_item_0", R.layout.mine_recycler_grid_item);
            sKeys.put("layout/mine_recycler_item_0", R.layout.mine_recycler_item);
            sKeys.put("layout/my_fragment_0", R.layout.my_fragment);
            sKeys.put("layout/sdhclassification_fragment_0", R.layout.sdhclassification_fragment);
            sKeys.put("layout/sdhome_fragment_0", R.layout.sdhome_fragment);
            sKeys.put("layout/sdm_home_test_layout_0", R.layout.sdm_home_test_layout);
            sKeys.put("layout/sub_category_flex_item_0", R.layout.sub_category_flex_item);
            sKeys.put("layout/sub_classify_fragment_0", R.layout.sub_classify_fragment);
            sKeys.put("layout/third_category_item_layout_0", R.layout.third_category_item_layout);
        }
    }
}
