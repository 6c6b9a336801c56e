/*
 * Groups audio items into a map from artist name to items, with entries sorted by name through the
 * TreeMap; items with no artist go under a shared unknown label. The list for the last artist seen
 * is kept, so consecutive items by one artist reuse it without a lookup. clear empties the map and
 * drops that list but leaves mLastArtist unchanged.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AudioByArtistLoader extends AudioLoader<TreeMap<String, List<TransItem>>> {

    public TreeMap<String, List<TransItem>> mDataOrderByArtist =
            new TreeMap<String, List<TransItem>>();

    public List<TransItem> mFileItemsByArtist;
    public String mLastArtist = "_";

    public AudioByArtistLoader(Context context) {
        super(context, true);
    }

    @Override
    public void clear() {
        mDataOrderByArtist.clear();
        mFileItemsByArtist = null;
    }

    @Override
    public TreeMap<String, List<TransItem>> getResult() {
        return mDataOrderByArtist;
    }

    @Override
    public void onLoadTransItem(TransItem transItem) {
        String artistForTransItem = transItem.artist;
        if (TextUtils.isEmpty(transItem.artist)) {
            artistForTransItem = getContext().getString(R.string.unknown_album_artist);
        }
        // The map is read only when the artist differs from the previous item's, and the fetched
        // or new list becomes the cached one.
        if (!TextUtils.equals(artistForTransItem, mLastArtist)) {
            mFileItemsByArtist = mDataOrderByArtist.get(artistForTransItem);
            if (mFileItemsByArtist == null) {
                mFileItemsByArtist = new ArrayList<TransItem>();
            }
            mDataOrderByArtist.put(artistForTransItem, mFileItemsByArtist);
            mLastArtist = artistForTransItem;
        }

        // Reached with a null list when the first item after clear has the same artist as
        // mLastArtist, which clear does not reset. A new list is made here and added to the map
        // just below, so the item is not lost.
        if (mFileItemsByArtist == null) {
            mFileItemsByArtist = new ArrayList<TransItem>();
        }
        if (!mDataOrderByArtist.containsKey(artistForTransItem)) {
            mDataOrderByArtist.put(artistForTransItem, mFileItemsByArtist);
        }
        mFileItemsByArtist.add(transItem);
    }
}
