/*
 * Wraps one user's profile in a nested UserInfoBean held as user_info: phone and zone, two
 * question fields, ID card, gender, names, birthday, email, avatar and two flags. All profile
 * values are strings except pass_flag. Here pass_flag is an int, while LoginInfoBean keeps its own
 * pass_flag as a string.
 */
package vt.app.comm.entity.user;

import vt.app.comm.entity.BaseApiResponse;

public class UserInfoDetailBean extends BaseApiResponse<UserInfoDetailBean> {

    /**
     * Null until setUser_info runs, so callers should check it before reading profile values.
     */
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Static, so it can be created without a UserInfoDetailBean instance.
     */
    public static class UserInfoBean {

        /**
         * The phone number and its zone are kept apart, as in EmailDetailBean.MobileBean.
         */
        private String bind_mobile;
        private String bind_zone;
        private String question1;
        private String question2;
        private String idcard;
        private String gender;
        /**
         * Kept as a string, so it is compared as text, unlike the int pass_flag below.
         */
        private String upgrade_flag;
        /**
         * Defaults to 0 when never set, since it is a primitive int.
         */
        private int pass_flag;
        private String nickname;
        private String realname;
        /**
         * Stored as given, with no date parsing.
         */
        private String birthday;
        private String email;
        private String username;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getBind_mobile() {
            return bind_mobile;
        }

        public String getBind_zone() {
            return bind_zone;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPass_flag() {
            // Returns the int directly, so no parse error can arise here, unlike
            // LoginInfoBean.getPass_flag.
            return pass_flag;
        }

        public String getQuestion1() {
            return question1;
        }

        public String getQuestion2() {
            return question2;
        }

        public String getRealname() {
            return realname;
        }

        public String getUpgrade_flag() {
            return upgrade_flag;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBind_mobile(String bind_mobile) {
            this.bind_mobile = bind_mobile;
        }

        public void setBind_zone(String bind_zone) {
            this.bind_zone = bind_zone;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPass_flag(int pass_flag) {
            this.pass_flag = pass_flag;
        }

        public void setQuestion1(String question1) {
            this.question1 = question1;
        }

        public void setQuestion2(String question2) {
            this.question2 = question2;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setUpgrade_flag(String upgrade_flag) {
            this.upgrade_flag = upgrade_flag;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
