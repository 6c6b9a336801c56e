/*
 * Shows profile avatars on ImageView instances, choosing among a built-in icon from a resource
 * typed array, an image file, a URI, or a TextAvatarDrawable made from a name. An integer index
 * drives the choice: an index from 0 to the array length minus 3 selects a built-in icon, and
 * anything else falls through to files, names or a random icon. Per-device indices are passed to
 * and read from PreferenceUtils keyed by device id, so loadProfileIconByDeviceId reads what
 * loadProfileIcon handed over earlier. Each loader obtains the typed array itself and recycles it
 * before returning.
 */
package com.xiaomi.midroq.profile

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.xiaomi.midroq.RensaFenApplication
import com.xiaomi.midroq.badge.CircleTextDrawable as TextAvatarDrawable
import com.xiaomi.midroq.util.StoragePaths
import com.xiaomi.midroq.util.ServiceCallHelper as PreferenceUtils
import rensafen.service.log.RensaFenLog as Logger
import java.io.File
import java.util.Random

class ProfileModel {

    companion object {

        /**
         * The three URIs are computed once, when the companion is first used, and each names a
         * file in the app files directory whose name comes from decode.
         */
        val PROFILE_CROP_TEMP_URI: Uri = Uri.fromFile(
            File(
                RensaFenApplication.getAppContext().getFilesDir(),
                decode(
                    shortArrayOf(878, 876, 881, 888, 887, 882, 891, 833, 893, 876, 881, 878, 833, 874, 891, 883, 878),
                    798
                )
            )
        )

        val PROFILE_TEMP_URI: Uri = Uri.fromFile(
            File(
                RensaFenApplication.getAppContext().getFilesDir(),
                decode(shortArrayOf(2598, 2596, 2617, 2608, 2623, 2618, 2611, 2569, 2594, 2611, 2619, 2598), 2646)
            )
        )

        val PROFILE_REAL_URI: Uri = Uri.fromFile(
            File(
                RensaFenApplication.getAppContext().getFilesDir(),
                decode(shortArrayOf(479, 477, 448, 457, 454, 451, 458), 431)
            )
        )

        private val PROFILE_DIR: String = StoragePaths.getProfileDir()

        fun saveProfileIconByDeviceId(deviceId: String, index: Int) {
            PreferenceUtils.sendStringWithIntExtra(deviceId, index)
        }

        fun getProfileIndex(deviceId: String): Int {
            return PreferenceUtils.getCodeForString(deviceId)
        }

        /**
         * Only the sign of the index is checked here; a non-negative index still counts as valid
         * even if it lies past the icon array's range.
         */
        fun isProfileValid(deviceId: String): Boolean {
            return getProfileIndex(deviceId) >= 0
        }

        fun loadProfileIcon(view: ImageView, index: Int, deviceId: String, name: String?) {
            // A negative index with a non-empty name returns early with a text avatar, before the
            // typed array is obtained, so nothing needs recycling on that path.
            if (index < 0 && !TextUtils.isEmpty(name)) {
                view.setImageDrawable(TextAvatarDrawable(name))
                return
            }
            // Typed array of the built-in profile icons
            val icons = RensaFenApplication.getAppContext().getResources().obtainTypedArray(0x7f030002)
            // With a 10-entry array, indices 0 through 7 pick a built-in icon, and the chosen
            // index is handed to saveProfileIconByDeviceId again on each such load.
            if (index >= 0 && index <= icons.length() - 3) {
                val resourceId = icons.getResourceId(index, -1)
                val context = view.getContext()
                view.setImageDrawable(context.getResources().getDrawable(resourceId))
                saveProfileIconByDeviceId(deviceId, index)
            } else {
                // Out-of-range or negative indices first look for a file named after the device id
                // in PROFILE_DIR, then fall back to the name, then to a random icon whose index is
                // saved so that later loads pick the same one.
                val file = File(PROFILE_DIR, deviceId)
                if (file.exists()) {
                    view.setImageURI(Uri.fromFile(file))
                } else if (!TextUtils.isEmpty(name)) {
                    view.setImageDrawable(TextAvatarDrawable(name))
                } else {
                    val randomIndex = getRandomProfileIndex(icons.length())
                    val context = view.getContext()
                    val drawable = context.getResources().getDrawable(icons.getResourceId(randomIndex, -1))
                    view.setImageDrawable(drawable)
                    saveProfileIconByDeviceId(deviceId, randomIndex)
                }
            }

            icons.recycle()
        }

        fun loadProfileIconByDeviceId(view: ImageView, deviceId: String, name: String? = "") {
            loadProfileIcon(view, getProfileIndex(deviceId), deviceId, name)
        }

        fun setSelfProfileIcon(view: ImageView) {
            val icons = RensaFenApplication.getAppContext().getResources().obtainTypedArray(0x7f030002)
            // A negative value means no icon has been chosen yet, so a random one is picked and
            // handed to notifyInt before display.
            var index = PreferenceUtils.getSendTimeout()
            if (index < 0) {
                index = getRandomProfileIndex(icons.length())
                PreferenceUtils.notifyInt(index)
            }
            if (index >= 0 && index <= icons.length() - 3) {
                val context = view.getContext()
                view.setImageDrawable(context.getResources().getDrawable(icons.getResourceId(index, -1)))
            } else {
                // Out-of-range indices show the image at PROFILE_REAL_URI; if setting it throws,
                // the error is logged and a new random built-in icon is chosen, stored and shown
                // instead.
                try {
                    view.setImageURI(PROFILE_REAL_URI)
                } catch (e: Exception) {
                    Logger.logError(
                        decode(shortArrayOf(1187, 1153, 1180, 1173, 1178, 1183, 1174, 1214, 1180, 1175, 1174, 1183), 1267),
                        decode(
                            shortArrayOf(
                                1886, 1793, 1808, 1797, 1817, 1873, 1815, 1808, 1816, 1821, 1873, 1797, 1822, 1873,
                                1815, 1816, 1823, 1813
                            ),
                            1905
                        ),
                        e as Throwable
                    )
                    val randomIndex = getRandomProfileIndex(icons.length())
                    PreferenceUtils.notifyInt(randomIndex)
                    val context = view.getContext()
                    view.setImageDrawable(context.getResources().getDrawable(icons.getResourceId(randomIndex, -1)))
                }
            }

            icons.recycle()
        }

        /**
         * Both defaults (-1 and null) fall into the URI branch, so a call with neither argument
         * passes null to setImageURI.
         */
        fun setTempProfileIconByResource(view: ImageView, resource: Int = -1, uri: Uri? = null) {
            val icons = RensaFenApplication.getAppContext().getResources().obtainTypedArray(0x7f030002)
            if (resource >= 0 && resource <= icons.length() - 3) {
                val context = view.getContext()
                view.setImageDrawable(context.getResources().getDrawable(icons.getResourceId(resource, -1)))
            } else {
                view.setImageURI(uri)
            }

            icons.recycle()
        }

        private fun getRandomProfileIndex(count: Int): Int {
            // nextFloat returns a value in [0, 1), so for count 10 the product lies in [0, 7) and
            // truncates to 0 through 6.
            return (Random().nextFloat() * (count - 3).toFloat()).toInt()
        }

        // Strings are kept XOR-encoded with a per-string key
        private fun decode(encoded: ShortArray, key: Int): String {
            val chars = CharArray(encoded.size)
            for (i in encoded.indices) {
                // Each short is XORed with the key and the low 16 bits become one char, so the
                // output has the same length as the input.
                chars[i] = (encoded[i].toInt() xor key).toChar()
            }
            return String(chars)
        }
    }
}
