/*
 * Drives the combined search result screen. loadSearchResults sends a network-only repository task
 * with the keyword and the current page, turns each returned record into a list item and posts the
 * list to resultsLiveData on the main thread, while loadKeywordSuggestions does the same for
 * suggestion strings into keywordLiveData. The page field is shared state: searchWithPage sets it,
 * each successful load replaces it with the response's min_id, and a value of -1 stops further
 * requests. Click listeners are set from outside and copied into every item built afterwards, so
 * they should be set before loading.
 */
package com.ixlador.mall.search;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.SearchResultProductItem;
import com.ixlador.bussiness.bean.SimilarProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.bean.KeywordItem;
import com.ixlador.mall.bean.NewSearchResultBean;
import com.ixlador.mall.bean.SearchResultBean;
import com.ixlador.mall.bean.TipItem;
import com.ixlador.mall.search.listener.OnClickListener;
import com.ixlador.mall.search.listener.ResultPageOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合搜索结果界面ViewModel
 */
public class SearchResultViewModel extends BaseViewModel {

    /**
     * Created lazily by getResultsLiveData; the load callbacks write to this field directly, so
     * the getter must run before any load or the posted Runnable finds a null field.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> resultsLiveData;
    /**
     * Created lazily by getKeywordLiveData, which must be called before loadKeywordSuggestions
     * posts into it.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> keywordLiveData;

    /**
     * Each listener reference is copied into items as they are built, so replacing a listener
     * later does not change items already posted.
     */
    public OnClickListener resultClickListener;
    public ProductItemClick productItemClick;
    public OnClickListener keywordClickListener;
    public ResultPageOnClickListener resultPageClickListener;
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Only set to true, by composeResultItems when it inserts a tip item; nothing in this class
     * sets it back to false.
     */
    public boolean hasTip;
    /**
     * dataCount and productCount are overwritten by countResults on each successful search load,
     * with null or empty lists counted as zero.
     */
    public int dataCount;
    public int productCount;
    /**
     * Page cursor sent with each search request and replaced by the response's min_id after a
     * success.
     */
    public int page = 1;

    // 模式为2时使用普通商品条目
    public int mode = 2;

