package com.xiaomi.midroq.cloudsettings;

import android.text.TextUtils;

import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

/**
 * The card the transfer result screen shows: a title, an image and the page it opens.
 */
public final class TransResultCardSettingModel extends AbstractCloudSettingModel implements RetrofitModel {

    private TransResultCardSettingContent content;

    public TransResultCardSettingContent getContent() {
        return content;
    }

    public static class TransResultCardSettingContent implements RetrofitModel {
        private String title;
        private String imgUrl;
        private String webUrl;
        private boolean openByBrowser;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public boolean isOpenByBrowser() {
            return openByBrowser;
        }

        /** A card is shown only with a title, an image and a page to open. */
        public boolean validate() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(webUrl);
        }
    }
}
