/*
 * Loads a bitmap from a URL into an ImageView. It first looks in a static map keyed by URL that
 * all instances share and that has no eviction; on a miss it downloads on a new thread, stores the
 * result and posts it to the view. The static helpers at the end turn a Uri into a File or another
 * Uri, or check a File, by handing their arguments to the native dispatcher x under fixed ids.
 */
package app.login.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.security.inner.pnlcaoo.x;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class ImageLoader {
    private static HashMap<String, Bitmap> bitmapCache = new HashMap<>();

    static HashMap getBitmapCache() {
        return bitmapCache;
    }

    /**
     * Each miss starts its own thread, so two loads of the same URL made before the first finishes
     * both download.
     */
    public void loadImage(final ImageView imageView, String url) {
        Bitmap bitmap = bitmapCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            new ImageLoadThread(url, imageView).start();
        }
    }

    class ImageLoadThread extends Thread {
        final String url;
        final ImageView view;

        ImageLoadThread(String url, ImageView view) {
            this.url = url;
            this.view = view;
        }

        @Override
        public void run() {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode; that null is stored and
                // posted, and because get then yields null, the next load of that URL downloads
                // again.
                ImageLoader.getBitmapCache().put(url, bitmap);
                // post sets it on the main thread, once the view is attached (the panel's when
                // it opens).
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException e) {
                // On an IOException nothing is cached and the view keeps whatever image it had.
                e.printStackTrace();
            }
        }
    }


    public static File resolveUri(Uri uri, Context context) {
        return (File) x.l(798, uri, context);
    }

    public static boolean isFileValid(File file) {
        return x.z(800, file);
    }

    public static Uri convertUri(Uri uri, Context context) {
        return (Uri) x.l(801, uri, context);
    }

    public static File uriToFile(Uri uri, Context context) {
        return (File) x.l(802, uri, context);
    }


}
