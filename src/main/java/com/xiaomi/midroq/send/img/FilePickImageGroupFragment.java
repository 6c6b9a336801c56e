/*
 * Builds the album view of the image picker. The loader returns a map from folder key to that
 * folder's images. The keys are sorted with the folder comparator, and each folder becomes a
 * header item whose rows split its images into screen-width rows. While it builds these, it
 * records the first row of each folder and the last row of every folder but the final one in the
 * base class's section sets.
 */
package com.xiaomi.midroq.send.img;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.ImageByPackageLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseGroupListFragment;
import com.xiaomi.midroq.sender.util.ItemComparator;
import com.xiaomi.midroq.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class FilePickImageGroupFragment extends FilePickBaseGroupListFragment<TreeMap<String, List<TransItem>>> {

    @Override
    public FilePickAdapter createAdapter() {
        return new FilePickAdapter(6);
    }

    @Override
    public AbsLoader<TreeMap<String, List<TransItem>>> createLoader() {
        return new ImageByPackageLoader(getContext());
    }

    @Override
    public List<TransItemWithList> parseData(TreeMap<String, List<TransItem>> loaderList) {
        return dealResult(loaderList);
    }

    /**
     * Each folder's list must be non-empty, because its first image is read to build the header.
     * An empty list would throw at get(0).
     */
    private List<TransItemWithList> dealResult(TreeMap<String, List<TransItem>> sortedMap) {

        List<TransItemWithList> resultList = new ArrayList<>();
        String[] data = sortedMap.keySet().toArray(new String[sortedMap.size()]);

        // The map's own key order is replaced by the folder comparator's order, and that order
        // decides the display order of the sections.
        Arrays.sort(data, ItemComparator.getComparatorByFloder());

        for (int i = 0; i < data.length; i++) {
            String key = data[i];
            List<TransItem> keyContentList = new ArrayList<>();
            List<TransItem> imageData = sortedMap.get(key);
            List<TransItem> timeRange = new ArrayList<>();
            // The header title is the folder's image count; for example, seven images give "7".
            // The header is built from the first image and holds timeRange, the list that gets the
            // rows added below.
            TransItemWithList headItem = TransItemWithList.convertFromTransItem(String.valueOf(imageData.size()), imageData.get(0), timeRange);
            headItem.setListType(0);
            headItem.setSameDayItems(imageData);
            int columnNumber = Utils.getImageByTimeColumnNumber(getContext());

            for (int j = 0; j < imageData.size(); j++) {
                TransItem item = imageData.get(j);
                keyContentList.add(item);
                // A row is closed when it reaches columnNumber items or at the folder's last
                // image. With seven images and three columns, rows close at j = 2, 5 and 6, giving
                // rows of 3, 3 and 1.
                if (keyContentList.size() == columnNumber || j == imageData.size() - 1) {
                    TransItemWithList transItem = TransItemWithList.getTransItem(1, "", keyContentList);
                    timeRange.add(transItem);
                    transItem.setSameDayItems(imageData);
                    keyContentList = new ArrayList<>();
                    transItem.filePath = item.filePath;
                    // j is the index of the row's last image, so j / columnNumber is 0 only for
                    // the first row. In the example, 2/3 = 0, but 5/3 and 6/3 are not 0.
                    if (j / columnNumber == 0) {
                        mSectionFirstItems.add(transItem);
                    }

                    // The final folder's last row is left out of the section-last set.
                    if (j == imageData.size() - 1 && i < data.length - 1) {
                        mSectionLastItems.add(transItem);
                    }
                }
            }
            resultList.add(headItem);

        }

        return resultList;
    }
}
