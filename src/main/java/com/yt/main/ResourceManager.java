package com.yt.main;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class ResourceManager {
    public static String resPath;
	
	public static boolean isFileExist(String strFilePath) {
        if (strFilePath == null || strFilePath.trim().length() == 0) {
            return false;
        }
        File file = new File(strFilePath);
        if (file.exists() && file.isFile()) {
            return true;
        }

        return false;
    }
	
	/**
	 * A file under resPath takes precedence over an asset with the same path, and a zero-length
	 * file returns null with no asset fallback. The caller must close the stream.
	 */
	public static InputStream openStream(String filepath) {
        
		String fullPath = resPath + filepath;
		if (isFileExist(fullPath)) {
			try {
				InputStream fis;
                File file = new File(fullPath);
                if (file.length() == 0) {
                    return null;
                }
                fis = new FileInputStream(file);
				return fis;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} else {
            // Asset
            AssetManager assetManager = AppGlobals.mainActivity.getAssets();
            // Drops the first character, e.g. "/img/a.png" opens asset "img/a.png", so filepath
            // must not be empty.
            filepath = filepath.substring(1,filepath.length());
			try {
				InputStream fis;
				fis = assetManager.open(filepath);
				return fis;
			} catch (Exception e) {
			}
		  return null;
		}
	}
	
}
