/*
 * Backs a product detail screen. It loads a product through the TasksRepository and turns the
 * response into adapter items: a title and price header, shop scores and detail pictures. Results
 * go out through LiveData and data-binding observables. Each detail load starts a 20-second timer,
 * and handleDetail drops any response that arrives after the timer fires. When the response lacks
 * its base detail or its picture detail, the HTML is fetched from a URL in the response and
 * uploaded back, and the upload's result goes through handleDetail again. Pages of similar
 * recommendations are added to the same item list after the three detail items, and collection and
 * post-purchase results go out through their own lazily created LiveData.
 */
package com.ixlador.mall.detail;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.bean.RedPacketDialogBean;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.bussiness.bean.NewProductBean;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.ProductResultBean;
import com.ixlador.bussiness.bean.VerticalProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.HeadViewPagerBean;
import com.ixlador.mall.bean.LanternBean;
import com.ixlador.mall.bean.VideoBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Extends BaseViewModel, which supplies the tasksRepository field used by every request in this
 * class.
 */
public class ProductDetailViewModel extends BaseViewModel {

    /**
     * Starts as an empty HeadViewPagerBean, so bindings never read null. bindHeadData replaces it
     * with a new bean each time a detail is filled.
     */
    public ObservableField<HeadViewPagerBean> headViewPager;
    /**
     * Starts as an empty list. bindHeadData later sets it to the same carousel URL list held by
     * headViewPager.
     */
    public ObservableField<List<String>> imageList;
    public ObservableField<VideoBean> video;

    /**
     * Set from the response's hasAddCart flag in fillDetailItems. A successful addCollection sets
     * it to true and a successful deleteCollection sets it to false.
     */
    public ObservableBoolean hasAddCart;

    //优惠券数据
    public ObservableBoolean hasCoupon;
    /**
     * Both are copied from the coupon field in buildHeadProductTitleItem each time the header item
     * is built.
     */
    public ObservableField<String> couponValue;
    public ObservableField<String> couponTimeShow;

    /**
     * Created only by getLanternLiveData, and no method of this class sets its value.
     */
    public MutableLiveData<List<LanternBean>> lanternLiveData;

    /**
     * Receives a map with itemUrl, itemId and platform when a platform-1 product needs its detail
     * HTML from a URL. The map is posted with postValue, so it can be sent from the repository's
     * callback thread.
     */
    public MutableLiveData<Map<String, Object>> urlMapLiveData = new MutableLiveData<>();
    /**
     * Created by loadProductDetail. This class only writes null to it, when that load fails.
     */
    public MutableLiveData<DetailProductBean.ProductDetailBean> productDetailLiveData;
    /**
     * The main item list for the screen. A null value means the load failed, timed out or produced
     * no usable response. It is created only by loadProductDetailItems, and fillDetailItems does
     * nothing until it exists.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> detailItemsLiveData;
    /**
     * After a later recommendation page arrives, receives the whole detailItems list rather than
     * only the new products. It receives an empty list when no page is left, and null when a page
     * fails.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> similarItemsLiveData;
    public MutableLiveData<List<String>> imageUrlsLiveData;

    public MutableLiveData<Boolean> addCollectionLiveData;
    public MutableLiveData<Boolean> delCollectionLiveData;
    /**
     * Holds the list most recently built by buildDetailItems: three detail items, then the
     * recommendation block at index 3 once the first page arrives. Both the detail path and the
     * recommendation path read and write this list.
     */
    public List<MultiTypeAsyncAdapter.IItem> detailItems;
    public MutableLiveData<RedPacketDialogBean> redPacketLiveData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> pendingItemsLiveData;

    public Handler handler;//加载详情的超时管理

    public OnClickListener onClickListener;

    public BannerLayout.OnBoundScrollListener getBoundScrollListener() {
        return boundScrollListener;
    }

    public BannerLayout.OnBoundScrollListener boundScrollListener;

    public ProductItemClick productItemClick;

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * A value of 1 makes recommendations vertical items, and any other value makes grid items. The
     * value is also copied into each new SimilarRecommendItem.
     */
    public int listColumns = 2;

