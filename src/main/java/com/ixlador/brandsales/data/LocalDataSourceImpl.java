/*
 * Serves local data to the app's loaders: beginTask switches on the task's loading-type string and
 * answers through the callback with objects built in code (bottom tabs, mine-page entries), with
 * JSON read back from preferences, or with the app config singleton. saveData is the write side,
 * storing a task's string payload under a preferences key named after its type. A string saved
 * with type sdm_fragment_loading_data is what the category branch of beginTask later parses, so
 * that save must come first for category data to load.
 */
package com.ixlador.brandsales.data;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.UserInfo;
import com.ixlador.base.consts.IConst;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.local.LocalDataSource;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.classification.bean.CategoryItem;
import com.ixlador.brandsales.classification.bean.CategoryLeftItem;
import com.ixlador.brandsales.classification.bean.CategoryRightItem;
import com.ixlador.brandsales.home.bean.ClassifyBean;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.brandsales.my.bean.MineBean;
import com.ixlador.brandsales.my.bean.MineResultBean;
import com.ixlador.bussiness.bean.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * 初始化mainTab 获取主页tab
     */
    private List<MainTab> buildMainTabs() {

        // Builds four tabs whose insertion order matches orderNum 1 to 4; each gets its own Action
        // whose launch URI selects the tab page, and every tab uses openType 4.
        List<MainTab> mainTabs = new ArrayList<>();
        MainTab mainTabFirst = new MainTab();
        Action action = new Action();
        action.setLaunch("pinpaitemai://com.vellatia.brandsales/tab/mainPage");
        mainTabFirst.setTitle("首页");
        mainTabFirst.setContent("首页");
        mainTabFirst.setName("首页");
        mainTabFirst.setOpenType(4);
        mainTabFirst.setOrderNum(1);
        mainTabFirst.setImgUrl("http://img.shopapp.example/brandsales/img/%E9%A6%96%E9%A1%B5.png");
        mainTabFirst.setAfterClickImgUrl("http://img.shopapp.example/brandsales/img/%E9%A6%96%E9%A1%B5%20%281%29.png");
        mainTabFirst.setAction(action);
        mainTabs.add(mainTabFirst);

        MainTab mainTabSecond = new MainTab();
        Action action1 = new Action();
        action1.setLaunch("pinpaitemai://com.vellatia.brandsales/tab/topicPage");
        mainTabSecond.setTitle("分类");
        mainTabSecond.setContent("分类");
        mainTabSecond.setName("分类");
        mainTabSecond.setOpenType(4);
        mainTabSecond.setOrderNum(2);
        mainTabSecond.setImgUrl("http://img.shopapp.example/brandsales/img/%E5%88%86%E7%B1%BB%20%283%29.png");
        mainTabSecond.setAfterClickImgUrl("http://img.shopapp.example/brandsales/img/%E5%88%86%E7%B1%BB%20%284%29.png");
        mainTabSecond.setAction(action1);
        mainTabs.add(mainTabSecond);


        MainTab mainTabWeb = new MainTab();
        Action action2 = new Action();
        action2.setLaunch("pinpaitemai://com.vellatia.brandsales/tab/webPage");
        // Only the web tab carries launch parameters: the page address is WEB_BASE_URL plus order,
        // and the title is left empty.
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();

        launchParamsBean.setHtmlUrl(IConst.WEB_BASE_URL + "order");
        launchParamsBean.setTitle("");
        action2.setLaunchParams(launchParamsBean);

        mainTabWeb.setTitle("web");
        mainTabWeb.setContent("web");
        mainTabWeb.setName("web");
        mainTabWeb.setOpenType(4);
        mainTabWeb.setOrderNum(3);
        // The web tab reuses the category tab's normal and clicked icons.
        mainTabWeb.setImgUrl("http://img.shopapp.example/brandsales/img/%E5%88%86%E7%B1%BB%20%283%29.png");
        mainTabWeb.setAfterClickImgUrl("http://img.shopapp.example/brandsales/img/%E5%88%86%E7%B1%BB%20%284%29.png");
        mainTabWeb.setAction(action2);

        mainTabs.add(mainTabWeb);

        MainTab mainTabThird = new MainTab();
        Action action3 = new Action();
        action3.setLaunch("pinpaitemai://com.vellatia.brandsales/tab/myPage");
        mainTabThird.setTitle("我的");
        mainTabThird.setName("我的");
        mainTabThird.setContent("我的");
        mainTabThird.setOpenType(4);
        mainTabThird.setOrderNum(4);
        mainTabThird.setAction(action3);
        mainTabThird.setImgUrl("http://img.shopapp.example/brandsales/img/%E6%88%91%E7%9A%84%E8%81%9A%E5%88%92%E7%AE%97%20%281%29.png");
        mainTabThird.setAfterClickImgUrl("http://img.shopapp.example/brandsales/img/%E6%88%91%E7%9A%84%E8%81%9A%E5%88%92%E7%AE%97.png");
        mainTabs.add(mainTabThird);
        return mainTabs;

    }

    /**
     * Builds demo category data: fourteen left items and fourteen right sections, all with the
     * same name, each section holding its own list of ten identical grid items, 14 × 10 = 140
     * tiles in total.
     */
    private CategoryItem buildCategoryItem() {
        List<MultiTypeAsyncAdapter.IItem> categoryLeftItems = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            CategoryLeftItem item = new CategoryLeftItem();
            item.setName("衣服");
            categoryLeftItems.add(item);
        }


        List<MultiTypeAsyncAdapter.IItem> categoryRightItems = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            CategoryRightItem item = new CategoryRightItem();
            item.setName("衣服");
            // A new list per section, so sections never share grid items.
            List<MultiTypeAsyncAdapter.IItem> categoryGridItems = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                // Grid items keep their default shared click handler, so tapping any tile
                // publishes it through CategoryClickHandlers.
                CategoryGridItem gridItem = new CategoryGridItem();
                gridItem.setName("大衣");
                gridItem.setImgUrl("https://img.demo.example/Allround/my_01.png");
                categoryGridItems.add(gridItem);
            }
            item.setData(categoryGridItems);
            categoryRightItems.add(item);

        }


        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setCategoryLeftItem(categoryLeftItems);

        categoryItem.setCategoryRightItem(categoryRightItems);

        return categoryItem;

    }


    /**
     * Returns ten ProductItems with identical fixed titles, prices, sales text and image as sample
     * products.
     */
    private List<ProductItem> buildProducts() {
        List<ProductItem> productItems = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ProductItem productItem = new ProductItem();
            productItem.setAction("");
            productItem.setProductBeforePrice("200");
            productItem.setProductFrom("天猫");
            productItem.setProductPrice("100");
            productItem.setProductTicket("10元");
            productItem.setShowPostLabel(true);
            productItem.setProductTitle("斜挎包男女韩宝好棒");
            productItem.setProductSales("3.7万人已买");
            productItem.setProductImg("http://img3.imgtn.bdimg.com/it/u=271491640,1238327297&fm=26&gp=0.jpg");
            productItems.add(productItem);
        }
        return productItems;

    }

    @Override
    public void beginTask(Task task, LoadDataCallback loadDataCallback) {
        // Dispatch is by exact string match on the loading type; a type that matches no branch
        // returns without calling the callback.
        String type = task.getLoadingType();
        // A missing type is reported through onLoadingFailed rather than thrown.
        if (type == null) {
            loadDataCallback.onLoadingFailed("请设置task请求类型");
            return;
        }
        if (type.equals("classify_fragment_loading_data")) {

            buildProducts();


        } else if (type.equals("main_activity_get_tab_icon")) {
            // Tabs come from buildMainTabs, not from stored data.
            List<MainTab> list = buildMainTabs();
            if (list != null) {
                loadDataCallback.onLoadingSuccess(list);
            } else {
                loadDataCallback.onLoadingFailed("data 为空");

            }
        } else if (type.equals("category_fragment_loading_data")) {
            // Reads the string that saveData stores for type sdm_fragment_loading_data from the
            // shared preferences instance.
            String classifyBeanStr = PrefsHelper.getSharedInstance(AppContextHolder.getInstance().getContext()).getString("sdm_fragment_loading_data","");
            List<ClassifyBean> classifyBeans = GsonUtils.fromJsonList(classifyBeanStr,ClassifyBean.class);
            // A null parse result becomes a failure callback; a non-null list, even an empty one,
            // is delivered as success.
            if (classifyBeans != null) {
                loadDataCallback.onLoadingSuccess(classifyBeans);
            } else {
                loadDataCallback.onLoadingFailed("data 为空");

            }

        } else if (type.equals("loading_user_info")) {
            // User info is read from the private preferences instance, unlike the category JSON in
            // the shared one.
            String user_info = PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext()).getString("user_info", "");
            // No stored user is reported as success with null, so callers must treat a null result
            // as no user rather than as an error.
            if(user_info.isEmpty()){
                loadDataCallback.onLoadingSuccess(null);
            }else{
                UserInfo userInfo = GsonUtils.fromJson2(user_info,UserInfo.class);
                loadDataCallback.onLoadingSuccess(userInfo);
            }

        }  else if(type.equals("loading_mine_item")){

            // Builds four mine-page entries in list order: cart, orders, customer service,
            // settings; each action comes from WebNavigator.buildAction with a route and, for the
            // first three, a page address.
            List<MineBean> mineBeans = new ArrayList<>();

            MineBean carItem = new MineBean();
            carItem.action =  WebNavigator.buildAction("/mall/TaoBaoNativePage","https://h5.m.taobao.com/mlapp/cart.html" , true);
            carItem.hintTitle = "";
            carItem.title = "购物车";
            carItem.showRed = false;
            // Only the cart entry sets mustLogin to true and calls setMustTkLogin.
            carItem.mustLogin = true;
            carItem.setMustTkLogin(true);
            carItem.iconUrl = "http://img.shopapp.example/brandsales/img/%E8%B4%AD%E7%89%A9%E8%BD%A6.png";
            mineBeans.add(carItem);

            MineBean orderItem = new MineBean();
            orderItem.action =   WebNavigator.buildAction("/web/CommonWebViewActivity",IConst.WEB_BASE_URL+"order" , "我的订单",true);
            orderItem.hintTitle = "";
            orderItem.title = "我的订单";
            orderItem.showRed = false;
            orderItem.mustLogin = false;
            orderItem.iconUrl = "http://img.shopapp.example/brandsales/img/%E6%88%91%E7%9A%84%E8%AE%A2%E5%8D%95.png";
            mineBeans.add(orderItem);

            MineBean connectItem = new MineBean();
            connectItem.action =   WebNavigator.buildAction("/web/CommonWebViewActivity",IConst.WEB_BASE_URL+"customer_service" , "联系客服",false);
            connectItem.hintTitle = "";
            connectItem.title = "联系客服";
            connectItem.showRed = false;
            connectItem.mustLogin = false;
            connectItem.iconUrl = "https://cdn.demo.example/img/ic_server.png";
            mineBeans.add(connectItem);


            MineBean settingItem = new MineBean();
            // Settings uses a route only, with no page address, and no mustLogin value is assigned
            // for it.
            settingItem.action = WebNavigator.buildAction("/main/SettingActivity");
            settingItem.hintTitle = "";
            settingItem.title = "设置";
            settingItem.showRed = false;
            settingItem.iconUrl = "http://img.shopapp.example/brandsales/img/%E8%AE%BE%E7%BD%AE.png";
            mineBeans.add(settingItem);

            // The entries are wrapped in a MineResultBean before being delivered.
            MineResultBean mineResultBean = new MineResultBean();
            mineResultBean.setMineBean(mineBeans);

            loadDataCallback.onLoadingSuccess(mineResultBean);


        }  else if (type.equals("main_activity_get_app_version")) {
            // The config comes from the AppConfigInfo singleton; a null config is still delivered
            // as success with null, never as failure.
            ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
            if (configBean != null) {
                loadDataCallback.onLoadingSuccess(configBean);
            } else {
                loadDataCallback.onLoadingSuccess(null);
            }

        }

    }

    @Override
    public void saveData(Task task) {
        // Unlike beginTask, the type is not null-checked here, so callers must set a loading type
        // before saving.
        String type = task.getLoadingType();
        Object obj = task.getObject();
        // A null payload is ignored, leaving any previously stored value in place.
        if (obj == null) return;
        if (type.equals("main_activity_get_tab_icon")) {
            PrefsHelper helper = PrefsHelper.getSharedInstance(AppContextHolder.getInstance().getContext());
            // The payload must be a String; the cast fails for any other object type.
            helper.putString("main_activity_get_tab_icon",(String) obj);
            helper.apply();
        }else if(type.equals("sdm_fragment_loading_data")){

            PrefsHelper helper = PrefsHelper.getSharedInstance(AppContextHolder.getInstance().getContext());
            // The preferences key equals the loading type, and it is this key that the
            // category_fragment_loading_data branch of beginTask reads back.
            helper.putString("sdm_fragment_loading_data",(String) obj);
            helper.apply();

        }


    }
}
