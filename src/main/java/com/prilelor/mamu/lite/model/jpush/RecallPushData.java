/*
 * Holds a recall push payload as one Params object that carries separate share and login messages.
 * Each message is an InnerPushData with a title, subtitle, target, button url and image url.
 * Params and InnerPushData are non-static inner classes, so each needs an enclosing instance to be
 * created. The toString methods chain downward to give a one-line dump of the whole tree.
 */
package com.prilelor.mamu.lite.model.jpush;

public class RecallPushData {
    public Params params;

    /**
     * Calls params.toString() directly, so params must be set first, and the nested toString in
     * turn needs share and login set.
     */
    @Override
    public String toString() {
        return "RecallPushData{" +
                "params=" + params.toString() +
                '}';
    }

    public class Params {
        private InnerPushData share;
        private InnerPushData login;

        public InnerPushData getLogin() {
            return login;
        }

        public InnerPushData getShare() {
            return share;
        }

        public void setLogin(InnerPushData login) {
            this.login = login;
        }

        public void setShare(InnerPushData share) {
            this.share = share;
        }

        /**
         * Here share and login must both be non-null. Null fields inside InnerPushData print as
         * 'null', because string concatenation accepts null.
         */
        @Override
        public String toString() {
            return "Params{" +
                    "share=" + share.toString() +
                    ", login=" + login.toString() +
                    '}';
        }

        public class InnerPushData {
            private String title;
            private String subTitle;
            private String target;
            private String btnUrl;
            private String imgUrl;

            public String getBtnUrl() {
                return btnUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTarget() {
                return target;
            }

            public String getTitle() {
                return title;
            }

            public void setBtnUrl(String btnUrl) {
                this.btnUrl = btnUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                // For example, a title of "Hi" with the other fields unset gives
                // InnerPushData{title='Hi', subTitle='null', target='null', btnUrl='null',
                // imgUrl='null'}.
                return "InnerPushData{" +
                        "title='" + title + '\'' +
                        ", subTitle='" + subTitle + '\'' +
                        ", target='" + target + '\'' +
                        ", btnUrl='" + btnUrl + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        '}';
            }
        }
    }
}