    public SearchResultViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        checkAppConfig();
    }

    private void checkAppConfig() {
        AppConfigInfo appConfigInfo = AppConfigInfo.getIntance();
        if (appConfigInfo.getConfig() == null) {
        }
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getKeywordLiveData() {
        if (keywordLiveData == null) {
            keywordLiveData = new MutableLiveData<>();
        }
        return keywordLiveData;
    }

    public ResultPageOnClickListener getResultPageClickListener() {
        return resultPageClickListener;
    }

    public OnClickListener getResultClickListener() {
        return resultClickListener;
    }

    public OnClickListener getKeywordClickListener() {
        return keywordClickListener;
    }

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }


    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getResultsLiveData() {
        if (resultsLiveData == null) {
            resultsLiveData = new MutableLiveData<>();
        }
        return resultsLiveData;
    }

    public void setKeywordClickListener(OnClickListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    public int getMode() {
        return mode;
    }

    public void setResultClickListener(OnClickListener resultClickListener) {
        this.resultClickListener = resultClickListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }

    public void setResultPageClickListener(ResultPageOnClickListener resultPageClickListener) {
        this.resultPageClickListener = resultPageClickListener;
    }

    /**
     * 加载搜索结果
     */
    public void loadSearchResults(String key) {


        // When page is -1 no request is sent; an empty list is posted on the main thread instead
        // and the method returns.
        if (page == -1){
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    resultsLiveData.setValue(new ArrayList<MultiTypeAsyncAdapter.IItem>());
                }
            });
            return;
        }


        Task task = new Task();
        // The request parameters travel in a Bundle under the keys key, page and
        // auto_substitution; page is read at call time, so set it before calling.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("page", page);
        bundle.putBoolean("auto_substitution", true);
        task.setObject(bundle);
        task.setLoadingType("loading_search_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
               NewSearchResultBean result = (NewSearchResultBean) data;
               // The response's min_id becomes the page for the next call, so repeated calls move
               // forward through results; once it is -1 the next call takes the early-return
               // branch.
               page = result.getMin_id();
                List<NewSearchResultBean.DataBean> dataBeans  = result.getData();
                // With products null, buildSimilarItems returns an empty list, so
                // composeResultItems adds no tip and returns only the search result items.
                List<SearchResultBean.ProductsBean> products = null;
                final List<MultiTypeAsyncAdapter.IItem> items = composeResultItems(dataBeans, products);
                // LiveData.setValue must run on the main thread, and this callback may arrive on
                // another thread, so the list is posted through ThreadUtils.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        resultsLiveData.setValue(items);

                    }
                });

            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure posts null, which observers can tell apart from the empty list
                        // that means no results.
                        resultsLiveData.setValue(null);
                    }
                });
            }
        },TasksRepository.ONLY_NETWORK);
    }

    /**
     * 按页码加载某关键字所对应的搜索结果
     */
    public void searchWithPage(String keyword,int page) {
        // Overwrites the shared cursor before loading; for example searchWithPage with page 1
        // restarts the search from the first page whatever min_id the last response returned.
        this.page = page;
        this.loadSearchResults(keyword);

    }

    /**
     * 加载搜索关键字结果
     */
    public void loadKeywordSuggestions(final String keyword) {
        Task task = new Task();
        task.setObject(keyword);
        task.setLoadingType("loading_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                // The cast is unchecked: data must be a non-null List of String, otherwise
                // buildKeywordItems fails when it reads the size.
                List<String> suggestions = (List<String>) data;
                final List<MultiTypeAsyncAdapter.IItem> items = buildKeywordItems(suggestions, keyword);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(items);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(null);
                    }
                });
            }
        },TasksRepository.ONLY_NETWORK);
    }

    /**
     * 构造产品列表
     */
    private List<MultiTypeAsyncAdapter.IItem> composeResultItems(List<NewSearchResultBean.DataBean> result,List<SearchResultBean.ProductsBean> products) {
        // Counts are taken from the raw inputs before any items are built, so they do not include
        // the tip item.
        countResults(result, products);
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();

        List<MultiTypeAsyncAdapter.IItem> searchResult = buildSearchResultItems(result);
        List<MultiTypeAsyncAdapter.IItem> similarProducts = buildSimilarItems(products);
        // Worked example: 12 search results and 5 similar products give 12 results, one tip and 5
        // similar items, 18 entries in all; 20 or more results get no tip and no similar items.
        if (searchResult.size() > 0) {
            items.addAll(searchResult);
            //结果少于20条并有相似商品时，追加提示和相似商品
            if (searchResult.size() < 20 && similarProducts.size() > 0) {
                hasTip = true;
                TipItem tipItem = new TipItem();
                tipItem.setTip("相关宝贝太少了，我们帮你找到了相似的商品");
                items.add(tipItem);
                items.addAll(similarProducts);
            }
        } else if (similarProducts.size() > 0) {
            hasTip = true;
            TipItem tipItem = new TipItem();
            tipItem.setTip("没有搜索结果，我们为您推荐了相似的商品");
            items.add(tipItem);
            items.addAll(similarProducts);
        }
        return items;
    }

    /**
     * 创建商品列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildSearchResultItems(List<NewSearchResultBean.DataBean> result) {
        // mode chooses the item type; both branches return an empty list for null or empty input.
        if (mode == 2) {
            return buildProductItems(result);
        } else {
            List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
            if (result == null || result.size() == 0) {
                return items;
            }
            for (NewSearchResultBean.DataBean ds : result) {
                SearchResultProductItem item = new SearchResultProductItem();
                item.setProductImg(ds.getItempic());
                item.setItemId(ds.getItemid());
                item.setProductFrom(ds.getShoptype());
                item.setProductSales(ds.getItemsale());
                item.setProductTitle(ds.getItemtitle());
                item.setShowPostLabel(false);
                item.setTaoType(0);
                item.setRedPacket(ds.getCashBack());
                item.setShopLogo("");
                item.setShopName(ds.getShopname());
                item.setAction(ds.getAction());
                item.setProductItemClick(productItemClick);
                Coupon coupon = new Coupon();
                coupon.setEnd(ds.getCouponendtime());
                // getCouponmoney must not be null, since equals is called on it; a money value of
                // "0" gives null info and value, any other value such as "5" gives an empty
                // string.
                coupon.setInfo(ds.getCouponmoney().equals("0")?null:"");
                coupon.setUrl(ds.getCouponurl());
                coupon.setTotal(0);
                coupon.setRemain(0);
                coupon.setStart(ds.getCouponstarttime());
                coupon.setValue(ds.getCouponmoney().equals("0")?null:"");
                // The raw coupon money string is kept as the ticket text, while the Coupon only
                // carries null or empty info and value.
                item.setProductTicket(ds.getCouponmoney());
                item.setCoupon(coupon);
                item.setProductTicketInfo("");
                item.setUrl(ds.getCouponurl());
                item.setProductPrice(ds.getItemendprice());
                item.setProductBeforePrice(ds.getItemprice());
                items.add(item);
            }
            return items;
        }
    }

    /**
     * 创建商品列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildProductItems(List<NewSearchResultBean.DataBean> result) {
        // Builds the same fields as the other branch but as ProductItem, without a shop name, and
        // with coupon info always an empty string rather than depending on the money value.
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (result == null || result.size() == 0) {
            return items;
        }
        for (NewSearchResultBean.DataBean ds : result) {
            ProductItem item = new ProductItem();
            item.setProductImg(ds.getItempic());
            item.setItemId(ds.getItemid());
            item.setProductFrom(ds.getShoptype());
            item.setProductSales(ds.getItemsale());
            item.setProductTitle(ds.getItemtitle());
            item.setShowPostLabel(false);
            item.setTaoType(0);
            item.setRedPacket(ds.getCashBack());
            item.setShopLogo("");
            item.setAction(ds.getAction());
            item.setProductItemClick(productItemClick);
            Coupon coupon = new Coupon();
            coupon.setEnd(ds.getCouponendtime());
            coupon.setInfo("");
            coupon.setUrl(ds.getCouponurl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(ds.getCouponstarttime());
            // As in the other branch, getCouponmoney must be non-null; "0" leaves the coupon value
            // null, anything else sets it to an empty string.
            coupon.setValue(ds.getCouponmoney().equals("0")?null:"");
            item.setProductTicket(ds.getCouponmoney());
            item.setCoupon(coupon);
            item.setProductTicketInfo("");
            item.setUrl(ds.getCouponurl());
            item.setProductPrice(ds.getItemendprice());
            item.setProductBeforePrice(ds.getItemprice());
            items.add(item);
        }
        return items;
    }

    /**
     * 创建相似商品列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildSimilarItems(List<SearchResultBean.ProductsBean> products) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (products == null) {
            return items;
        }
        for (SearchResultBean.ProductsBean pb : products) {
            // Each similar product is built as a SimilarProductItem but filled through the
            // ProductItem setters, taking its fields from the older ProductsBean shape.
            ProductItem item = new SimilarProductItem();
            item.setProductImg(pb.getProductImg());
            item.setProductFrom(pb.getProductFrom());
            item.setProductSales(pb.getProductSales());
            item.setProductTitle(pb.getProductTitle());
            item.setShowPostLabel(pb.isShowPostLabel());
            item.setTaoType(pb.getTaoBaoType());
            item.setRedPacket(pb.getRedPacket());
            item.setAction(pb.getAction());
            item.setProductItemClick(productItemClick);
            Coupon coupon = new Coupon();
            SearchResultBean.ProductsBean.Coupon spCoupon = pb.getProductTicket();
            // Coupon fields and the ticket text are copied only when the product has a coupon;
            // otherwise the item keeps an empty Coupon and no ticket text is set.
            if (spCoupon != null) {
                coupon.setEnd(spCoupon.getEnd());
                coupon.setInfo(spCoupon.getInfo());
                coupon.setUrl(spCoupon.getUrl());
                coupon.setTotal(spCoupon.getTotal());
                coupon.setRemain(spCoupon.getRemain());
                coupon.setStart(spCoupon.getStart());
                coupon.setValue(spCoupon.getValue());
                item.setProductTicket(spCoupon.getValue());
            }
            item.setCoupon(coupon);
            item.setProductTicketInfo(pb.getProductTicketInfo());
            item.setUrl(pb.getUrl());
            item.setProductPrice(pb.getProductPrice());
            item.setProductBeforePrice(pb.getProductBeforePrice());
            // Every similar item gets sourceType 3; the search result builders never call
            // setSourceType.
            item.setSourceType(3);
            items.add(item);
        }
        return items;
    }

    /**
     * 创建关键字列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildKeywordItems(List<String> keywords, String key) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        // keywords must be non-null; each item records its index so the click listener can tell
        // which suggestion was tapped.
        for (int i = 0; i < keywords.size(); i++) {
            String keyword = keywords.get(i);
            KeywordItem keywordItem = new KeywordItem();
            keywordItem.setOnClickListener(keywordClickListener);
            // Every item carries the typed query as its keyword and the suggestion text as its
            // name.
            keywordItem.setKeyword(key);
            keywordItem.setName(keyword);
            keywordItem.position = i;
            items.add(keywordItem);
        }
        return items;
    }

    /**
     * 统计搜索的结果
     */
    public void countResults(List<NewSearchResultBean.DataBean> result,List<SearchResultBean.ProductsBean> products) {
        // Null and empty lists both count as zero, so a null result never causes a size call.
        if (result == null || result.size() == 0) {
            dataCount = 0;
        } else {
            dataCount = result.size();
        }
        if (products == null || products.size() == 0) {
            productCount = 0;
        } else {
            productCount = products.size();
        }

    }
}
