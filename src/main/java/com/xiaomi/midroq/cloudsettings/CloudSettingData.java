/*
 * Each getter searches the stored sections for the first model of one class and returns that
 * model's content. It does this through the private find, which walks the list in answer order. A
 * getter returns null when that class is absent, and passes on whatever the found model's
 * getContent returns.
 */
package com.xiaomi.midroq.cloudsettings;

import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;

import java.util.List;

/**
 * The data of the cloud settings answer: one section per requested cid, each read into the model
 * its cid names (RuntimeJsonAdapterFactory). A section the answer lacks gives null.
 */
public class CloudSettingData implements RetrofitModel {
    /**
     * Stays null when the answer carries no settings list. find treats that the same as an empty
     * list. Entries may be any subtype of the base model.
     */
    private List<AbstractCloudSettingModel> settings;

    /**
     * isInstance also accepts subclasses of the requested type. If two sections read into the same
     * class, only the first is ever returned and the later one is ignored.
     */
    private <T extends AbstractCloudSettingModel> T find(Class<T> type) {
        if (settings != null) {
            for (AbstractCloudSettingModel model : settings) {
                if (type.isInstance(model)) {
                    return type.cast(model);
                }
            }
        }
        return null;
    }

    public HomeRightCornerSettingModel.HomeRightCornerSettingContent getHomeRightCornerSetting() {
        HomeRightCornerSettingModel model = find(HomeRightCornerSettingModel.class);
        return model == null ? null : model.getContent();
    }

    public HomeDialogSettingModel.HomeDialogSettingContent getHomeDialogSetting() {
        HomeDialogSettingModel model = find(HomeDialogSettingModel.class);
        return model == null ? null : model.getContent();
    }

    public TransActivitySettingModel.TransActivitySettingContent getTransActivitySetting() {
        TransActivitySettingModel model = find(TransActivitySettingModel.class);
        return model == null ? null : model.getContent();
    }

    public TransResultCardSettingModel.TransResultCardSettingContent getTransResultCardSetting() {
        TransResultCardSettingModel model = find(TransResultCardSettingModel.class);
        return model == null ? null : model.getContent();
    }

    public UpgradePackageSettingModel.UpgradePackageSettingContent getUpgradeSetting() {
        UpgradePackageSettingModel model = find(UpgradePackageSettingModel.class);
        return model == null ? null : model.getContent();
    }

    public HotAppWhiteListModel.HotAppWhiteList getHotWhiteListSetting() {
        HotAppWhiteListModel model = find(HotAppWhiteListModel.class);
        return model == null ? null : model.getContent();
    }
}
