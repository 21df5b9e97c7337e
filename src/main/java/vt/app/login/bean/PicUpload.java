package vt.app.login.bean;

import vt.app.comm.entity.BaseApiResponse;

/**
 * Reply to a picture upload: the address the server keeps the picture under.
 */
public class PicUpload extends BaseApiResponse<PicUpload> {
    private String url;

    public String getUrl() {
        return url;
    }
}
