/*
 * Drives a product detail screen by asking the repository for the product's detail. When the reply
 * says the detail text or pictures are missing, it downloads the page named in the reply, uploads
 * its HTML and runs the returned detail through the same handler again, until both are present, a
 * step fails or a 20-second window closes. A complete reply becomes five list items (head pager,
 * title, comments, seller scores, picture list), published through detailItemsData. Pages of
 * similar products are then added as a sixth item. LiveData values are always set on the main
 * thread, while coupon, price, collection and listener state live in fields that the item builders
 * read at build time.
 */
package com.ixlador.mall.detail;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.bussiness.bean.NewProductBean;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.LanternBean;
import com.ixlador.mall.detail.bean.ImageItem;
import com.ixlador.mall.detail.bean.recycle.BabyDetailItem;
import com.ixlador.mall.detail.bean.recycle.CommendItem;
import com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ixlador.mall.detail.bean.recycle.OwnerItem;
import com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem;
import com.ixlador.mall.widget.BannerLayout;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class NewProductDetailViewModel extends BaseViewModel {
    public OnClickListener onClickListener;
    public BannerLayout.OnBoundScrollListener boundScrollListener;
    public ProductItemClick productItemClick;
    public MutableLiveData<List<String>> imageUrlsData;
    /**
     * Created by loadDetailItems; receives the built item list, or null on a failed step or a
     * reply that arrives after the timeout.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> detailItemsData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemListData;
    /**
     * Created only by getRecommendItemsData; gets the whole detailItems list after later pages, an
     * empty list once nextPage is -1, or null on failure.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> recommendItemsData;
    public MutableLiveData<List<LanternBean>> lanternListData;
    public MutableLiveData<DetailProductBean.ProductDetailBean> productDetailData;
    public MutableLiveData<Boolean> addCollectionData;
    public MutableLiveData<Boolean> removeCollectionData;
    /**
     * Supplied through the setters and copied into the head items when they are built, so prices
     * must be set before the detail reply is handled.
     */
    public String finalPrice;
    public String beforePrice;
    public ObservableBoolean collected;
    public ObservableBoolean hasCoupon;
    /**
     * Set by setCoupon, or by applyCoupon when the reply marks a coupon; the head item builders
     * call its getters directly.
     */
    public Coupon coupon;
    public int platform;
    public String itemId;
    /**
     * Set to 5 when a recommendation page arrives, matching the number of items buildDetailItems
     * produces.
     */
    public int detailItemCount;
    /**
     * The list last published to detailItemsData; once the first recommendation page is added,
     * index 5 holds the similar-products item.
     */
    public List<MultiTypeAsyncAdapter.IItem> detailItems;
    public DetailProductBean.rateAction rateActionInfo;
    public String requestKey;
    /**
     * Page to request next; each reply supplies the following value, and -1 means there are no
     * further pages.
     */
    public int nextPage = 1;
    /**
     * Set by the 20-second timer of loadDetailItems; handleDetailBean then reports failure instead
     * of showing data.
     */
    public boolean timedOut;
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * view model, and the timeout runnable runs there.
     */
    public Handler handler;
    public HeadProductTitleItem headProductTitleItem;
    public HeadViewPagerItem headViewPagerItem;

    public HeadViewPagerItem getHeadViewPagerItem() {
        return headViewPagerItem;
    }

    public MutableLiveData<List<LanternBean>> getLanternListData() {
        if (lanternListData == null) {
            lanternListData = new MutableLiveData<>();
        }
        return lanternListData;
    }

    public BannerLayout.OnBoundScrollListener getBoundScrollListener() {
        return boundScrollListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getRecommendItemsData() {
        if (recommendItemsData == null) {
            recommendItemsData = new MutableLiveData<>();
        }
        return recommendItemsData;
    }

    /**
     * The observables are created before any request can start, since callbacks write collected
     * and hasCoupon.
     */
    public NewProductDetailViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        initObservables();
        handler = new Handler();
    }

    /**
     * Drops the view-side listeners so later-built items no longer receive them; the base class
     * cleanup runs afterwards.
     */
    @Override
    public void onCleared() {
        if (boundScrollListener != null) {
            boundScrollListener = null;
        }

        if (onClickListener != null) {
            onClickListener = null;
        }

        if (productItemClick != null) {
            productItemClick = null;
        }
        super.onCleared();
    }

    private void initObservables() {
        collected = new ObservableBoolean(false);
        hasCoupon = new ObservableBoolean(false);
    }

    /**
     * Returns the same LiveData on every call, and the result is pushed into it later. It also
     * stores platform and itemId, which the upload steps send again.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadDetailItems(int platform, String itemId) {
        if (detailItemsData == null) {
            detailItemsData = new MutableLiveData<>();
        }

        // 20秒后视为超时，之后返回的详情数据不再展示
        handler.removeCallbacksAndMessages(null);
        // Because pending timers were removed just above, a reload gets a fresh 20-second window,
        // and an older timer cannot mark this request as timed out.
        timedOut = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(this);
                timedOut = true;
            }
        }, 20 * 1000);

        this.platform = platform;
        this.itemId = itemId;
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putString("itemId", itemId);
        task.setObject(bundle);
        task.setLoadingType("loading_product_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                // The result is cast to DetailProductBean, so this loading type must yield that
                // class.
                DetailProductBean detailProductBean = (DetailProductBean) bean;
                handleDetailBean(detailProductBean);
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                // setValue must run on the main thread, hence the hop; null tells observers the
                // detail could not be loaded.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        detailItemsData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return detailItemsData;
    }

    /**
     * 处理商品详情数据
     * 详情或图片缺失时先抓取页面再上传
     */
    private void handleDetailBean(DetailProductBean detailBean) {
        // A reply that arrives after the timer fired is discarded and reported as a failure, even
        // if it is complete.
        if (timedOut) {
            postDetailFailure();
            return;
        }
        // The rate action is stored even when the product detail turns out to be absent.
        rateActionInfo = detailBean.getRateAction();
        DetailProductBean.ProductDetailBean bean = detailBean.getProductDetail();
        // A missing product detail ends processing without any notice; detailItemsData gets no
        // value.
        if (bean == null) {
            return;
        }
        // Both flags must equal 1. For example, hasDetail=1 with hasPictures=0 goes to the
        // picture-page fetch below, and hasDetail=0 goes to the base-page fetch whatever
        // hasPictures is.
        boolean hasDetail = bean.getHasDetail() == 1 && bean.getHasPictures() == 1;

        if (hasDetail) {
            if (detailItemsData == null) {
                return;
            }

            if (detailBean.getProductDetail() == null) {
                return;
            }
            // collected is true only when the reply's getHasAddCart value is 1.
            collected.set(detailBean.getHasAddCart() == 1);

            // Kept in detailItems so loadSimilarRecommend can later add to this same list
            // instance.
            detailItems = buildDetailItems(detailBean);
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    detailItemsData.setValue(detailItems);
                    // lanternListData is created only by getLanternListData, so that getter must
                    // have been called before a complete detail arrives.
                    lanternListData.setValue(detailBean.getLanternList());
                }
            });
        } else {
            // Incomplete detail: the page is downloaded and uploaded, and the upload's reply comes
            // back into handleDetailBean. The cycle repeats until both flags are 1, a step fails
            // or the timer fires.
            if (bean.getHasDetail() == 1) {
                boolean hasPicture = bean.getHasPictures() == 1;
                if (!hasPicture) {
                    // Detail text exists but pictures do not, so the picture page is fetched and
                    // uploaded as detail info.
                    fetchDetailPage(detailBean.getPicDetailUrl(), "uploading_taobao_detail_info");
                }
            } else {
                // There is no detail text, so the base page is fetched and uploaded as detail
                // HTML.
                fetchDetailPage(detailBean.getBaseDetailUrl(), "uploading_taobao_detail");
            }
        }
    }

    /**
     * loadSimilarRecommend relies on exactly these five items and puts the recommendation item at
     * index 5. buildPagerItem runs before buildTitleItem, whose applyCoupon call updates coupon
     * and hasCoupon, so the pager item copies the coupon state from before this reply.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildDetailItems(DetailProductBean detailBean) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        headViewPagerItem = buildPagerItem(detailBean);
        headProductTitleItem = buildTitleItem(detailBean);
        items.add(headViewPagerItem);
        items.add(headProductTitleItem);
        items.add(buildCommendItem(detailBean));
        items.add(buildOwnerItem(detailBean));
        items.add(buildBabyDetailItem(detailBean));
        return items;
    }

    public void setHeadProductTitleItem(HeadProductTitleItem headProductTitleItem) {
        this.headProductTitleItem = headProductTitleItem;
    }

    public void setHeadViewPagerItem(HeadViewPagerItem headViewPagerItem) {
        this.headViewPagerItem = headViewPagerItem;
    }

    public HeadProductTitleItem getHeadProductTitleItem(){
        return headProductTitleItem;
    }

    /**
     * Returns a bare item when bean or its product detail is null. Otherwise it copies images,
     * video, title, the stored prices, sales, platform, both listeners and the coupon fields;
     * coupon must be non-null here because its getters are called without a check.
     */
    private HeadViewPagerItem buildPagerItem(DetailProductBean bean) {
        HeadViewPagerItem item = new HeadViewPagerItem();
        if (bean == null) {
            return item;
        }

        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return item;
        }

        item.imgUrl = bean.getCarouselImageList();
        item.videoBean = bean.getVideo();

        item.title = detailBean.getTitle();
        item.finalPrice = finalPrice;
        item.beforePrice = beforePrice;
        item.sales = detailBean.getSellCount();
        item.source = bean.getPlatform();
        item.onClickListener = onClickListener;
        item.onBoundScrollListener = boundScrollListener;
        item.postage = detailBean.getHasFreePost() == 1;
        item.hasCoupon = hasCoupon.get();
        item.couponStart = coupon.getStart();
        item.couponEnd = coupon.getEnd();
        item.couponUrl = coupon.getUrl();
        item.couponValue = coupon.getValue();
        item.couponTimeShow = coupon.getTimeShow();
        return item;
    }

    /**
     * Calls applyCoupon first, so coupon and hasCoupon reflect this reply before they are copied.
     * It fills the same fields as buildPagerItem except the bound-scroll listener.
     */
    private HeadProductTitleItem buildTitleItem(DetailProductBean bean) {
        applyCoupon(bean);
        HeadProductTitleItem item = new HeadProductTitleItem();
        if (bean == null) {
            return item;
        }

        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return item;
        }

        item.imgUrl = bean.getCarouselImageList();
        item.videoBean = bean.getVideo();
        item.title = detailBean.getTitle();
        item.finalPrice = finalPrice;
        item.beforePrice = beforePrice;
        item.sales = detailBean.getSellCount();
        item.source = bean.getPlatform();
        item.onClickListener = onClickListener;
        item.postage = detailBean.getHasFreePost() == 1;
        item.hasCoupon = hasCoupon.get();
        item.couponStart = coupon.getStart();
        item.couponEnd = coupon.getEnd();
        item.couponUrl = coupon.getUrl();
        item.couponValue = coupon.getValue();
        item.couponTimeShow = coupon.getTimeShow();
        return item;
    }

    /**
     * Null inputs give a bare CommendItem; otherwise it gets the comment count, the rate data and
     * the click listener.
     */
    private CommendItem buildCommendItem(DetailProductBean bean) {
        if (bean == null) {
            return new CommendItem();
        }
        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return new CommendItem();
        }

        CommendItem item = new CommendItem();
        item.onClickListener = onClickListener;
        item.commendCount = detailBean.getCommentCount();
        item.commentData = bean.getRate();
        return item;
    }

    /**
     * Copies the description, service and postage scores plus the seller name and icon; null
     * inputs give a bare item.
     */
    private OwnerItem buildOwnerItem(DetailProductBean bean) {
        if (bean == null) {
            return new OwnerItem();
        }
        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return new OwnerItem();
        }

        OwnerItem item = new OwnerItem();
        item.babyDes = detailBean.getDescScore();
        item.buyerServer = detailBean.getServScore();
        item.expressServer = detailBean.getPostScore();
        item.shopName = detailBean.getSellerName();
        item.shopImgUrl = detailBean.getSellerIcon();
        return item;
    }

    private BabyDetailItem buildBabyDetailItem(DetailProductBean bean) {
        if (bean == null) {
            return new BabyDetailItem();
        }

        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return new BabyDetailItem();
        }

        BabyDetailItem item = new BabyDetailItem();
        // A null picture list leaves item.data unset rather than empty.
        List<String> urls = bean.getPicureList();
        if (urls != null) {
            item.data = buildImageItems(urls);
        }
        return item;
    }

    /**
     * Makes one ImageItem per URL in input order, keeping duplicates.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildImageItems(List<String> urls) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (String url : urls) {
            ImageItem item = new ImageItem();
            item.setUrl(url);
            items.add(item);
        }
        return items;
    }

    /**
     * The download always uses loading_taobao_detail, and type picks the upload that follows:
     * uploading_taobao_detail goes to uploadDetailHtml and uploading_taobao_detail_info to
     * uploadDetailInfo. Any other value uploads nothing.
     */
    private void fetchDetailPage(String url, String type) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        task.setObject(bundle);
        task.setLoadingType("loading_taobao_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                ResponseBody responseBody = (ResponseBody) bean;
                try {
                    // string() reads the whole body; an IOException while reading is handled like
                    // a failed download.
                    String detail = responseBody.string();
                    if (type.equals("uploading_taobao_detail")) {
                        uploadDetailHtml(detail);
                    } else if (type.equals("uploading_taobao_detail_info")) {
                        uploadDetailInfo(detail);
                    }
                    KLog.d(detail);
                } catch (IOException e) {
                    e.printStackTrace();
                    postDetailFailure();
                }
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                KLog.d(errMsg);
                postDetailFailure();
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Only detailItemsData is notified, and it is skipped if it was never created.
     */
    private void postDetailFailure() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (detailItemsData != null) {
                    detailItemsData.setValue(null);
                }
            }
        });
    }

    /**
     * Sends the downloaded page with the stored platform and itemId. The reply is another
     * DetailProductBean, which goes back through handleDetailBean, including its timeout check.
     */
    private void uploadDetailHtml(String detailHtml) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putString("itemId", itemId);
        bundle.putString("html", detailHtml);
        task.setObject(bundle);
        task.setLoadingType("uploading_taobao_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                DetailProductBean detailBean = (DetailProductBean) bean;
                handleDetailBean(detailBean);
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                postDetailFailure();
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Same as uploadDetailHtml but under uploading_taobao_detail_info; the page is still sent
     * under the html key.
     */
    private void uploadDetailInfo(String detailInfo) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putString("itemId", itemId);
        bundle.putString("html", detailInfo);
        task.setObject(bundle);
        task.setLoadingType("uploading_taobao_detail_info");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                DetailProductBean detailBean = (DetailProductBean) bean;
                handleDetailBean(detailBean);
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                postDetailFailure();
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * 分页加载相似推荐
     *
     * @param catalogueId
     * @param itemId
     */
    public void loadSimilarRecommend(int catalogueId, String itemId) {
        // -1 means the last page was already loaded, so observers get an empty list and no request
        // is made. recommendItemsData must already exist through getRecommendItemsData.
        if (nextPage == -1) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                    recommendItemsData.setValue(items);
                }
            });
            return;
        }
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("catalogue_id", catalogueId);
        bundle.putString("item_id", itemId);
        bundle.putInt("page", nextPage);
        task.setObject(bundle);
        task.setLoadingType("loading_similar_recommend");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                ProductResultBean productBean = (ProductResultBean) bean;
                // Stored before the list is updated, so the next call asks for the page the server
                // named, or stops at -1.
                nextPage = productBean.getNextPage();
                detailItemCount = 5;//详情列表的item数量
                // Size 5 means there is no recommendation item yet: the first page becomes a new
                // item at index 5 and the whole list goes out through detailItemsData. After that
                // the size is 6, so page 2 takes the else branch.
                if (detailItems != null && detailItems.size() == detailItemCount) {//首次加载：追加相似推荐item
                    detailItems.add(buildSimilarItem(productBean));
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            detailItemsData.setValue(detailItems);
                        }
                    });
                } else {//加载更多：追加到已有的相似推荐item
                    if (detailItems != null) {
                        // Later pages are merged into the data of the existing item at index 5.
                        // The full detailItems list, not only the new products, is then posted to
                        // recommendItemsData.
                        List<MultiTypeAsyncAdapter.IItem> data = ((SimilarRecommendItem) detailItems.get(5)).data;
                        data.addAll(convertProductItems(productBean.getProductBeans()));
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                recommendItemsData.setValue(detailItems);
                            }
                        });
                    }
                }
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // null marks a failure, unlike the empty list sent after the last page.
                        recommendItemsData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * A null result still yields an item, with data left unset.
     */
    private SimilarRecommendItem buildSimilarItem(ProductResultBean bean) {
        if (bean == null) {
            return new SimilarRecommendItem();
        }
        SimilarRecommendItem item = new SimilarRecommendItem();
        item.data = convertProductItems(bean.getProductBeans());
        return item;
    }

    /**
     * A null list gives an empty result. Each item's coupon carries the product's coupon, shown
     * by its value as the ticket label.
     */
    private List<MultiTypeAsyncAdapter.IItem> convertProductItems(List<NewProductBean> items) {
        List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        // The coupon URL also becomes the item URL, and the post label is turned off for every
        // product.
        for (NewProductBean bean : items) {
            ProductItem item = new ProductItem();
            item.setProductImg(bean.getItemPic());
            item.setProductFrom(bean.getShopType());
            item.setProductItemClick(productItemClick);
            item.setProductSales(bean.getItemSales());
            item.setProductTitle(bean.getItemTitle());
            item.setShowPostLabel(false);
            item.setAction(bean.getAction());
            Coupon coupon = new Coupon();
            coupon.setEnd(bean.getCouponEnd());
            coupon.setUrl(bean.getCouponUrl());
            coupon.setStart(bean.getCouponStart());
            coupon.setValue(bean.getCouponValue());
            item.setProductTicket(bean.getCouponValue());
            item.setCoupon(coupon);
            item.setUrl(bean.getCouponUrl());
            item.setProductPrice(bean.getItemFinalPrice());
            item.setProductBeforePrice(bean.getItemBeforePrice());
            result.add(item);
        }
        return result;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Sends the same request as loadDetailItems but starts no timer; it only cancels any pending
     * one and clears timedOut. Success goes through handleDetailBean, which writes
     * detailItemsData. Only a failure writes productDetailData, with null.
     */
    public MutableLiveData<DetailProductBean.ProductDetailBean> loadProductDetail(int platform, String itemId) {
        if (productDetailData == null) {
            productDetailData = new MutableLiveData<>();
        }
        handler.removeCallbacksAndMessages(null);
        timedOut = false;
        this.platform = platform;
        this.itemId = itemId;

        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putString("itemId", itemId);
        task.setObject(bundle);
        task.setLoadingType("loading_product_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                DetailProductBean detailProductBean = (DetailProductBean) bean;
                handleDetailBean(detailProductBean);
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        productDetailData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return productDetailData;
    }

    public MutableLiveData<Boolean> getAddCollectionData() {
        if (addCollectionData == null) {
            addCollectionData = new MutableLiveData<>();
        }
        return addCollectionData;
    }

    /**
     * On success collected is set to true before addCollectionData gets true; on failure false is
     * posted and collected stays as it was. addCollectionData must exist through
     * getAddCollectionData before the reply arrives.
     */
    public void addCollection(String itemId, int platform) {
        Task task = new Task();
        task.setLoadingType("add_collection_type");
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putInt("platform", platform);
        task.setObject(bundle);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                collected.set(true);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        addCollectionData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        addCollectionData.setValue(false);
                    }
                });
            }
        });
    }

    public MutableLiveData<Boolean> getRemoveCollectionData() {
        if (removeCollectionData == null) {
            removeCollectionData = new MutableLiveData<>();
        }
        return removeCollectionData;
    }

    /**
     * Mirrors addCollection: success sets collected to false and posts true, failure posts false;
     * removeCollectionData must exist through its getter first.
     */
    public void removeCollection(String itemId, int platform) {
        Task task = new Task();
        task.setLoadingType("del_collection_type");
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putInt("platform", platform);
        task.setObject(bundle);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object bean) {
                collected.set(false);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        removeCollectionData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        removeCollectionData.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * State changes only when the reply has a coupon and getHasCoupon is 1. Otherwise coupon and
     * hasCoupon keep their earlier values.
     */
    private void applyCoupon(DetailProductBean bean) {
        if (bean == null) {
            return;
        }

        Coupon coupon = bean.getCoupon();
        if (coupon == null) {
            return;
        }

        DetailProductBean.ProductDetailBean detailBean = bean.getProductDetail();
        if (detailBean == null) {
            return;
        }
        if (detailBean.getHasCoupon() == 1) {
            this.coupon = coupon;
            hasCoupon.set(true);
        }
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public DetailProductBean.rateAction getRateAction() {
        return rateActionInfo;
    }

    public void setBeforePrice(String beforePrice) {
        this.beforePrice = beforePrice;
    }

    public String getBeforePrice() {
        return beforePrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setRateAction(DetailProductBean.rateAction rateAction) {
        rateActionInfo = rateAction;
    }

    public void setBoundScrollListener(BannerLayout.OnBoundScrollListener boundScrollListener) {
        this.boundScrollListener = boundScrollListener;
    }

    /**
     * hasCoupon follows the coupon's own hasCoupon field, so coupon must be non-null.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        hasCoupon.set(coupon.hasCoupon);
    }
}
