package com.ixlador.brandsales.widget;

/**
 * 启动界面
 *
 */
public interface ILauncherView {

    /**
     * 开始启动
     */
    void launch();

}
