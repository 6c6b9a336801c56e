/*
 * Groups audio items into a map from album name to items, with entries sorted by name through the
 * TreeMap; items with no album go under a shared unknown label. onLoadTransItem keeps the list of
 * the last album it saw, so a run of items from one album skips the map lookup. clear resets that
 * cache along with the map.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AudioByAlbumLoader extends AudioLoader<TreeMap<String, List<TransItem>>> {

    public TreeMap<String, List<TransItem>> mDataOrderByALbum =
            new TreeMap<String, List<TransItem>>();

    public List<TransItem> mFileItemsByAlbum;
    public String mLastAlbum = "_";

    public AudioByAlbumLoader(Context context) {
        super(context, true);
    }

    @Override
    public void clear() {
        mDataOrderByALbum.clear();
        mFileItemsByAlbum = null;
        mLastAlbum = "_";
    }

    @Override
    public TreeMap<String, List<TransItem>> getResult() {
        return mDataOrderByALbum;
    }

    @Override
    public void onLoadTransItem(TransItem transItem) {
        String albumForTransItem = transItem.album;
        if (TextUtils.isEmpty(transItem.album)) {
            albumForTransItem = getContext().getString(R.string.unknown_album_artist);
        }
        // A lookup happens only when the album changes: for albums A, A, B the map is read twice,
        // not three times.
        if (!TextUtils.equals(albumForTransItem, mLastAlbum)) {
            mFileItemsByAlbum = mDataOrderByALbum.get(albumForTransItem);
            if (mFileItemsByAlbum == null) {
                mFileItemsByAlbum = new ArrayList<TransItem>();
            }
            mDataOrderByALbum.put(albumForTransItem, mFileItemsByAlbum);
            mLastAlbum = albumForTransItem;
        }

        // Covers a first item whose album equals the starting marker "_": no list has been fetched
        // yet, so one is made here and put in the map below.
        if (mFileItemsByAlbum == null) {
            mFileItemsByAlbum = new ArrayList<TransItem>();
        }
        mFileItemsByAlbum.add(transItem);

        if (!mDataOrderByALbum.containsKey(albumForTransItem)) {
            mDataOrderByALbum.put(albumForTransItem, mFileItemsByAlbum);
        }
    }
}
