/*
 * Holds an auth token and a list of module entries, each with a type, caption, icon, a set flag, a
 * bound flag, an email and a mobile. The list getter returns the stored list itself, so changes a
 * caller makes show up in this object.
 */
package vt.app.comm.entity.user;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

public class UserModuleBean extends BaseApiResponse<UserModuleBean> {

    private String auth_token;
    /**
     * Null until setFb_user_modules runs; no empty list is created by default.
     */
    private List<FbUserModulesBean> fb_user_modules;

    public String getAuth_token() {
        return auth_token;
    }

    public List<FbUserModulesBean> getFb_user_modules() {
        return fb_user_modules;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setFb_user_modules(List<FbUserModulesBean> fb_user_modules) {
        this.fb_user_modules = fb_user_modules;
    }

    public static class FbUserModulesBean {

        /**
         * An int flag, while is_bind is a boolean, so the two are read differently; is_set
         * defaults to 0 and is_bind to false.
         */
        private int is_set;
        private boolean is_bind;
        private String type;
        private String caption;
        private String icon;
        private String email;
        private String mobile;

        public String getCaption() {
            return caption;
        }

        public String getEmail() {
            return email;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_set() {
            return is_set;
        }

        public String getMobile() {
            return mobile;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns false if the flag was never set.
         */
        public boolean is_bind() {
            return is_bind;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_bind(boolean is_bind) {
            this.is_bind = is_bind;
        }

        public void setIs_set(int is_set) {
            this.is_set = is_set;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