    /**
     * Creates the LiveData on first call. callbackAfterBuy writes to the field directly, so this
     * getter has to be called before a purchase callback completes.
     */
    public MutableLiveData<RedPacketDialogBean> getRedPacketLiveData() {
        if (redPacketLiveData == null) {
            redPacketLiveData = new MutableLiveData<>();
        }
        return redPacketLiveData;
    }

    /**
     * Creates the LiveData on first call. loadSimilarRecommend writes to the field directly, so
     * this getter has to be called before recommendations load.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getSimilarItemsLiveDataValue() {
        if (similarItemsLiveData == null) {
            similarItemsLiveData = new MutableLiveData<>();
        }
        return similarItemsLiveData;
    }

    /**
     * These values are not taken from the detail response; they are set through the setters below.
     * buildHeadProductTitleItem copies them into the header item. sales is used only when the
     * response's sell count fails isNullText.
     */
    public String beforePrice;
    public String finalPrice;
    public String sales;
    public String redPacketValue;
    /**
     * A value of 1 shows the red packet in the header item; any other value hides it.
     */
    public int redPacketFlag;
    public String couponHint;
    public HeadViewPagerItem getHeadViewPagerItem() {
        return headViewPagerItem;
    }

    public void setHeadViewPagerItem(HeadViewPagerItem headViewPagerItem) {
        this.headViewPagerItem = headViewPagerItem;
    }

    public HeadViewPagerItem headViewPagerItem;

    public DetailProductBean.rateAction getRateAction() {
        return rateAction;
    }

    public void setRateAction(DetailProductBean.rateAction rateAction) {
        this.rateAction = rateAction;
    }

    public DetailProductBean.rateAction rateAction;//评论轮展接口参数

    public int getListColumns() {
        return listColumns;
    }

    public void setListColumns(int listColumns) {
        this.listColumns = listColumns;
    }

    public void setBoundScrollListener(BannerLayout.OnBoundScrollListener boundScrollListener) {
        this.boundScrollListener = boundScrollListener;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }

    /**
     * Remembered from the last load call so that the upload requests and postItemUrl can send them
     * again. fillDetailItems overwrites platform with the platform given in the response.
     */
    public String itemId;
    public int platform;
    public String itemNote;
    public String itemDesc;

    /**
     * h5DesUrl is taken from every response that has a product detail. loadTimeout is set by the
     * timer posted in loadProductDetailItems and read at the start of handleDetail.
     */
    public String h5DesUrl;
    public boolean loadTimeout;

    /**
     * The Handler created here has no explicit Looper, so it uses the looper of the constructing
     * thread. The ViewModel therefore has to be built on a looper thread, such as the main thread,
     * for the timeout to fire.
     */
    public ProductDetailViewModel(@NonNull Application application, TasksRepository
            tasksRepository) {
        super(application, tasksRepository);
        initObservables();
        handler = new Handler();
    }

    /**
     * headViewPager and imageList get non-null empty values here, so layouts bound before any load
     * do not have to check for null.
     */
    private void initObservables() {
        hasAddCart = new ObservableBoolean(false);
        hasCoupon = new ObservableBoolean(false);
        couponValue = new ObservableField<>();
        couponTimeShow = new ObservableField<>();
        headViewPager = new ObservableField<>();
        headViewPager.set(new HeadViewPagerBean());
        imageList = new ObservableField<>();
        imageList.set(new ArrayList<String>());
        video = new ObservableField<>();
    }

