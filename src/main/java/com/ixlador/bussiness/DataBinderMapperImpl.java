/*
 * Builds Android data-binding objects for this module's layouts. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * constructed. getLayoutId does the reverse, going from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names. The
 * constants, both lookup tables and the switch all list the same sixteen layouts, so adding a
 * layout means updating all of them, or lookups return null or 0.
 */
package com.ixlador.bussiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.databinding.ActivityDeveloperBindingImpl;
import com.ixlador.bussiness.databinding.BannerGridLayoutBindingImpl;
import com.ixlador.bussiness.databinding.BannerHorizotalListLayoutBindingImpl;
import com.ixlador.bussiness.databinding.BannerItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.CategoryHolderLv1BindingImpl;
import com.ixlador.bussiness.databinding.CategoryHolderLv2BindingImpl;
import com.ixlador.bussiness.databinding.CategoryHolderLv2GridItemBindingImpl;
import com.ixlador.bussiness.databinding.LayoutZeroItemBindingImpl;
import com.ixlador.bussiness.databinding.LayoutZeroLayoutItemBindingImpl;
import com.ixlador.bussiness.databinding.MallItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.ScrollBannerItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.SearchVerticalMallItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.SimilarMallItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.TextHintItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.VerbProductItemLayoutBindingImpl;
import com.ixlador.bussiness.databinding.VerticalMallItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold. Zero
   * therefore means "not a layout of this module", and no constant may ever be 0.
   */
  public static final int LAYOUT_ACTIVITYDEVELOPER = 1;

  public static final int LAYOUT_BANNERGRIDLAYOUT = 2;

  public static final int LAYOUT_BANNERHORIZOTALLISTLAYOUT = 3;

  public static final int LAYOUT_BANNERITEMLAYOUT = 4;

  public static final int LAYOUT_CATEGORYHOLDERLV1 = 5;

  public static final int LAYOUT_CATEGORYHOLDERLV2 = 6;

  public static final int LAYOUT_CATEGORYHOLDERLV2GRIDITEM = 7;

  public static final int LAYOUT_LAYOUTZEROITEM = 8;

  public static final int LAYOUT_LAYOUTZEROLAYOUTITEM = 9;

  public static final int LAYOUT_MALLITEMLAYOUT = 10;

  public static final int LAYOUT_SCROLLBANNERITEMLAYOUT = 11;

  public static final int LAYOUT_SEARCHVERTICALMALLITEMLAYOUT = 12;

  public static final int LAYOUT_SIMILARMALLITEMLAYOUT = 13;

  public static final int LAYOUT_TEXTHINTITEMLAYOUT = 14;

  public static final int LAYOUT_VERBPRODUCTITEMLAYOUT = 15;

  public static final int LAYOUT_VERTICALMALLITEMLAYOUT = 16;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 16 matches the sixteen entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_grid_layout, LAYOUT_BANNERGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_horizotal_list_layout, LAYOUT_BANNERHORIZOTALLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_layout, LAYOUT_BANNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_holder_lv1, LAYOUT_CATEGORYHOLDERLV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_holder_lv2, LAYOUT_CATEGORYHOLDERLV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_holder_lv2_grid_item, LAYOUT_CATEGORYHOLDERLV2GRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zero_item, LAYOUT_LAYOUTZEROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zero_layout_item, LAYOUT_LAYOUTZEROLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_item_layout, LAYOUT_MALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_banner_item_layout, LAYOUT_SCROLLBANNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_vertical_mall_item_layout, LAYOUT_SEARCHVERTICALMALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_mall_item_layout, LAYOUT_SIMILARMALLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_hint_item_layout, LAYOUT_TEXTHINTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verb_product_item_layout, LAYOUT_VERBPRODUCTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_mall_item_layout, LAYOUT_VERTICALMALLITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.mall_item_layout yields 10 and selects the MallItemLayout case, while
    // a layout id from any other module yields 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag is an error rather than a null result, so a
      // view inflated without its binding tag fails immediately.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVELOPER: {
          // The literal is compared with equals against the tag object, so a tag of any type or a
          // different layout's string does not match. Such a mismatch throws
          // IllegalArgumentException naming the received tag instead of binding the wrong class.
          // The same pattern repeats for every case below.
          if("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERGRIDLAYOUT: {
          if("layout/banner_grid_layout_0".equals(tag)) {
            return new BannerGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERHORIZOTALLISTLAYOUT: {
          if("layout/banner_horizotal_list_layout_0".equals(tag)) {
            return new BannerHorizotalListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_horizotal_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEMLAYOUT: {
          if("layout/banner_item_layout_0".equals(tag)) {
            return new BannerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOLDERLV1: {
          if("layout/category_holder_lv1_0".equals(tag)) {
            return new CategoryHolderLv1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_holder_lv1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOLDERLV2: {
          if("layout/category_holder_lv2_0".equals(tag)) {
            return new CategoryHolderLv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_holder_lv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOLDERLV2GRIDITEM: {
          if("layout/category_holder_lv2_grid_item_0".equals(tag)) {
            return new CategoryHolderLv2GridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_holder_lv2_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZEROITEM: {
          if("layout/layout_zero_item_0".equals(tag)) {
            return new LayoutZeroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zero_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTZEROLAYOUTITEM: {
          if("layout/layout_zero_layout_item_0".equals(tag)) {
            return new LayoutZeroLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zero_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLITEMLAYOUT: {
          if("layout/mall_item_layout_0".equals(tag)) {
            return new MallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLBANNERITEMLAYOUT: {
          if("layout/scroll_banner_item_layout_0".equals(tag)) {
            return new ScrollBannerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_banner_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVERTICALMALLITEMLAYOUT: {
          if("layout/search_vertical_mall_item_layout_0".equals(tag)) {
            return new SearchVerticalMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vertical_mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARMALLITEMLAYOUT: {
          if("layout/similar_mall_item_layout_0".equals(tag)) {
            return new SimilarMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_mall_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTHINTITEMLAYOUT: {
          if("layout/text_hint_item_layout_0".equals(tag)) {
            return new TextHintItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_hint_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERBPRODUCTITEMLAYOUT: {
          if("layout/verb_product_item_layout_0".equals(tag)) {
            return new VerbProductItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verb_product_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VERTICALMALLITEMLAYOUT: {
          if("layout/vertical_mall_item_layout_0".equals(tag)) {
            return new VerticalMallItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vertical_mall_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP and tells the
    // caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and checked, even when several views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout whose first view carries a tag falls through to
      // return null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags return 0 directly, matching the "not found" value used below.
    if (tag == null) {
      return 0;
    }
    // "layout/banner_item_layout_0" yields R.layout.banner_item_layout. An unknown tag gives a
    // null Integer, which the ternary turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all" and 1 to "item". Any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the two mappers added below, so the capacity is 2.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixlador.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names for binding variable ids, read only by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string each layout's root view must
     * carry. Each key here must equal the literal tested in the matching getDataBinder case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_developer_0", R.layout.activity_developer);
      sKeys.put("layout/banner_grid_layout_0", R.layout.banner_grid_layout);
      sKeys.put("layout/banner_horizotal_list_layout_0", R.layout.banner_horizotal_list_layout);
      sKeys.put("layout/banner_item_layout_0", R.layout.banner_item_layout);
      sKeys.put("layout/category_holder_lv1_0", R.layout.category_holder_lv1);
      sKeys.put("layout/category_holder_lv2_0", R.layout.category_holder_lv2);
      sKeys.put("layout/category_holder_lv2_grid_item_0", R.layout.category_holder_lv2_grid_item);
      sKeys.put("layout/layout_zero_item_0", R.layout.layout_zero_item);
      sKeys.put("layout/layout_zero_layout_item_0", R.layout.layout_zero_layout_item);
      sKeys.put("layout/mall_item_layout_0", R.layout.mall_item_layout);
      sKeys.put("layout/scroll_banner_item_layout_0", R.layout.scroll_banner_item_layout);
      sKeys.put("layout/search_vertical_mall_item_layout_0", R.layout.search_vertical_mall_item_layout);
      sKeys.put("layout/similar_mall_item_layout_0", R.layout.similar_mall_item_layout);
      sKeys.put("layout/text_hint_item_layout_0", R.layout.text_hint_item_layout);
      sKeys.put("layout/verb_product_item_layout_0", R.layout.verb_product_item_layout);
      sKeys.put("layout/vertical_mall_item_layout_0", R.layout.vertical_mall_item_layout);
    }
  }
}
