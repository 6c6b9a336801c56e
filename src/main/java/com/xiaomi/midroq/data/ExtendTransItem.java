/*
 * Groups several TransItem children under one parent item and derives the parent's state, sizes
 * and progress counts from them. For an item with a category title, isFinished compares
 * completedCount against getTransferCount(), which counts the children not cancelled.
 * calculateCount rebuilds both counters from the children's states, and the increment methods
 * adjust them one at a time. setState pushes a failure or cancellation down to unfinished
 * children, and accepts the end state only once every child has stopped.
 */
package com.xiaomi.midroq.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展传输item，比如两个文件属于同一个item。
 * */
public class ExtendTransItem extends TransItem {

    public static final int TRANS_TYPE_IMAGE_GROUP = 1;
    public static final int TRANS_TYPE_VIDEO_GROUP = 2;
    public static final int TRANS_TYPE_AUDIO_GROUP = 3;
    public static final int TRANS_TYPE_APK_GROUP = 4;
    public static final int TRANS_TYPE_OTHERS_GROUP = 5;

    public String categoryTitle;
    public int updateIndex;
    public boolean isDir;

    /**
     * Number of children in the end state, bounded by getTransferCount() in
     * incrementCompletedCount.
     */
    private int completedCount;

    /**
     * Number of cancelled children; getTransferCount() subtracts it from the child count.
     */
    private int cancelledCount;

    public List<TransItem> transItemList = new ArrayList<>();

    public ExtendTransItem(){
        completedCount = 0;
        cancelledCount = 0;
    }

    public ExtendTransItem(int type){
        this.type = type;
        completedCount = 0;
        cancelledCount = 0;
    }

    /**
     * For a category item, five children with one cancelled and four completed give 4 == 4, so it
     * returns true without checking the children. Otherwise the children are asked one by one, and
     * an empty list counts as finished.
     */
    @Override
    public boolean isFinished() {
        if(isCategoryType()){
            if(getCompletedCount() == getTransferCount()){
                return true;
            }

            for (TransItem item : transItemList) {
                if(!item.isFinished()){
                    return false;
                }
            }
            return true;
        }else{
            return super.isFinished();
        }

    }

    public void calculateCount(){
        // Both counters are reset first, so calling this again recounts instead of adding to the
        // old totals.
        completedCount = 0;
        cancelledCount = 0;
        for (TransItem item : transItemList) {
            if(item.state == STATE_TRANSING_END){
                completedCount++;
            }else if(item.state == STATE_TRANSING_CANCELLED){
                cancelledCount++;
            }
        }
    }

    @Override
    public void setState(int state){
        // An end request while a child is still running fails this test and falls through to the
        // last branch, which sets STATE_TRANSING.
        if(state == STATE_TRANSING_END && isAllFilesCompleted()){//完成，最后才变化
            this.state = state;
        }else if(state == STATE_TRANSING_FAILED || state == STATE_TRANSING_CANCELLED){
            // unfinished children take over the new state
            for (TransItem item : transItemList) {
                if(item.isFinished()){
                    continue;
                }
                item.state = state;
            }
            this.state = state;
        }else if(state == STATE_WAIT_TRANS && this.state != STATE_TRANSING){
            this.state = STATE_WAIT_TRANS;
        }else{
            // every other request ends up in state 2
            this.state = STATE_TRANSING;
        }
    }

    public long getTotalSize(){
        // An item with no children reports its own fileSize.
        if(transItemList.size() == 0){
            return fileSize;
        }
        long size = 0;
        long length = 0;
        for (TransItem item : transItemList) {
            // items in state 5 are left out of the total
            if(item.state == STATE_TRANSING_CANCELLED){
                continue;
            }

            // Nested groups are summed recursively, so their cancelled children are left out as
            // well.
            if(item instanceof ExtendTransItem){
                size += ((ExtendTransItem) item).getTotalSize();
            }else{
                length = item.fileSize;
                size += length;
            }
        }
        return size;
    }

    public long getTransCompletedSize(){
        // Unlike getTotalSize, this reads each child's own transingCompletedSize field, including
        // for nested groups, rather than summing their children.
        if(transItemList.size() == 0){
            return transingCompletedSize;
        }
        long size = 0;
        long completedLength = 0;
        for (TransItem item : transItemList) {
            if(item.state == STATE_TRANSING_CANCELLED){
                continue;
            }

            completedLength = item.transingCompletedSize;
            size += completedLength;
        }
        return size;
    }

    public boolean isAllFilesCompleted(){
        // An empty list returns true, so an END request on a childless item is accepted at once.
        for (TransItem item : transItemList) {
            // any item outside states 3, 4 and 5 is still in progress
            if(item.state != STATE_TRANSING_END && item.state != STATE_TRANSING_FAILED && item.state != STATE_TRANSING_CANCELLED) {
                return false;
            }
        }
        return true;
    }

    public boolean isCategoryType(){
        return !TextUtils.isEmpty(categoryTitle);
    }

    public void incrementCompletedCount(){
        // The cap stops repeated completion notices from pushing the count past the number of
        // children not cancelled.
        if(completedCount < getTransferCount()){
            completedCount++;
        }
    }

    public void incrementCancelledCount(){
        // With five children and three completed, at most two cancellations are counted.
        if(cancelledCount < transItemList.size() - completedCount){
            cancelledCount++;
        }
    }

    public int getTransferCount(){
        // Math.max keeps the result at zero if cancelledCount is larger than the list.
        int i = Math.max(0, transItemList.size() - getCancelledCount());
        return i;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getCancelledCount() {
        return cancelledCount;
    }

    /**
     * Only the TransItem fields are copied; transItemList, categoryTitle, updateIndex, isDir and
     * both counters keep their current values.
     */
    public void copyFrom(TransItem item){
        fileName = item.fileName;
        fileId = item.fileId;
        filePath = item.filePath;
        parentPath = item.parentPath;
        localPath = item.localPath;
        createDate = item.createDate;
        duration = item.duration;
        fileSize = item.fileSize;
        artist = item.artist;
        msgType = item.msgType;
        thumbUri = item.thumbUri;
        modifiedDate = item.modifiedDate;
        album = item.album;
        state = item.state;
        fileUri = item.fileUri;
        transingCompletedSize = item.transingCompletedSize;
        transingTotalSize = item.transingTotalSize;
        error = item.error;
        packageName = item.packageName;
        obbShowName = item.obbShowName;
        rootDirName = item.rootDirName;
        adjuestParentPath = item.adjuestParentPath;
        type = item.type;
        showIn = item.showIn;
        trackingUrl = item.trackingUrl;
    }

}
