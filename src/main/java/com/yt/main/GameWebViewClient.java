/*
 * Intercepts the WebView's requests for URLs that begin with AppGlobals.gameUrl and answers them
 * from a local cache directory, downloading and storing files that are missing. POST requests,
 * URLs containing both ? and t=, .mp4 files and paths that resolve outside the cache still go to
 * the network as usual. shouldInterceptRequest turns the URL path into a relative name with
 * jisagondgResl and checks it with isdg4mp and isdgInZys. It then serves the file from
 * ResourceManager.openStream or falls back to resgdsLoad, and after a download dglastdsff deletes
 * up to three older _vN copies. onReceivedError and onPageFinished share WebViewManager.pageError,
 * so a main-frame error makes the next finished page reload the game URL instead of being reported
 * as loaded.
 */
package com.yt.main;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Serves pages under AppGlobals.gameUrl from the directory at ResourceManager.resPath. On a miss it downloads
 * the file and stores it there.
 */
public class GameWebViewClient extends WebViewClient {
    /**
     * Every navigation is loaded in this same WebView, and returning true tells the WebView the
     * request has been handled.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url);
        return true;
    }

    /**
     * pageError is only set by onReceivedError and this class never clears it, so the flag alone
     * decides between reloading and reporting the page as loaded.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 加载出错时重新加载
        if (WebViewManager.pageError){
            WebViewManager.getInstance().loadGameUrl();
        }else{
            WebViewManager.getInstance().onPageLoaded();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        super.onReceivedError(view, request, error);

        // Only the page itself failing makes onPageFinished load it again, not one of its files.
        if (request.isForMainFrame()) {
            WebViewManager.pageError = true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url != null) {
            String surl = url.toString();
            String schemes = url.getScheme();

            // POST requests, and any URL containing both ? and t= anywhere in it, skip the cache
            // and go straight to the network, so their responses are never stored.
            if (request.getMethod().equals("POST") || (surl.contains("?") && surl.contains("t="))) {
                return super.shouldInterceptRequest(view, request);
            }
            // Only http and https requests are served from the cache; any other scheme falls
            // through to the default handling.
            if (schemes.equals("http") || schemes.equals("https")) {
                // Only URLs under the base URL are served here.
                int g = surl.indexOf(AppGlobals.gameUrl);
                // g == 0 means the full URL starts with gameUrl; a URL that contains it further
                // along is not served here.
                if (g == 0) {
                    String resName = jisagondgResl(url);
                    // .mp4 names are left to the WebView's own loading and are never cached.
                    if (isdg4mp(resName)) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    // Names that resolve outside the cache directory, for example through ..
                    // segments, are refused before any file is opened or written.
                    if (!isdgInZys(resName)) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    // The leading slash turns the relative name back into a path under the cache,
                    // and a null stream means the file is not cached yet.
                    InputStream inpnw = ResourceManager.openStream("/" + resName);
                    // Cached and downloaded files get the type their name tells, else text/html.
                    String mime = URLConnection.guessContentTypeFromName(resName);
                    if (mime == null) {
                        mime = "text/html";
                    }

                    if (inpnw != null) {
                        return new WebResourceResponse(mime, "UTF-8", inpnw);
                    }
                    // resName is passed twice: the first only labels log lines, the second builds
                    // both the download URL and the cache path.
                    byte bData[] = resgdsLoad(resName, resName);
                    if (bData != null && bData.length > 0) {
                        // Older versions are removed only after a non-empty download, so a failed
                        // fetch keeps the previous copies.
                        dglastdsff(resName);
                        InputStream inp = new ByteArrayInputStream(bData);
                        return new WebResourceResponse(mime, "UTF-8", inp);
                    }
                    // A failed or empty download returns a response with no data instead of
                    // falling back to the network, so the page gets an empty answer for that file.
                    return new WebResourceResponse("text/html", "UTF-8", null);
                }
            }
        }
        return super.shouldInterceptRequest(view, request);
    }


    /**
     * 解析资源
     * @param url
     * @return
     */
    public String jisagondgResl(Uri url){
        // replaceFirst treats pathPrefix as a regex. After the first match is removed, one leading
        // slash is dropped.
        String rurl = url.getPath().replaceFirst(AppGlobals.pathPrefix, "");
        // For example, if pathPrefix were /game, the path /game/img/a.png becomes /img/a.png after
        // replaceFirst and img/a.png after this step.
        if (rurl.indexOf("/") == 0) {
            rurl = rurl.replaceFirst("/", "");
        }
        return rurl;
    }

