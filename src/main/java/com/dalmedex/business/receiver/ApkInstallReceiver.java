/*
 * Watches the system DownloadManager completion broadcast and opens the package installer on the
 * finished file, but only when the finished download's id equals downLoadId. onReceive checks the
 * action and the id. installApk then builds an ACTION_VIEW intent, and getDownloadFileUri resolves
 * the file in one of two ways: on API 23 it reads the local path through getApkFile, and on other
 * levels it takes the Uri from DownloadManager. downLoadId is static state that must hold the id
 * before the broadcast arrives, or the broadcast is ignored.
 */
package com.dalmedex.business.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dalmedex.business.utils.ThrowableHandler;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * 监听apk下载成功事件，弹出安装框
 *
 */
public class ApkInstallReceiver extends BroadcastReceiver{

    /**
     * Compared with the id carried by each completion broadcast; a broadcast for any other
     * download does nothing.
     */
    public static long downLoadId;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("download done");
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
             // -1 stands in when the broadcast has no id extra, so such a broadcast cannot match a
             // real download id.
             long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
             if (completeId == downLoadId){
                 installApk(context,completeId);
             }
        }
    }

    private void installApk(Context context,long downloadId){
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);

        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the download service the file cannot be located, so no installer is opened.
        if (downloadManager == null)return;
        Uri uri = getDownloadFileUri(downloadManager,downloadId);
        if (uri != null){
            Logger.d("file location "+uri.toString());
            installApkIntent.setDataAndType(uri,"application/vnd.android.package-archive");
            // A receiver's context is not an Activity, so starting an activity from it needs a new
            // task.
            installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From N on, the installer only receives read access to the content Uri if this flag
            // is granted.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            try {
                context.startActivity(installApkIntent);
            }catch (Exception e){
                ThrowableHandler.handleThrowable(e);
            }
        }else {
            // A null Uri means neither lookup found the downloaded file.
            Logger.d("download failed");
        }

    }

    private Uri getDownloadFileUri(DownloadManager downloadManager,long downloadId){
        // Only API 23 builds a file Uri from the stored local path; every other level uses the Uri
        // that DownloadManager returns.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M){
            File file = getApkFile(downloadId,downloadManager);
            return file!=null?Uri.fromFile(file):null;
        }else{
            return downloadManager.getUriForDownloadedFile(downloadId);
        }
    }

    private File getApkFile(long downloadId,DownloadManager downloadManager){
        File apkFile = null;
        // An id of -1 skips the query and the method returns null.
        if(downloadId!=-1){
            DownloadManager.Query query=new DownloadManager.Query()
                    .setFilterById(downloadId)
                    .setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cursor=downloadManager.query(query);
            if(cursor!=null){
                if(cursor.moveToFirst()){
                    String fileUri=cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if(!TextUtils.isEmpty(fileUri)){
                        apkFile=new File(Uri.parse(fileUri).getPath());
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return apkFile;
    }
}