    /**
     * Returns the LiveData at once; the items arrive later through handleDetail. The request uses
     * ONLY_NETWORK, so every call goes to the server.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadProductDetailItems(int platform,
                                                                                     String itemId) {
        if (detailItemsLiveData == null) {
            detailItemsLiveData = new MutableLiveData<>();
        }
        // Each load cancels the earlier timer and resets the flag; the posted runnable sets it
        // after 20000 ms (20 s).
        handler.removeCallbacksAndMessages(null);
        loadTimeout = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable is already running at this point, so removing it has no effect on
                // this run. Setting loadTimeout is what makes handleDetail reject later responses.
                handler.removeCallbacks(this);
                loadTimeout = true;
            }
        }, 20000);

        // Stored before the request is sent, because the follow-up HTML fetch and upload read
        // these fields rather than parameters.
        this.platform = platform;
        this.itemId = itemId;

        Task task = new Task();
        Bundle data = new Bundle();
        data.putInt("platform", platform);
        data.putString("itemId", itemId);
        task.setObject(data);
        task.setLoadingType("loading_product_detail");
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                // The repository returns a DetailProductBean for the "loading_product_detail"
                // type. A null result here is handled by handleDetail, which publishes null.
                DetailProductBean productDetailBean = (DetailProductBean) o;
                handleDetail(productDetailBean);
            }

            @Override
            public void onLoadingFailed(String e) {
                // Switches to the main thread because MutableLiveData.setValue must be called
                // there, while the callback may run elsewhere.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        detailItemsLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return detailItemsLiveData;
    }

    /**
     * Sends the same request as loadProductDetailItems, but starts no timer and leaves loadTimeout
     * unchanged. A successful response still goes through handleDetail, which fills
     * detailItemsLiveData if it exists. This method's own LiveData is written only on failure,
     * with null.
     */
    public MutableLiveData<DetailProductBean.ProductDetailBean> loadProductDetail(int platform, String itemId) {
        if (productDetailLiveData == null) {
            productDetailLiveData = new MutableLiveData<>();
        }
        this.platform = platform;
        this.itemId = itemId;

        Task task = new Task();
        Bundle data = new Bundle();
        data.putInt("platform", platform);
        data.putString("itemId", itemId);
        task.setObject(data);
        task.setLoadingType("loading_product_detail");
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                DetailProductBean productDetailBean = (DetailProductBean) o;
                handleDetail(productDetailBean);
            }

            @Override
            public void onLoadingFailed(String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        productDetailLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return productDetailLiveData;
    }