    /**
     * 判断文件是否为MP4格式
     * @param rurl
     * @return
     */
    public boolean isdg4mp(String rurl){
        // pos > 0 skips names that start with a dot, so .mp4 alone has no suffix, and lowercasing
        // lets A.MP4 match.
        int pos = rurl.lastIndexOf(".");
        String suffix = "";
        if (pos > 0) {
            suffix = rurl.substring(pos);
        }
        suffix = suffix.toLowerCase();
        if (suffix.equals(".mp4")) {
            return true;
        }
        return false;
    }

    /**
     * Downloads gameUrl + rdata with a GET (5 s connect, 30 s read timeout) and returns the body,
     * or null when the response code is not 200 or any exception occurs.
     */
    public byte[] resgdsLoad(String resName,String rdata){
        HttpURLConnection connection = null;
        InputStream inp=null;
        byte bData[] = null;
        try {
            connection = (HttpURLConnection) new URL(AppGlobals.gameUrl + rdata).openConnection();
            connection.setChunkedStreamingMode(0);
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.setRequestProperty("Connection", "Close");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(30000);
            connection.connect();
            int responseCode = connection.getResponseCode();
            Log.d(AppGlobals.logTag, "responseCode==>" + responseCode);
            // The input stream is fetched before the code is checked; for error codes
            // HttpURLConnection throws here, and the catch turns that into a null result.
            inp = connection.getInputStream();
            if (responseCode == 200) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len = 0;
                // Copies the body in 1024-byte chunks until read returns -1 at the end of the
                // stream.
                while ((len = inp.read(bytes)) != -1) {
                    bos.write(bytes, 0, len);
                }
                bData = bos.toByteArray();
                bos.close();
                // The body is written to the cache only when it is non-empty and its path still
                // lies inside resPath, so later requests find it through
                // ResourceManager.openStream.
                if (bData != null && bData.length > 0 && isdgInZys(rdata)) {
                    File resF = new File(ResourceManager.resPath + "/" + rdata);
                    AppUtils.writeFile(resF, bData);
                    Log.d(AppGlobals.logTag, "成===》" + rdata);
                }

            }
        } catch (Exception e) {
            Log.d(AppGlobals.logTag, "失========》" + resName);
        } finally {
            // The stream and the connection are closed in the finally block, so they are released
            // after exceptions as well.
            if (connection != null) {
                if (inp != null) {
                    try {
                        inp.close();
                        Log.d(AppGlobals.logTag, "inp.close()========》" + resName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                connection.disconnect();
            }
        }
        return bData;

    }

    /**
     * Returns true when the canonical path of resPath/rdata is resPath itself or lies below it,
     * found by walking up parent directories. Canonicalising resolves .. segments first, and an
     * IOException counts as outside.
     */
    private static boolean isdgInZys(String rdata) {
        try {
            File base = new File(ResourceManager.resPath + "/").getCanonicalFile();
            File f = new File(ResourceManager.resPath + "/" + rdata).getCanonicalFile();
            while (f != null) {
                if (f.equals(base)) {
                    return true;
                }
                f = f.getParentFile();
            }
        } catch (IOException e) {
        }
        return false;
    }

    /*淘汰老版本*/
    public void dglastdsff(String rdata){
        // Reads the number between the last _v and the next dot: for img_v5.png, vi is 5, pre is
        // img_v, post is .png and min is 2, so img_v4.png, img_v3.png and img_v2.png are deleted.
        // Names without _v, a non-numeric part or vi of 0 delete nothing.
        int dpos = rdata.lastIndexOf('.');
        int vpos = rdata.lastIndexOf("_v");
        if (dpos > 0 && vpos > 0) {
            int pos = vpos + 2;
            if (pos < dpos) {
                int p = rdata.indexOf('.', vpos);
                String s_vs = rdata.substring(pos, p);
                if (s_vs.length() > 0) {
                    try {
                        int vi = Integer.parseInt(s_vs);
                        if (vi > 0) {
                            String pre = rdata.substring(0, vpos);
                            pre += "_v";
                            String post = rdata.substring(p);
                            int min = vi - 3;
                            // min is vi - 3, and it is raised to 1 only when that is negative: vi
                            // of 2 gives min 1 and deletes only img_v1.png.
                            if (min < 0) {
                                min = 1;
                            }
                            for (int i = vi - 1; i >= min; i--) {
                                String r = pre + i + post;
                                // Each candidate name is checked against the cache directory
                                // before it is deleted.
                                if (isdgInZys(r)) {
                                    AppUtils.deleteFile(ResourceManager.resPath + "/" + r);
                                }
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

}
