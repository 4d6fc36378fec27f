/*
 * Handles JPush broadcasts by their action. When a notification is received while the app's
 * process is in the foreground, the notification is removed and its extras are sent inside the app
 * as ACTION_NEW_MESSAGE. When a notification is opened, MainActivity is brought up with the push
 * extras. A registration broadcast is only logged. Broadcasts without extras are dropped before
 * any branch runs. isAppRunning decides foreground state by finding the process named after the
 * package and checking its importance.
 */
package com.dalmedex.business.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.dalmedex.business.ui.main.MainActivity;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 接收推送的消息
 *
 */

public class MessageReceiver extends BroadcastReceiver{

    /**
     * Key under which openNotification nests the whole push bundle for MainActivity; readers fetch
     * it as a Bundle extra.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Action of the in-process broadcast sent while the app is in the foreground; it carries the
     * original push extras.
     */
    public static final String ACTION_NEW_MESSAGE = "ACTION_NEW_MESSAGE";


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.d("action = "+action);
        Bundle bundle = intent.getExtras();
        // Every branch reads from the extras, so a broadcast without them is ignored.
        if (bundle == null)return;
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)){
            receivingNotification(context,bundle);
        }else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)){
            openNotification(context,bundle);
        }else if ("cn.jpush.android.intent.REGISTRATION".equals(action)){
            Logger.d("REGISTRATION id = "+bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        }
    }

    private void receivingNotification(Context context,Bundle bundle){
        // The id of the displayed notification, used below to remove it.
        int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        boolean isAppRun = isAppRunning(context);
        Logger.d("is app run "+isAppRun);
        // In the foreground the system notification is removed and only in-app listeners get the
        // data; in the background the notification is left showing.
        if (isAppRun){
            JPushInterface.clearNotificationById(context,id);
            //通知主页面刷新消息
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            Intent intent = new Intent(ACTION_NEW_MESSAGE);
            intent.putExtras(bundle);
            localBroadcastManager.sendBroadcast(intent);

        }
    }

    private void openNotification(Context context,Bundle bundle){
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed when starting from a receiver's context; CLEAR_TOP removes activities
        // above an existing MainActivity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_MESSAGE,bundle);
        context.startActivity(intent);
    }

    private boolean isAppRunning(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null)return false;
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
        // The first process whose name equals the package name decides the result; if none
        // matches, the app counts as not running.
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList){
            if (appProcessInfo.processName.equals(context.getPackageName())){
                Logger.d("此appimportace ="
                        +appProcessInfo.importance+",context.getClass().getName()="+context.getClass().getName());
                // Only IMPORTANCE_FOREGROUND counts as running; visible or service importance is
                // treated as background.
                if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                    Logger.d("处于后台"+appProcessInfo.processName);
                    return  false;
                }else{
                    Logger.d("处于前台"+appProcessInfo.processName);
                    return  true;
                }
            }
        }
        return false;
    }
}
