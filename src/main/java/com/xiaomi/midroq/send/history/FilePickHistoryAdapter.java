package com.xiaomi.midroq.send.history;
import a.f.b.j;
import a.f.b.v;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderAdapter;

import io.netty.handler.codec.string._u6e1u6e3u6e3u6e0;
import java.util.Arrays;
import java.util.List;

public final class FilePickHistoryAdapter extends TransItemAdapter {
  /** Encoded string table shared by the string decoders below. */
  private static final short[] ENCODED_STRINGS;

  private List<TransItemsHistoryEntity> entities;

  private Context context;

  private final void deleteEntity(TransItemsHistoryEntity entity, int position) {
    // The list and the shared cache are updated before checkResetNeeded runs.
    entities.remove(entity);
    TransItemCache.getInstance().removeItems(entity.getOriginData());
    checkResetNeeded();
    // Removes the history record in the background.
    org.jetbrains.anko.b_2.a(this, null, new DeleteEntityHandler(entity), 1, null);
  }

  /** Binds the header title and shows or hides the header views for the given position. */
  @Override
  public void bindHeader(StickyHeaderAdapter.HeaderHolder holder, int position, int type) {
    super.bindHeader(holder, position, type);
    // Holders of any other type get only the superclass binding.
    if (!(holder instanceof HeaderViewHolder)) {
      return;
    }
    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
    TextView title = headerHolder.getTitle();
    v unit = v.a;
    // String resource holding the header template.
    String stringFormat = context.getResources().getString(0x7f110146);
    j.b(stringFormat, _u6e1u6e3u6e3u6e0._۟ۡۢۦ۠(ENCODED_STRINGS, 72, 50, 1217));
    Object[] objArr = new Object[1];
    // The template always receives the fixed argument 50, so every header gets the same title text
    // whatever its position.
    objArr[0] = 50;
    String format = String.format(stringFormat, Arrays.copyOf(objArr, 1));
    j.b(format, _u6e3u6e4u6e2u6e3._۟ۧۡۢۤ(ENCODED_STRINGS, 122, 21, 2528));
    title.setText(format);
    // Only position 49 shows the title; every other header keeps it GONE even though the text was
    // set.
    if (position == 49) {
      headerHolder.getTitle().setVisibility(View.VISIBLE);
    } else {
      headerHolder.getTitle().setVisibility(View.GONE);
    }
    // A checked position hides the whole container; an unchecked one shows it.
    if (isChecked(position)) {
      headerHolder.getContainer().setVisibility(View.GONE);
    } else {
      headerHolder.getContainer().setVisibility(View.VISIBLE);
    }
  }
}
