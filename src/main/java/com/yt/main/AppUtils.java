/*
 * Static helpers for the app: package and version lookups and the clipboard go through
 * AppGlobals.mainActivity, so it must be set first; refreshIndex reloads the game page; the rest
 * write, create and delete files and folders.
 */
package com.yt.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppUtils {


    private static String packAgeName;
    /**
     * A name set here is returned by getPackageName instead of the activity's own, which is
     * otherwise looked up once and cached.
     */
    public static void SetPackAgeName(String name){
        packAgeName = name;
    }
    public static String getPackageName(){
        if (packAgeName != null){
            return packAgeName;
        }
        packAgeName  = AppGlobals.mainActivity.getPackageName();
        return packAgeName;
    }

    public static String getVersionName(){
        String venname = "";
        PackageManager pkgManager=AppGlobals.mainActivity.getPackageManager();
        try {
            // Any lookup failure leaves the empty string.
            venname = pkgManager.getPackageInfo(AppGlobals.mainActivity.getPackageName(), 0).versionName;
        }catch (Exception  e){

        }

        return venname;
    }

    public static String getVersionCode(){
        long code = 0;
        PackageManager pkgManager=AppGlobals.mainActivity.getPackageManager();
        try {
            // Any failure leaves 0, so the result is then the string "0".
            code = pkgManager.getPackageInfo(AppGlobals.mainActivity.getPackageName(), 0).versionCode;
        }catch (Exception  e){

        }
        return "" + code + "";
    }
    // 复制内容到剪切板
    public static void copyToClipboard(String data){
        try {
            ClipboardManager cmb = (ClipboardManager) AppGlobals.mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", data);
            cmb.setPrimaryClip(clipData);
        }catch (Exception  e){
            Log.e(AppGlobals.logTag,"复制失败==》"+ data);
        }


    }
    // 通过网页刷新
    public static void refreshIndex(){
        // The flag is set before the reload so it is already true when reloadGameUrl runs.
        AppGlobals.skipNextLogin = true;
        WebViewManager.getInstance().reloadGameUrl();
    }

    public static boolean writeFile(File file, byte[] getdata) {
        FileOutputStream out = null;
        boolean reresutl = false;
        try {
            // Creates the parent folder first; its result is not checked, so a failure shows up as
            // an exception from opening the stream.
            makeDirs(file.getAbsolutePath());
            // false means an existing file is overwritten, not appended to.
            out = new FileOutputStream(file, false);
            out.write(getdata, 0, getdata.length);
            out.flush();
            reresutl = true;
        } catch (FileNotFoundException e) {
            // Both failures are rethrown unchecked, so the method either returns true or throws,
            // never returns false.
            throw new RuntimeException("FileNotFoundException occurred. ", e);
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            IOUtils.close(out);
        }
        return reresutl;
    }

    public static boolean makeDirs(String filePath) {
        String folder = getFolderName(filePath);
        if (isEmpty(folder)) {
            return false;
        }
        File target = new File(folder);
        if (target.exists() && target.isDirectory()) {
            return true;
        } else {
            return target.mkdirs();
        }
    }

    public static String getFolderName(String filePath) {
        if (isEmpty(filePath)) {
            return filePath;
        }

        int filePos = filePath.lastIndexOf(File.separator);
        if (filePos != -1) {
            // Keeps the trailing separator: "/data/a/b.png" gives "/data/a/". The second pass
            // repeats the cut for "/" in case it differs from File.separator.
            filePath = filePath.substring(0, filePos + 1);
        }
        filePos = filePath.lastIndexOf("/");
        if (filePos != -1) {
            filePath = filePath.substring(0, filePos + 1);
        }
        return filePath;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }


    public static boolean isBlank(String filePath) {
        return filePath == null || filePath.trim().length() == 0;
    }

    public static boolean deleteFile(String path) {
        if (isBlank(path)) {
            // A blank or missing path counts as already deleted and returns true.
            return true;
        }

        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        if (!file.isDirectory()) {
            return false;
        }
        // Children are deleted depth first and their results ignored; the final delete of the
        // folder itself fails if any child remained.
        for (File f : file.listFiles()) {

            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {

                deleteFile(f.getAbsolutePath());
            }
        }
        return file.delete();
    }


}