    /**
     * For platform 1, the URL goes out to observers through postItemUrl and nothing is fetched
     * here. For other platforms, the HTML is downloaded, and loadType chooses which upload
     * receives it.
     */
    private void loadDetailByUrl(String url, String loadType) {
        if (platform == 1) {
            postItemUrl(url);
        } else {
            Task task = new Task();
            Bundle data = new Bundle();
            data.putString("url", url);
            task.setObject(data);
            task.setLoadingType("loading_taobao_detail");
            tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
                @Override
                public void onLoadingSuccess(Object o) {
                    // ResponseBody.string() reads the whole body and can throw IOException. In
                    // that case handleDetail(null) publishes null as a failure.
                    ResponseBody responseBody = (ResponseBody) o;
                    try {
                        String htmlDetail = responseBody.string();
                        // Any loadType other than these two only logs the HTML, and nothing is
                        // published.
                        if (loadType.equals("uploading_taobao_detail")) {
                            uploadDetailFor(htmlDetail);
                        } else if (loadType.equals("uploading_taobao_img_info")) {
                            uploadDetailInfoOf(htmlDetail);
                        }
                        KLog.d(htmlDetail);
                    } catch (IOException e) {
                        e.printStackTrace();
                        handleDetail(null);
                    }

                }

                @Override
                public void onLoadingFailed(String e) {
                    KLog.d(e);
                    handleDetail(null);
                }
            }, TasksRepository.ONLY_NETWORK);
        }
    }

    /**
     * 将加载的html上传
     *
     * @param html str
     */
    private void uploadDetailFor(String html) {
        // Sends the downloaded HTML with the current itemId and platform. The server returns a
        // DetailProductBean that goes back into handleDetail, which may start another fetch if the
        // pictures are still missing.
        Task task = new Task();
        Bundle data = new Bundle();
        data.putInt("platform", platform);
        data.putString("itemId", itemId);
        data.putString("html", html);
        task.setObject(data);
        task.setLoadingType("uploading_taobao_detail");
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                DetailProductBean productDetailBean = (DetailProductBean) o;
                handleDetail(productDetailBean);
            }

            @Override
            public void onLoadingFailed(String e) {
                handleDetail(null);
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Works like uploadDetailFor but uses the "uploading_taobao_detail_info" type; it is used for
     * the picture-detail HTML. Success goes back into handleDetail, and failure publishes null
     * through it.
     */
    private void uploadDetailInfoOf(String html) {
        Task task = new Task();
        Bundle data = new Bundle();
        data.putInt("platform", platform);
        data.putString("itemId", itemId);
        data.putString("html", html);
        task.setObject(data);
        task.setLoadingType("uploading_taobao_detail_info");
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                DetailProductBean productDetailBean = (DetailProductBean) o;
                handleDetail(productDetailBean);
            }

            @Override
            public void onLoadingFailed(String e) {
                handleDetail(null);
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Builds a map of the URL with the current itemId and platform. postValue can be called from
     * any thread, and if several maps are posted before the main thread runs, observers receive
     * only the last one.
     */
    public void postItemUrl(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemUrl", url);
        map.put("itemId", itemId);
        map.put("platform", platform);
        urlMapLiveData.postValue(map);
    }

    /**
     * Takes every detail response, including uploads. If both the base detail and the pictures are
     * present, the items are filled at once. Otherwise a missing part whose URL is non-empty is
     * fetched, and the method returns to wait for the upload. For example, with hasDetail=1,
     * hasPictures=0 and a non-empty picDetailUrl, the base block is skipped and the picture URL is
     * fetched. When neither missing part has a URL, fillDetailItems runs more than once in one
     * call, and each run rebuilds and republishes detailItems.
     */
    public void handleDetail(DetailProductBean productDetailBean) {
        // A response that arrives after the 20 s timer, or a null response, goes to the else
        // branch and publishes null.
        if (!loadTimeout && productDetailBean != null) {
            rateAction = productDetailBean.getRateAction();
            // rateAction is kept even when the product detail is absent, but nothing is published
            // in that case, so observers of detailItemsLiveData get no value.
            if (productDetailBean.getProductDetail() == null) {
                return;
            }
            h5DesUrl = productDetailBean.getProductDetail().getH5DesUrl();
            if (productDetailBean.getProductDetail().getHasDetail() == 1 && productDetailBean
                    .getProductDetail().getHasPictures() == 1) {
                fillDetailItems(productDetailBean);
            } else {
                // The base detail is checked first. If it is missing and has a URL, the picture
                // check is not reached in this call; it runs when the upload's response comes back
                // through this method.
                boolean baseDetailType = productDetailBean.getProductDetail().getHasDetail() == 1;
                if (!baseDetailType) {
                    String baseDetailUrl = productDetailBean.getBaseDetailUrl();
                    if (!TextUtils.isEmpty(baseDetailUrl)) {
                        loadDetailByUrl(baseDetailUrl, "uploading_taobao_detail");
                        return;
                    } else {
                        fillDetailItems(productDetailBean);
                    }
                }
                boolean picDetailType = productDetailBean.getProductDetail().getHasPictures() == 1;
                if (!picDetailType) {
                    String picDetailUrl = productDetailBean.getPicDetailUrl();
                    if (!TextUtils.isEmpty(picDetailUrl)) {
                        loadDetailByUrl(picDetailUrl, "uploading_taobao_img_info");
                        return;
                    } else {
                        fillDetailItems(productDetailBean);
                    }
                }
                // Reached once any missing part without a URL has been dealt with, and publishes
                // the items built from this response.
                fillDetailItems(productDetailBean);
            }

        } else {
            // The null check is needed because detailItemsLiveData exists only after
            // loadProductDetailItems has been called.
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (detailItemsLiveData != null) {
                        detailItemsLiveData.setValue(null);
                    }
                }
            });
        }
    }

    /**
     * 根据含有详细信息的数据填充
     *
     * @param productDetailBean of the detail info
     */
    private void fillDetailItems(DetailProductBean productDetailBean) {
        // Does nothing until detailItemsLiveData exists, so a response that arrives before
        // loadProductDetailItems has been called is dropped.
        if (detailItemsLiveData == null) return;
        if (productDetailBean.getProductDetail() == null) {
            return;
        }
        platform = productDetailBean.getProductDetail().getPlatform();
        hasAddCart.set(productDetailBean.getHasAddCart() == 1);
        bindHeadData(productDetailBean);
        // Builds a new list each time, which removes any recommendation block added earlier. The
        // next recommendation page then sees size 3 and appends a new block.
        detailItems = buildDetailItems(productDetailBean);
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                detailItemsLiveData.setValue(detailItems);
            }
        });
    }

    /**
     * The carousel field is a JSON array string that GsonUtils parses into a list of URLs.
     * headViewPager, imageList and video all get the new values.
     */
    private void bindHeadData(DetailProductBean productDetailBean) {
        HeadViewPagerBean headViewPagerBean = new HeadViewPagerBean();
        headViewPagerBean.setImgData(GsonUtils
                .fromJsonList(productDetailBean.getProductDetail().getCarouselImage(), String.class));
        headViewPagerBean.setVideoBean(productDetailBean.getVideo());
        headViewPager.set(headViewPagerBean);
        imageList.set(headViewPagerBean.getImgData());
        video.set(productDetailBean.getVideo());
    }

    /**
     * Starts at 1 and is replaced by the server's nextPage after each page. A value of -1 means no
     * page is left.
     */
    public int page = 1;
    public int detailItemCount;

    /**
     * The first page appends the recommendation block to detailItems and republishes that list
     * through detailItemsLiveData. Later pages extend the block and publish through
     * similarItemsLiveData. If detailItems is null, a successful page updates page but publishes
     * nothing.
     */
    public void loadSimilarRecommend(int catId, String id) {
        // When no page is left, an empty list is published without sending a request.
        if (page == -1) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<MultiTypeAsyncAdapter.IItem> list = new ArrayList<>();
                    similarItemsLiveData.setValue(list);
                }
            });
            return;
        }
        Task task = new Task();
        Bundle data = new Bundle();
        data.putInt("catalogue_id", catId);
        data.putString("item_id", id);
        data.putInt("page", page);
        task.setObject(data);
        task.setLoadingType("loading_similar_recommend");
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                ProductResultBean productResultBean = (ProductResultBean) o;
                page = productResultBean.getNextPage();
                detailItemCount = 3;
                // detailItemCount is the number of items buildDetailItems always produces. At size 3 this
                // is the first page, and the recommendation block is appended at index 3, giving
                // size 4. On later pages the size is 4, and the new products are added into that
                // block at index 3.
                if (detailItems != null && detailItems.size() == detailItemCount) {
                    detailItems.add(toSimilarRecommendItemOf(productResultBean));
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            detailItemsLiveData.setValue(detailItems);
                        }
                    });
                } else if (detailItems != null) {
                    // the similar recommend item was appended right after the detail items
                    ((SimilarRecommendItem) detailItems.get(detailItemCount)).data.addAll(convertProductListOf(productResultBean.getProductBeans()));
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // The whole list is published, not only the new products, so observers
                            // receive the grown block at index 3.
                            similarItemsLiveData.setValue(detailItems);
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        similarItemsLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * 添加收藏
     *
     * @param productId product id
     */
    public void addCollection(String productId, int proPlatform) {
        // On success, hasAddCart becomes true and addCollectionLiveData gets true on the main
        // thread. On failure it gets false and hasAddCart is left as it was. getCollectionLiveData
        // has to be called first, because that getter is the only place the field is created.
        Task task = new Task();
        task.setLoadingType("add_collection_type");
        Bundle data = new Bundle();
        data.putString("itemId", productId);
        data.putInt("platform", proPlatform);
        task.setObject(data);
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                hasAddCart.set(true);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        addCollectionLiveData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        addCollectionLiveData.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param productId product id
     */
    public void deleteCollection(String productId, int proPlatform) {
        // Mirrors addCollection: success clears hasAddCart and sends true, and failure sends
        // false. getDelCollectionLiveDataValue has to be called first.
        Task task = new Task();
        task.setLoadingType("del_collection_type");
        Bundle data = new Bundle();
        data.putString("itemId", productId);
        data.putInt("platform", proPlatform);
        task.setObject(data);
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                hasAddCart.set(false);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        delCollectionLiveData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        delCollectionLiveData.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * 点击购买后回传
     *
     * @param order_id         order
     * @param goods_id         goods id
     * @param special_topic_id special topic id
     */
    public void callbackAfterBuy(String order_id, String goods_id, int special_topic_id) {
        // Sends the order id, the product id and the special topic id. The success result is cast
        // to RedPacketDialogBean for redPacketLiveData, and failure sends null.
        Task task = new Task();
        task.setLoadingType("callback_after_buy");
        Bundle data = new Bundle();
        data.putString("order_id", order_id);
        data.putString("product_id", goods_id);
        data.putInt("special_topic_id", special_topic_id);
        task.setObject(data);
        tasksRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        redPacketLiveData.setValue((RedPacketDialogBean) o);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String e) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        redPacketLiveData.setValue(null);
                    }
                });
            }
        });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (boundScrollListener != null) {
            boundScrollListener = null;
        }
        if (onClickListener != null) {
            onClickListener = null;
        }
        if (productItemClick != null) {
            productItemClick = null;
        }
    }

    /**
     * Always returns exactly three items, in this order: header, owner, picture detail.
     * loadSimilarRecommend depends on that count when it looks at index 3. The header item is also
     * stored in headProductTitleItem.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildDetailItems(DetailProductBean detailProduct) {
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        headProductTitleItem = buildHeadProductTitleItem(detailProduct);
        iItems.add(headProductTitleItem);
        OwnerItem ownerItem = buildOwnerItem(detailProduct);
        iItems.add(ownerItem);
        BabyDetailItem babyDetailItem = buildBabyDetailItem(detailProduct);
        iItems.add(babyDetailItem);
        return iItems;
    }

    public HeadProductTitleItem headProductTitleItem;

    public HeadProductTitleItem getHeadProductTitleItem() {
        return headProductTitleItem;
    }

    public void setHeadProductTitleItem(HeadProductTitleItem headProductTitleItem) {
        this.headProductTitleItem = headProductTitleItem;
    }

    /**
     * applyCoupon runs first so that hasCoupon and the coupon field reflect this response before
     * they are copied. For example, a sell count of "null" makes the header use the sales field.
     * An empty redPacketValue is shown as "0.00".
     */
    private HeadProductTitleItem buildHeadProductTitleItem(DetailProductBean detailProduct) {
        applyCoupon(detailProduct);

        HeadProductTitleItem headProductTitleItem = new HeadProductTitleItem();
        if (detailProduct != null) {
            DetailProductBean.ProductDetailBean productDetail = detailProduct.getProductDetail();
            if (productDetail == null) {
                return headProductTitleItem;
            }
            headProductTitleItem.imgUrl = detailProduct.getCarouselImageList();
            headProductTitleItem.videoBean = detailProduct.getVideo();
            headProductTitleItem.title = productDetail.getTitle();
            headProductTitleItem.finalPrice = finalPrice;
            headProductTitleItem.beforePrice = beforePrice;
            headProductTitleItem.sales = isNullText(productDetail.getSellCount()) ? sales : productDetail.getSellCount();
            headProductTitleItem.source = detailProduct.getPlatform();
            headProductTitleItem.onClickListener = onClickListener;
            headProductTitleItem.redPacketValue = TextUtils.isEmpty(redPacketValue) ? "0.00" : redPacketValue;
            headProductTitleItem.showRedPacket = redPacketFlag == 1;
            headProductTitleItem.postage = productDetail.getHasFreePost() == 1;
            headProductTitleItem.hasCoupon = hasCoupon.get();
            headProductTitleItem.couponStart = coupon.getStart();
            headProductTitleItem.couponEnd = coupon.getEnd();
            headProductTitleItem.couponUrl = coupon.getUrl();
            headProductTitleItem.couponValue = coupon.getValue();
            headProductTitleItem.couponTimeShow = coupon.getTimeShow();
            couponTimeShow.set(headProductTitleItem.couponTimeShow);
            couponValue.set(headProductTitleItem.couponValue);
        }
        return headProductTitleItem;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setBeforePrice(String beforePrice) {
        this.beforePrice = beforePrice;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setRedPacketValue(String redPacketValue) {
        this.redPacketValue = redPacketValue;
    }

    public void setRedPacketFlag(int redPacketFlag) {
        this.redPacketFlag = redPacketFlag;
    }

    public void setCouponHint(String couponHint) {
        this.couponHint = couponHint;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getBeforePriceValue() {
        return beforePrice;
    }

    public String getSales() {
        return sales;
    }

    public String getRedPacketValue() {
        return redPacketValue;
    }

    public int getRedPacketFlag() {
        return redPacketFlag;
    }

    public String getCouponHint() {
        return couponHint;
    }

    /**
     * Returns true for null, for empty text, and for any text that contains "null". For example,
     * "1200" gives false, while "null" and "nullpcs" give true.
     */
    private boolean isNullText(String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            return true;
        }
        if (text.contains("null")) {
            return true;
        }
        return false;
    }

    /**
     * Only sets hasCoupon to true, and only when the response has a coupon and hasCoupon == 1.
     * Nothing here clears it; only setCoupon can set it to false.
     */
    private void applyCoupon(DetailProductBean detailProduct) {
        if (detailProduct == null) return;
        Coupon coupon = detailProduct.getCoupon();
        if (coupon == null) return;
        DetailProductBean.ProductDetailBean productDetail = detailProduct.getProductDetail();
        if (productDetail == null) return;
        if (productDetail.getHasCoupon() == 1) {
            this.coupon = coupon;
            hasCoupon.set(true);
        }
    }

    /**
     * Returns an empty OwnerItem when data is missing, so the list still has an item at index 1
     * and stays at the three-item size.
     */
    private OwnerItem buildOwnerItem(DetailProductBean detailProduct) {
        if (detailProduct == null) return new OwnerItem();
        DetailProductBean.ProductDetailBean productDetail = detailProduct.getProductDetail();
        if (productDetail == null) return new OwnerItem();

        OwnerItem ownerItem = new OwnerItem();
        ownerItem.babyDes = productDetail.getDescScore();
        ownerItem.buyerServer = productDetail.getServScore();
        ownerItem.expressServer = productDetail.getPostScore();
        ownerItem.shopName = productDetail.getSellerName();
        ownerItem.shopImgUrl = productDetail.getSellerIcon();
        return ownerItem;
    }

    private CommendItem buildCommendItem(DetailProductBean detailProduct) {
        if (detailProduct == null) return new CommendItem();
        DetailProductBean.ProductDetailBean productDetail = detailProduct.getProductDetail();
        if (productDetail == null) return new CommendItem();
        CommendItem commendItem = new CommendItem();
        commendItem.onClickListener = onClickListener;
        commendItem.commendCount = productDetail.getCommentCount();
        commendItem.commentData = detailProduct.getRate();
        return commendItem;
    }

    /**
     * The pictures field is a JSON array string of URLs. If parsing gives null, data is left
     * unset, but the item is still returned so the list keeps three entries.
     */
    private BabyDetailItem buildBabyDetailItem(DetailProductBean detailProduct) {
        if (detailProduct == null) return new BabyDetailItem();
        DetailProductBean.ProductDetailBean productDetail = detailProduct.getProductDetail();
        if (productDetail == null) return new BabyDetailItem();

        BabyDetailItem babyDetailItem = new BabyDetailItem();
        List<String> detailPics = GsonUtils
                .fromJsonList(productDetail.getPictures(), String.class);
        if (detailPics != null) {
            babyDetailItem.data = buildImageItems(detailPics);
        }
        return babyDetailItem;
    }

    /**
     * Creates one ImageItem per URL, in the same order as the parsed list.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildImageItems(List<String> detailPics) {
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        for (String detailPic : detailPics) {
            ImageItem imageItem = new ImageItem();
            imageItem.setUrl(detailPic);
            iItems.add(imageItem);
        }
        return iItems;
    }

    public Coupon coupon;

    /**
     * hasCoupon becomes true only when the coupon's hasCoupon flag is set and its value is
     * non-empty integer text greater than zero. For example, "5" gives true and "0" gives false.
     */
    public void setCoupon(Coupon coupon){
        this.coupon=coupon;
        this.hasCoupon.set(coupon.hasCoupon && !TextUtils.isEmpty(coupon.getValue())  && Integer.parseInt(coupon.getValue()) > 0);
    }
    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Creates addCollectionLiveData on first call. addCollection writes to the field directly and
     * does not go through this getter.
     */
    public MutableLiveData<Boolean> getCollectionLiveData() {
        if (addCollectionLiveData == null) {
            addCollectionLiveData = new MutableLiveData<>();
        }
        return addCollectionLiveData;
    }

    public MutableLiveData<Boolean> getDelCollectionLiveDataValue() {
        if (delCollectionLiveData == null) {
            delCollectionLiveData = new MutableLiveData<>();
        }
        return delCollectionLiveData;
    }

    public MutableLiveData<List<LanternBean>> getLanternLiveData() {
        if (lanternLiveData == null) {
            lanternLiveData = new MutableLiveData<>();
        }
        return lanternLiveData;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Copies listColumns so the block uses the same layout that convertProductListOf chose for its
     * items. A null result gives an empty block with no data list.
     */
    private SimilarRecommendItem toSimilarRecommendItemOf(ProductResultBean productResultBean) {
        if (productResultBean == null) return new SimilarRecommendItem();
        SimilarRecommendItem similarRecommendItem = new SimilarRecommendItem();
        similarRecommendItem.listColumn = listColumns;
        List<NewProductBean> list = productResultBean.getProductBeans();
        similarRecommendItem.data = convertProductListOf(list);
        return similarRecommendItem;
    }

    /**
     * When listColumns is 1, the work goes to convertVerticalItems. Otherwise each product becomes
     * a grid ProductItem, and a null list gives an empty list. setPosition uses the index within
     * this page, so each new page starts again at 0.
     */
    private List<MultiTypeAsyncAdapter.IItem> convertProductListOf(List<NewProductBean> newProductBeans) {
        if (listColumns == 1) {
            return convertVerticalItems(newProductBeans);
        }
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        if (newProductBeans == null) {
            return iItems;
        }
        for (int i = 0; i < newProductBeans.size(); i++) {
            final NewProductBean t = newProductBeans.get(i);
            ProductItem productItem = new ProductItem();
            productItem.setProductItemClick(productItemClick);
            productItem.setProductImg(t.getItemPic());
            productItem.setProductFrom(t.getShopType());
            productItem.setProductSales(t.getItemSales());
            productItem.setProductTitle(t.getItemTitle());
            productItem.setItemId(t.getItemId());
            productItem.setShowPostLabel(false);
            productItem.setShopLogo(t.getBrandLogo());
            // These are starting values; setAction and setRedPacket are called again below with
            // the product's own action and cash back.
            productItem.setTaoType(1);
            productItem.setRedPacket("0");
            productItem.setAction(null);
            Coupon coupon = new Coupon();
            coupon.setEnd(t.getCouponEnd());
            coupon.setInfo(t.getCouponValue() == null ? null : "");
            coupon.setUrl(t.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(t.getCouponStart());
            coupon.setValue(t.getCouponEnd());
            productItem.setCouponPlain(t.getCouponPlain());
            productItem.setProductTicket(t.getCouponValue());
            productItem.setCoupon(coupon);
            productItem.setUrl(t.getCouponUrl());
            productItem.setProductPrice(t.getItemFinalPrice());
            productItem.setProductBeforePrice(t.getItemBeforePrice());
            productItem.setPosition(i);
            productItem.setAction(t.getAction());
            productItem.setRedPacket(t.getCashBack());
            iItems.add(productItem);
        }
        return iItems;
    }

    /**
     * Applies the same field mapping as convertProductListOf, but creates VerticalProductItem
     * instances. A null list gives an empty list, and positions restart at 0 for each page.
     */
    private List<MultiTypeAsyncAdapter.IItem> convertVerticalItems(List<NewProductBean> data) {
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        if (data == null) {
            return iItems;
        }
        for (int i = 0; i < data.size(); i++) {
            final NewProductBean t = data.get(i);
            ProductItem productItem = new VerticalProductItem();
            productItem.setProductItemClick(productItemClick);
            productItem.setProductImg(t.getItemPic());
            productItem.setProductFrom(t.getShopType());
            productItem.setProductSales(t.getItemSales());
            productItem.setProductTitle(t.getItemTitle());
            productItem.setItemId(t.getItemId());
            productItem.setShowPostLabel(false);
            productItem.setShopLogo(t.getBrandLogo());
            productItem.setTaoType(1);
            productItem.setRedPacket("0");
            productItem.setAction(null);
            Coupon coupon = new Coupon();
            coupon.setEnd(t.getCouponEnd());
            coupon.setInfo(t.getCouponValue() == null ? null : "");
            coupon.setUrl(t.getCouponUrl());
            coupon.setTotal(0);
            coupon.setRemain(0);
            coupon.setStart(t.getCouponStart());
            coupon.setValue(t.getCouponEnd());
            productItem.setCouponPlain(t.getCouponPlain());
            productItem.setProductTicket(t.getCouponValue());
            productItem.setCoupon(coupon);
            productItem.setUrl(t.getCouponUrl());
            productItem.setProductPrice(t.getItemFinalPrice());
            productItem.setProductBeforePrice(t.getItemBeforePrice());
            productItem.setPosition(i);
            productItem.setAction(t.getAction());
            productItem.setRedPacket(t.getCashBack());
            iItems.add(productItem);
        }
        return iItems;
    }
}
