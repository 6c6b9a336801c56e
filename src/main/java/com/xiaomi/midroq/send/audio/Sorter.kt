/*
 * Lets the user choose how audio items are ordered, and applies that order. A two-option picker
 * dialog opens on the index read from private shared preferences. When the user picks a different
 * option, onOptionSelected stores it and passes it to the caller's listener. sortData reads the
 * stored index, or takes one it is given, and sorts a TransItem list in place by file name or by
 * modification time. The order of the dialog's options must match the indexes that sortData tests.
 */
package com.xiaomi.midroq.send.audio

import android.app.Activity
import com.xiaomi.midroq.RensaFenApplication
import com.xiaomi.midroq.R
import com.xiaomi.midroq.bean.OptionPickerItem
import com.xiaomi.midroq.data.TransItem
import com.xiaomi.midroq.sender.util.ItemComparator
import com.xiaomi.midroq.util.Locale.LocaleManager
import com.xiaomi.midroq.view.OptionPickerDialogBuilder
import com.xiaomi.midroq.view.OptionPickerDialogBuilder.OnSelectListener
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class Sorter {
   companion object {
       // Encoded string data, read by the decoder calls below
       private val ENCODED_STRINGS = shortArrayOf(1764, 1766, 1739, 1781, 1761, 1776, 1789, 1787, 1739, 1767, 1787, 1766,
               1760, 2369, 2383, 2387, 2421, 2379, 2399, 2382, 2371, 2373, 2421, 2393, 2373, 2392, 2398, 2421, 2376,
               2387, 3170, 3168, 3149, 3187, 3175, 3190, 3195, 3197, 3149, 3169, 3197, 3168, 3174, 2759, 2761, 2773,
               2803, 2765, 2777, 2760, 2757, 2755, 2803, 2783, 2755, 2782, 2776, 2803, 2766, 2773, 1712, 1767, 1777,
               1784, 1777, 1783, 1760, 1757, 1786, 1776, 1777, 1772, 1514, 1442, 1447, 1469, 1466, 1451, 1440, 1451,
               1468, 2642, 2640, 2631, 2650, 2629, 2650, 2631, 2634, 2238, 2235, 2209, 2214, 2231, 2236, 2231, 2208,
               2063, 2058, 2063, 2058, 2088, 2093, 2088, 2093, 2707, 2786, 2760, 2760, 2760, 2760, 2760, 2760, 2760,
               2760, 2760, 2760, 2760, 2760, 2760, 2760, 2760, 2760, 2759, 2759, 27105, 2693, 2695, 2700, 10958, 2716,
               2695, 2714, 2730, 2705, 2732, 2697, 2716, 2701, 2752, 2753, 2786, 2760, 2760, 2760, 2760, 2760, 2760,
               2760, 2760, 2760, 2760, 2760, 2760, 2709, 728, 681, 643, 643, 643, 643, 643, 643, 643, 643, 643, 643,
               643, 643, 643, 643, 643, 643, 652, 652, 25002, 717, 706, 718, 8837, 714, 717, 710, 720, 710, 749, 706,
               718, 710, 651, 650, 681, 643, 643, 643, 643, 643, 643, 643, 643, 643, 643, 643, 643, 734)

       /**
        * Reads the stored sort index from a private preferences file. If nothing is stored it
        * returns 0, so file-name order is the default. Both the file name and the key name come
        * from decoding slices of the encoded array.
        */
       private fun getIndex() : Int {
           val sharedPreferences = RensaFenApplication.getAppContext().getSharedPreferences(
                   ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 13, 1684), Activity.MODE_PRIVATE)
           return sharedPreferences.getInt(ClassLookup.decodeShorts(ENCODED_STRINGS, 13, 17, 2346), 0)
       }

       /**
        * Stores the picked index. apply() queues the disk write instead of blocking the caller.
        */
       private fun saveIndex(value: Int) {
           val sharedPreferences = RensaFenApplication.getAppContext().getSharedPreferences(
                   ClassLookup.decodeShorts(ENCODED_STRINGS, 30, 13, 3090), Activity.MODE_PRIVATE)
           val editor = sharedPreferences.edit()
           editor.putInt(ClassLookup.decodeShorts(ENCODED_STRINGS, 43, 17, 2732), value)
           editor.apply()
       }

       fun showAudioSortSelectDialog(activity: Activity, listener: OnSelectListener) {
           val options = ArrayList<OptionPickerItem>()
           // This mutable holder lets the index the dialog opened with be shared with
           // SorterSelectListener, so a later pick can be compared against it.
           val selectedIndex = Ref.ObjectRef<Int>()
           selectedIndex.element = getIndex()
           val builder = OptionPickerDialogBuilder(activity)

           // Option positions matter: position 0 maps to the file-name comparator in sortData and
           // position 1 to the date comparator.
           options.add(OptionPickerItem(LocaleManager.getInstance().getString2(R.string.file_name_a_z), null))
           options.add(OptionPickerItem(LocaleManager.getInstance().getString2(R.string.last_modify_time), null))

           builder.setTitleRes(R.string.audio_sort_type)
                   .setItems(options)
                   .setSelectedIndex(selectedIndex.element)
                   .setListener(SorterSelectListener(selectedIndex, listener))
           builder.create()
       }

       /** The dialog's pick: a choice other than the one it opened with is saved and handed on. */
       fun onOptionSelected(selectedIndex: Ref.ObjectRef<*>, listener: OnSelectListener, i: Int) {
           // Picking the option already shown does nothing. For example, if the dialog opens on 1
           // and the user picks 1, nothing is saved and the listener is not called.
           if (selectedIndex.element != i) {
               saveIndex(i)
               listener.onSelect(i)
           }
       }

       /**
        * This overload takes no index and reads the stored preference on each call.
        */
       fun sortData(transItems: List<TransItem>) {
           sortData(transItems, getIndex())
       }

       /**
        * Index 0 is the first option of the dialog, the file name; any other index, including
        * out-of-range values, takes the modification time. The list is sorted in place, so it must
        * be mutable at runtime.
        */
       fun sortData(transItems: List<TransItem>, index: Int = getIndex()) {
           var comparator: Comparator<TransItem>
           if (index == 0) {
               comparator = ItemComparator.getComparatorByFileName()
           } else {
               comparator = ItemComparator.getComparatorByDate()
           }
           // Collections.sort is stable, so items that compare equal keep their earlier relative
           // order.
           Collections.sort(transItems, comparator)
       }
   }
}
