/*
 * Implements press-back-twice-to-exit. The first press sets exitPending, shows a toast and
 * schedules a reset after EXIT_INTERVAL_MS. A second press inside that window runs the optional
 * extra work, then either opens the home screen or kills the process. exitPending is static and
 * shared by both entry methods.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.content.Intent;

public class ExitAppUtils {
    /**
     * Window in milliseconds. A press after the reset starts a new cycle with a fresh toast.
     */
    public static final int EXIT_INTERVAL_MS = 2000;
    public static boolean exitPending;

    public static void onBackPressedGoHome(final Context context, Runnable otherWorkForKillProcess){
        if(!exitPending){
            exitPending = true;
            ToastUtils.showTextToast(context, "再按一次退出程序");
            ThreadUtils.postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, EXIT_INTERVAL_MS);
        }else{
            // The process keeps running, and exitPending stays true until the delayed reset fires.
            goHome(otherWorkForKillProcess, context);
        }
    }


    public static void onBackPressedExit(final Context context,  Runnable otherWorkForKillProcess){
        if(!exitPending){
            exitPending = true;
            ToastUtils.showTextToast(context, "再按一次退出程序");
            //发送一个延迟线程来改变标记值
            ThreadUtils.postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, EXIT_INTERVAL_MS);
        }else{
            killProcess(otherWorkForKillProcess);
        }
    }


    public static void killProcess(Runnable otherWork){
        if (null != otherWork) {
            // Extra work has to run first, since nothing runs after the process is killed.
            otherWork.run();
        }
        int pid = android.os.Process.myPid();    //获取当前进程id
        android.os.Process.killProcess(pid);    //杀死当前进程
        System.exit(0);
    }

    public static void goHome(Runnable otherWork, Context mContext) {
        if (null != otherWork) {
            otherWork.run();
        }
        Intent home = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK lets startActivity work from a non-Activity context.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        mContext.startActivity(home);
    }

}
