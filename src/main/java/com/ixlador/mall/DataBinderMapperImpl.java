/*
 * Maps this module's layout resource ids to binding classes and back. getDataBinder turns a layout
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP and switches on it. It then
 * checks that the root view's tag names the same layout and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup. The
 * tables are static, filled once when their classes load and only read afterwards, so the
 * constants, both tables and the switch must all list the same 23 layouts.
 */
package com.ixlador.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.databinding.ActivityMallLoadingBindingImpl;
import com.ixlador.mall.databinding.ActivityNewProductDetailBindingImpl;
import com.ixlador.mall.databinding.ActivityProductDetailBindingImpl;
import com.ixlador.mall.databinding.ActivitySearchBindingImpl;
import com.ixlador.mall.databinding.ActivitySearchResultBindingImpl;
import com.ixlador.mall.databinding.ActivityTopicProductBindingImpl;
import com.ixlador.mall.databinding.AutoSearchDialogLayoutBindingImpl;
import com.ixlador.mall.databinding.BabyDetailItemLayoutBindingImpl;
import com.ixlador.mall.databinding.CommendItemLayoutBindingImpl;
import com.ixlador.mall.databinding.FragmentBestGoodsLayoutBindingImpl;
import com.ixlador.mall.databinding.FragmentVerbProductBindingImpl;
import com.ixlador.mall.databinding.HeadProductTitleItemLayoutBindingImpl;
import com.ixlador.mall.databinding.HeadViewpagerItemLayoutBindingImpl;
import com.ixlador.mall.databinding.ItemImageLayoutBindingImpl;
import com.ixlador.mall.databinding.NewAutoSearchActivityLayoutBindingImpl;
import com.ixlador.mall.databinding.OwnerItemLayoutBindingImpl;
import com.ixlador.mall.databinding.SearchHotLabelItemLayoutBindingImpl;
import com.ixlador.mall.databinding.SearchKeywordItemBindingImpl;
import com.ixlador.mall.databinding.SearchLabelItemLayoutBindingImpl;
import com.ixlador.mall.databinding.SearchTipLayoutBindingImpl;
import com.ixlador.mall.databinding.SimilarRemmendItemLayoutBindingImpl;
import com.ixlador.mall.databinding.VerbTimeItemLayoutBindingImpl;
import com.ixlador.mall.databinding.ViewPagerItemImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every instance reads the same static tables, so separate instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 23 and are not resource ids. 0 is left free because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as an
     * unknown layout.
     */
    public static final int LAYOUT_ACTIVITYMALLLOADING = 1;

    public static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL = 2;

    public static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 3;

    public static final int LAYOUT_ACTIVITYSEARCH = 4;

    public static final int LAYOUT_ACTIVITYSEARCHRESULT = 5;

    public static final int LAYOUT_ACTIVITYTOPICPRODUCT = 6;

    public static final int LAYOUT_AUTOSEARCHDIALOGLAYOUT = 7;

    public static final int LAYOUT_BABYDETAILITEMLAYOUT = 8;

    public static final int LAYOUT_COMMENDITEMLAYOUT = 9;

    public static final int LAYOUT_FRAGMENTBESTGOODSLAYOUT = 10;

    public static final int LAYOUT_FRAGMENTVERBPRODUCT = 11;

    /**
     * The constants follow the alphabetical order of the layout names; the code relies only on
     * their being distinct and positive.
     */
    public static final int LAYOUT_HEADPRODUCTTITLEITEMLAYOUT = 12;

    public static final int LAYOUT_HEADVIEWPAGERITEMLAYOUT = 13;

    public static final int LAYOUT_ITEMIMAGELAYOUT = 14;

    public static final int LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT = 15;

    public static final int LAYOUT_OWNERITEMLAYOUT = 16;

    public static final int LAYOUT_SEARCHHOTLABELITEMLAYOUT = 17;

    public static final int LAYOUT_SEARCHKEYWORDITEM = 18;

    public static final int LAYOUT_SEARCHLABELITEMLAYOUT = 19;

    public static final int LAYOUT_SEARCHTIPLAYOUT = 20;

    public static final int LAYOUT_SIMILARREMMENDITEMLAYOUT = 21;

    public static final int LAYOUT_VERBTIMEITEMLAYOUT = 22;

    /**
     * A new layout needs the next free number, 24. It also needs an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup.
     */
    public static final int LAYOUT_VIEWPAGERITEMIMAGELAYOUT = 23;

    /**
     * Keyed by R.layout id and valued by the local numbers above. It is sized for its 23 entries
     * and filled by the static block below before any method of this class can run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Example: the activity_mall_loading layout id maps to 1, so getDataBinder picks case
        // LAYOUT_ACTIVITYMALLLOADING for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_loading, LAYOUT_ACTIVITYMALLLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_detail, LAYOUT_ACTIVITYNEWPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_product, LAYOUT_ACTIVITYTOPICPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_search_dialog_layout, LAYOUT_AUTOSEARCHDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baby_detail_item_layout, LAYOUT_BABYDETAILITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commend_item_layout, LAYOUT_COMMENDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_goods_layout, LAYOUT_FRAGMENTBESTGOODSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verb_product, LAYOUT_FRAGMENTVERBPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_product_title_item_layout, LAYOUT_HEADPRODUCTTITLEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_viewpager_item_layout, LAYOUT_HEADVIEWPAGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_auto_search_activity_layout, LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owner_item_layout, LAYOUT_OWNERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_label_item_layout, LAYOUT_SEARCHHOTLABELITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_keyword_item, LAYOUT_SEARCHKEYWORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_label_item_layout, LAYOUT_SEARCHLABELITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tip_layout, LAYOUT_SEARCHTIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_remmend_item_layout, LAYOUT_SIMILARREMMENDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verb_time_item_layout, LAYOUT_VERBTIMEITEMLAYOUT);
        // A second put with an existing layout id would replace the earlier number instead of
        // adding a row, so each R.layout id must appear once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_item_image_layout, LAYOUT_VIEWPAGERITEMIMAGELAYOUT);
    }

    /**
     * Returns a binding for a single-root layout, or null when the layout id is not one of this
     * module's 23. A known id with an untagged root throws RuntimeException, and a tag naming any
     * other layout throws IllegalArgumentException. A null result therefore always means the id
     * itself was unknown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Negative numbers never occur here; the test only separates the 0 of a missing key from
        // the stored values 1 to 23.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in; nothing below looks at child views.
            final Object tag = view.getTag();
            if(tag == null) {
                // This check comes before the switch, so even a known layout fails here when its
                // root carries no tag.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMALLLOADING: {
                    // Calling equals on the literal means a tag of another type, such as an
                    // Integer, simply fails the match. It then reaches the throw below instead of
                    // failing in a cast.
                    if ("layout/activity_mall_loading_0".equals(tag)) {
                        // The binding is built on the same view that carried the tag, with the
                        // component passed through unchanged.
                        return new ActivityMallLoadingBindingImpl(component, view);
                    }
                    // Example: a view tagged layout/activity_search_0 but passed with the
                    // activity_mall_loading id lands here, and the message shows the received tag.
                    throw new IllegalArgumentException("The tag for activity_mall_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
                    if ("layout/activity_new_product_detail_0".equals(tag)) {
                        return new ActivityNewProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                    if ("layout/activity_product_detail_0".equals(tag)) {
                        return new ActivityProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHRESULT: {
                    if ("layout/activity_search_result_0".equals(tag)) {
                        return new ActivitySearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
                }
                // Trace: R.layout.activity_topic_product looks up to 6, and a root tagged
                // layout/activity_topic_product_0 yields ActivityTopicProductBindingImpl.
                case  LAYOUT_ACTIVITYTOPICPRODUCT: {
                    if ("layout/activity_topic_product_0".equals(tag)) {
                        return new ActivityTopicProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topic_product is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTOSEARCHDIALOGLAYOUT: {
                    // The tag text is the layout name with the layout/ prefix and _0 suffix. It is
                    // the same string InnerLayoutIdLookup stores as a key for this layout.
                    if ("layout/auto_search_dialog_layout_0".equals(tag)) {
                        return new AutoSearchDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auto_search_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BABYDETAILITEMLAYOUT: {
                    if ("layout/baby_detail_item_layout_0".equals(tag)) {
                        return new BabyDetailItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for baby_detail_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENDITEMLAYOUT: {
                    if ("layout/commend_item_layout_0".equals(tag)) {
                        return new CommendItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for commend_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBESTGOODSLAYOUT: {
                    if ("layout/fragment_best_goods_layout_0".equals(tag)) {
                        return new FragmentBestGoodsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_best_goods_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVERBPRODUCT: {
                    // Only the suffix _0 is accepted; a root tagged layout/fragment_verb_product_1
                    // would not match and would be rejected below.
                    if ("layout/fragment_verb_product_0".equals(tag)) {
                        return new FragmentVerbProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_verb_product is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADPRODUCTTITLEITEMLAYOUT: {
                    if ("layout/head_product_title_item_layout_0".equals(tag)) {
                        return new HeadProductTitleItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for head_product_title_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADVIEWPAGERITEMLAYOUT: {
                    if ("layout/head_viewpager_item_layout_0".equals(tag)) {
                        return new HeadViewpagerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for head_viewpager_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGELAYOUT: {
                    if ("layout/item_image_layout_0".equals(tag)) {
                        return new ItemImageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWAUTOSEARCHACTIVITYLAYOUT: {
                    if ("layout/new_auto_search_activity_layout_0".equals(tag)) {
                        return new NewAutoSearchActivityLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_auto_search_activity_layout is invalid. Received: " + tag);
                }
                // Trace: getLayoutId with layout/owner_item_layout_0 returns
                // R.layout.owner_item_layout. Passing that id back here gives 16 and
                // OwnerItemLayoutBindingImpl, so the two lookups round-trip.
                case  LAYOUT_OWNERITEMLAYOUT: {
                    if ("layout/owner_item_layout_0".equals(tag)) {
                        return new OwnerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for owner_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHHOTLABELITEMLAYOUT: {
                    if ("layout/search_hot_label_item_layout_0".equals(tag)) {
                        return new SearchHotLabelItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_hot_label_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHKEYWORDITEM: {
                    if ("layout/search_keyword_item_0".equals(tag)) {
                        return new SearchKeywordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_keyword_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHLABELITEMLAYOUT: {
                    if ("layout/search_label_item_layout_0".equals(tag)) {
                        return new SearchLabelItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_label_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHTIPLAYOUT: {
                    if ("layout/search_tip_layout_0".equals(tag)) {
                        return new SearchTipLayoutBindingImpl(component, view);
                    }
                    // Trace: R.layout.search_tip_layout maps to 20, and a root tagged
                    // layout/search_tip_layout_0 builds SearchTipLayoutBindingImpl. A root tagged
                    // layout/search_label_item_layout_0 with that same id throws here, since that
                    // tag belongs to number 19.
                    throw new IllegalArgumentException("The tag for search_tip_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SIMILARREMMENDITEMLAYOUT: {
                    if ("layout/similar_remmend_item_layout_0".equals(tag)) {
                        return new SimilarRemmendItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for similar_remmend_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VERBTIMEITEMLAYOUT: {
                    if ("layout/verb_time_item_layout_0".equals(tag)) {
                        return new VerbTimeItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for verb_time_item_layout is invalid. Received: " + tag);
                }
                // This is the last case, number 23. The switch has no default because
                // INTERNAL_LAYOUT_ID_LOOKUP holds only the numbers 1 to 23, each of which has a
                // case.
                case  LAYOUT_VIEWPAGERITEMIMAGELAYOUT: {
                    if ("layout/view_pager_item_image_layout_0".equals(tag)) {
                        return new ViewPagerItemImageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pager_item_image_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every
        // known number returns or throws inside its case.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array gives null, an unknown id gives null, and a known
     * id whose first view has no tag throws. Otherwise it also gives null, because no case is
     * listed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before the lookup, so views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Empty switch: no local number has a case here, so known ids fall through to null
            // after the tag check.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Inverse of the lookup used by getDataBinder: maps a root tag string to its R.layout id. It
     * returns 0 for a null tag or a tag not in InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, so an unknown tag such as layout/other_0 returns 0
        // rather than throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id: 0 gives _all, 1 gives item, and any other id
     * gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the base adapters library and of the base and bussiness modules, whose
     * layouts this mapper does not cover. A new list of three is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixlador.base.DataBinderMapperImpl());
        result.add(new com.ixlador.bussiness.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table of variable id to name behind convertBrIdToString; it holds two entries, ids 0 and 1.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
        }
    }

    /**
     * Table of tag string to R.layout id behind getLayoutId. Each key is layout/ plus the layout
     * name plus _0 and must equal the string its case in getDataBinder compares with. Each value
     * must be a key of INTERNAL_LAYOUT_ID_LOOKUP, or the round trip breaks.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Example: layout/activity_mall_loading_0 maps to R.layout.activity_mall_loading,
            // which INTERNAL_LAYOUT_ID_LOOKUP maps on to 1.
            sKeys.put("layout/activity_mall_loading_0", com.ixlador.mall.R.layout.activity_mall_loading);
            sKeys.put("layout/activity_new_product_detail_0", com.ixlador.mall.R.layout.activity_new_product_detail);
            sKeys.put("layout/activity_product_detail_0", com.ixlador.mall.R.layout.activity_product_detail);
            sKeys.put("layout/activity_search_0", com.ixlador.mall.R.layout.activity_search);
            sKeys.put("layout/activity_search_result_0", com.ixlador.mall.R.layout.activity_search_result);
            sKeys.put("layout/activity_topic_product_0", com.ixlador.mall.R.layout.activity_topic_product);
            sKeys.put("layout/auto_search_dialog_layout_0", com.ixlador.mall.R.layout.auto_search_dialog_layout);
            sKeys.put("layout/baby_detail_item_layout_0", com.ixlador.mall.R.layout.baby_detail_item_layout);
            sKeys.put("layout/commend_item_layout_0", com.ixlador.mall.R.layout.commend_item_layout);
            sKeys.put("layout/fragment_best_goods_layout_0", com.ixlador.mall.R.layout.fragment_best_goods_layout);
            sKeys.put("layout/fragment_verb_product_0", com.ixlador.mall.R.layout.fragment_verb_product);
            sKeys.put("layout/head_product_title_item_layout_0", com.ixlador.mall.R.layout.head_product_title_item_layout);
            sKeys.put("layout/head_viewpager_item_layout_0", com.ixlador.mall.R.layout.head_viewpager_item_layout);
            sKeys.put("layout/item_image_layout_0", com.ixlador.mall.R.layout.item_image_layout);
            sKeys.put("layout/new_auto_search_activity_layout_0", com.ixlador.mall.R.layout.new_auto_search_activity_layout);
            sKeys.put("layout/owner_item_layout_0", com.ixlador.mall.R.layout.owner_item_layout);
            sKeys.put("layout/search_hot_label_item_layout_0", com.ixlador.mall.R.layout.search_hot_label_item_layout);
            sKeys.put("layout/search_keyword_item_0", com.ixlador.mall.R.layout.search_keyword_item);
            sKeys.put("layout/search_label_item_layout_0", com.ixlador.mall.R.layout.search_label_item_layout);
            sKeys.put("layout/search_tip_layout_0", com.ixlador.mall.R.layout.search_tip_layout);
            sKeys.put("layout/similar_remmend_item_layout_0", com.ixlador.mall.R.layout.similar_remmend_item_layout);
            sKeys.put("layout/verb_time_item_layout_0", com.ixlador.mall.R.layout.verb_time_item_layout);
            // Last of 23 entries, matching the 23 keys of INTERNAL_LAYOUT_ID_LOOKUP and the 23
            // switch cases.
            sKeys.put("layout/view_pager_item_image_layout_0", com.ixlador.mall.R.layout.view_pager_item_image_layout);
        }
    }
}
