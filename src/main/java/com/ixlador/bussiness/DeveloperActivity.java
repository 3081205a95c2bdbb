/*
 * Developer settings screen opened through the route "/bussiness/developerPage". onCreate styles
 * the window and toolbar, then shows which server environment the current config URL matches. It
 * then wires each row to an action: an environment picker that logs out and stores new server
 * URLs, a debug web page, a test page route, and a mall preload. According to the toast, URL
 * changes take effect only after the app is killed and restarted.
 */
package com.ixlador.bussiness;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.consts.IGlobalPathConsts;
import com.ixlador.base.net.HttpUtils;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.bussiness.databinding.ActivityDeveloperBinding;
import com.ixlador.bussiness.widget.EnvSelectDialog;

import java.io.File;

import org.jetbrains.annotations.NotNull;

@Route(path = "/bussiness/developerPage")
public class DeveloperActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate by DataBindingUtil and used there to reach the toolbar and rows.
     */
    public ActivityDeveloperBinding binding;
    public File debugTestFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f8f8f8")));

        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        // Must run before any binding field is touched, since it inflates the layout and creates
        // the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer);

        binding.toolbar.setTitle("开发者设置");
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setBackgroundColor(Color.WHITE);

        debugTestFile = new File(IGlobalPathConsts.TEST_FILE);
        // The label stays empty when the config URL matches none of the three cases, so an
        // unrecognised server shows a blank environment.
        String env = "";
        String configUrl = HttpUtils.INSTANCE.getSConfigServerUrl();
        switch (configUrl){
            case "https://www.appserver.example/":
                env = "正式环境";
                break;
            case "http://test.appserver.example/":
                env = "测试环境";
                break;
            case "http://192.168.31.107:8080/":
                env = "本地环境";
                break;
        }
        binding.tvEnv.setText(env);
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnvSelectDialog envSelectDialog = new EnvSelectDialog();
                envSelectDialog.setListener(new EnvSelectDialog.OnSelectListener() {
                    @Override
                    public void onSelected(@NotNull String url, @NotNull String h5Url) {
                        // The cast assumes this route resolves to an IAccountService. If the route
                        // cannot be resolved, service.logout fails before the URLs below
                        // are stored.
                        IAccountService service = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
                        // The session is ended before the server URLs change, so no login state
                        // carries over to the newly chosen server.
                        service.logout(null);

                        // Both the API URL and the web URL from the dialog are stored together.
                        HttpUtils.INSTANCE.setSConfigServerUrl(url);
                        HttpUtils.INSTANCE.setSWebServerUrl(h5Url);
                        ToastUtils.showTextToast(getApplicationContext(), "正在切换服务器...\n杀应用重启后生效");
                    }
                });
                // The tag string identifies the dialog fragment in the support fragment manager.
                envSelectDialog.show(getSupportFragmentManager(), "EnvSelectDialog");
            }
        });

        binding.rlX5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebNavigator.openDebugWebPage();
            }
        });

        binding.rlTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main/testPage").navigation();
            }
        });

        binding.rlBaicuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the route resolves to an IMallService, and the activity is
                // passed as the context for the preload.
                IMallService service = (IMallService)ARouter.getInstance().build("/mall/provider/MallService").navigation();
                service.preloadMall(DeveloperActivity.this);
            }
        });
    }
}
