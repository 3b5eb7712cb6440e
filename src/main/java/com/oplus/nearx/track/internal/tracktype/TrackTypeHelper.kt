/*
 * Works out which track types are enabled. It merges per-type on/off values from Android global or
 * system settings with values the user has stored in shared preferences. The result is exposed as
 * a fixed-width binary string and as a list of type codes. Each entry in trackTypeArray owns one
 * bit, equal to its trackType, and its place in the string counts from the right. init must run
 * first so the string width is known; checkTrackType then persists the system value and caches the
 * string, while getTrackTypeBinary recomputes it from live settings on every call.
 */
package com.oplus.nearx.track.internal.tracktype

import android.provider.Settings
import android.text.TextUtils
import com.oplus.nearx.track.TrackTypeEntry
import com.oplus.nearx.track.internal.common.content.ContextProvider
import com.oplus.nearx.track.internal.storage.sp.SharePreferenceHelper
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import com.oplus.nearx.track.internal.utils.TrackContext

class TrackTypeHelper {

    companion object {

        /**
         * Evaluated once, on first access, and reused for the life of the process.
         */
        private val isOsVersion11_3 by lazy {
            return@lazy PhoneMsgUtil.isGreaterOsVer113()
        }

        private const val TAG = "TrackTypeHelper"

        private const val TRACK_TYPES_SYSTEM_DECIMAL = "TRACK_TYPES_SYSTEM_DECIMAL"
        private const val TRACK_TYPES_USER_DECIMAL = "TRACK_TYPES_USER_DECIMAL"
        private const val TRACK_TYPES_USER_HAS_INIT = "TRACK_TYPES_USER_HAS_INIT"

        /**
         * INIT_DOUBLE is also the fallback when a key is set in neither settings table, and
         * mergeTrackType treats it the same as on.
         */
        private const val INIT_DOUBLE = -3
        private const val CLOSE_DOUBLE = 0
        private const val OPEN_DOUBLE = 1

        /**
         * OR of every trackType, which is 7 for the three entries here; set by init.
         */
        @JvmField
        var trackTypesDecimalDefault = 0
        /**
         * Width the binary string is padded to, equal to the number of entries; it stays 0 until
         * init runs, and then no padding happens.
         */
        @JvmField
        var maxBinaryFigures = 0
        @JvmField
        var trackTypeBinary = ""

        /**
         * Stays -1 until checkTrackType or getSystemSpTrackTypeDecimal runs; after that it holds
         * the system-side bits they last produced.
         */
        @JvmField
        var systemTrackTypeDecimal = -1
        @JvmField
        var userTrackTypeDecimal = -1
        /**
         * -1 means not loaded yet; getUserHasInitDecimal reads preferences once and caches the
         * result here.
         */
        @JvmField
        var userHasInitDecimal = -1

        /**
         * Entries with a settings key are system-controlled, and the one without is
         * user-controlled. The order must match parasTrackTypeList, where index 0 maps to the
         * rightmost character.
         */
        private val trackTypeArray = arrayOf(
            TrackTypeEntry(1),
            TrackTypeEntry(2, "oplus_customize_cta_user_experience"),
            TrackTypeEntry(4, "oplus_customize_system_stable_plan_switch"))

        fun init() {
            initTrackTypeDefaultParams()
        }

        fun checkTrackType() {
            // Returns the persisted system value if one exists, falling back to freshly read
            // settings; when isOsVersion11_3 is true the live settings are used instead.
            var systemSpDecimal = getSystemSpTrackTypeDecimal()
            if (isOsVersion11_3) {
                systemSpDecimal = getSystemTrackTypeDecimalRealTime()
                getSystemSpTrackTypeDecimal()
            }
            // 存储本次初始化值
            TrackContext.getLogger().d(TAG, "checkTrackType systemTrackType[$systemSpDecimal]")
            // Once this is stored, later getSystemSpTrackTypeDecimal calls return it rather than
            // the value derived from settings.
            SharePreferenceHelper.getPreferences().putInt(TRACK_TYPES_SYSTEM_DECIMAL, systemSpDecimal)
            setSystemTrackTypeDecimal(systemSpDecimal)
            val tempUserTrackTypesDecimal = getUserTrackTypeDecimal()
            val tempUserHasInitDecimal = getUserHasInitDecimal()
            // A user bit of 1 always wins, a user-initialized bit set to 0 forces 0, and any other
            // bit follows the system. Example: system 2, user 1, hasInit 1 gives 1 or (2 and not
            // 1) = 3, binary 11, padded to 011.
            val calcTrackTypesBinary = (tempUserTrackTypesDecimal or (systemSpDecimal and tempUserHasInitDecimal.inv()))
            val trackTypesBinary = Integer.toBinaryString(calcTrackTypesBinary)
            val trackTypesBinaryStr = appendTrackTypeToMaxFigures(trackTypesBinary)
            setTrackTypeBinary(trackTypesBinaryStr)
            TrackContext.getLogger().d(TAG, "checkTrackType trackTypeBinary[$trackTypeBinary]")
        }

        /**
         * Recomputes from live settings on each call and overwrites trackTypeBinary as a side
         * effect; it does not persist the system value.
         */
        fun getTrackTypeBinary(): String {

            return computeTrackTypeBinary()
        }

        fun parasTrackTypeList(binary: String): List<Int> {
            val trackTypeList = ArrayList<Int>()
            // A string of any other width yields an empty list, for example an unpadded one built
            // before init or a value with bits above the known types.
            if(binary.length != trackTypeArray.size) {
                TrackContext.getLogger().d(TAG, "parasTrackTypeList() sp binary length not match trackTypeArray size")
                return trackTypeList
            }
            // 字符串最右位对应 trackTypeArray 的第一项
            for (i in binary.length-1 downTo 0) {
                // Example: for 011, i=2 maps to index 0 (type 1), i=1 to type 2 and i=0 to type 4,
                // giving [1, 2].
                val trackTypeEntry = trackTypeArray[binary.length-1 - i]
                if (binary[i].toString() == "$OPEN_DOUBLE") {
                    trackTypeList.add(trackTypeEntry.trackType)
                }
            }
            TrackContext.getLogger().d(TAG, "parasTrackTypeList() trackTypes=$trackTypeList")
            return trackTypeList
        }

        // -------------------------- private -----------------

        // 存在高位补0现象
        private fun appendTrackTypeToMaxFigures(binaryTrackType: String): String {
            var trackTypesBinaryStr = binaryTrackType
            // Only pads on the left; a longer string is returned unchanged, never truncated.
            if (trackTypesBinaryStr.length < maxBinaryFigures) {
                val buffer = StringBuffer(trackTypesBinaryStr)
                while (buffer.length < maxBinaryFigures) {
                    buffer.insert(0, "0")
                }
                trackTypesBinaryStr = buffer.toString()
                TrackContext.getLogger().d(TAG, "appendTrackTypeToMaxFigures : $buffer")
            }

            return trackTypesBinaryStr
        }

        private fun setTrackTypeBinary(binary: String) {
            trackTypeBinary = binary
        }

        private fun computeTrackTypeBinary(): String {
            val tempSystemTrackTypeDecimal = getSystemTrackTypeDecimalRealTime()
            val tempUserTrackTypesDecimal = getUserTrackTypeDecimal()
            val tempUserHasInitDecimal = getUserHasInitDecimal()
            val calcTrackTypeBinary =
                (tempUserTrackTypesDecimal or (tempSystemTrackTypeDecimal and tempUserHasInitDecimal.inv()))

            val trackTypeBinaryTemp = Integer.toBinaryString(calcTrackTypeBinary)
            setTrackTypeBinary(appendTrackTypeToMaxFigures(trackTypeBinaryTemp))
            TrackContext.getLogger().d(TAG, "getTrackTypeBinary trackTypeBinary[$trackTypeBinary]")
            return trackTypeBinary
        }

        private fun setSystemTrackTypeDecimal(decimal: Int) {
            systemTrackTypeDecimal = decimal
        }

        private fun getUserHasInitDecimal(): Int {
            // The default marks the user-controlled types (no settings key) as initialized, so
            // their bit comes from the user value; it is 1 here.
            if (userHasInitDecimal == -1) {
                var defaultUserHasInitDecimal = 0
                trackTypeArray.forEach {
                    if (it.systemProperty.isEmpty()) {
                        // 默认情况下 用户未控制值 初始为systemProperty默认为空 表示未初始化
                        defaultUserHasInitDecimal = defaultUserHasInitDecimal or it.trackType
                    }
                }
                userHasInitDecimal =
                    SharePreferenceHelper.getPreferences().getInt(TRACK_TYPES_USER_HAS_INIT, defaultUserHasInitDecimal)
            }
            return userHasInitDecimal
        }

        /**
         * Unlike getUserHasInitDecimal, this re-reads preferences on every call; the default turns
         * on the user-controlled types, which is 1 here.
         */
        private fun getUserTrackTypeDecimal(): Int {
            var defaultUserTrackTypeDecimal = 0
            trackTypeArray.forEach {
                if (it.systemProperty.isEmpty()) {
                    // 默认情况下 用户未控制值 初始为systemProperty默认为空 表示未初始化
                    defaultUserTrackTypeDecimal = defaultUserTrackTypeDecimal or it.trackType
                }
            }
            //TRACK_TYPES_USER_DECIMAL
            userTrackTypeDecimal =
                SharePreferenceHelper.getPreferences().getInt(TRACK_TYPES_USER_DECIMAL, defaultUserTrackTypeDecimal)
            return userTrackTypeDecimal
        }

        /**
         * Settings are read but only serve as the default: once TRACK_TYPES_SYSTEM_DECIMAL is
         * stored, the stored value is returned. This also overwrites the systemTrackTypeDecimal
         * field.
         */
        private fun getSystemSpTrackTypeDecimal(): Int {
            var decimal = 0
            trackTypeArray.forEach { trackTypeEntry ->
                //确保是系统控制值
                if (trackTypeEntry.systemProperty.isNotEmpty()) {
                    val property = getSystemPropertyValue(trackTypeEntry.systemProperty)
                    TrackContext.getLogger().d(
                        TAG,
                        "getSystemSpTrackTypeDecimal systemProperty=[${trackTypeEntry.systemProperty}] trackType=[${trackTypeEntry.trackType}] property=[$property]"
                    )
                    decimal = mergeTrackType(property, decimal, trackTypeEntry.trackType)
                }
                TrackContext.getLogger().d(TAG, "getSystemSpTrackTypeDecimal trackTypeDecimal=[$decimal]")
            }
            systemTrackTypeDecimal = SharePreferenceHelper.getPreferences().getInt(TRACK_TYPES_SYSTEM_DECIMAL, decimal)
            return systemTrackTypeDecimal
        }

        private fun getSystemTrackTypeDecimalRealTime(): Int {
            // Starts from 0, so a bit is on only if its setting is on or unset. Example: cta 1 and
            // stable 0 give 0 or 2 = 2, then 2 and not 4 = 2.
            var decimal = 0
            trackTypeArray.forEach { trackTypeEntry ->
                //确保是系统控制值
                if (trackTypeEntry.systemProperty.isNotEmpty()) {
                    val property = getSystemPropertyValue(trackTypeEntry.systemProperty)
                    TrackContext.getLogger().d(
                        TAG,
                        "getSystemTrackTypeDecimalRealTime systemProperty=[${trackTypeEntry.systemProperty}] trackType=[${trackTypeEntry.trackType}] property=[$property]"
                    )
                    decimal = mergeTrackType(property, decimal, trackTypeEntry.trackType)
                }
                TrackContext.getLogger().d(
                    TAG,
                    "getSystemTrackTypeDecimalRealTime trackTypeDecimal=[$decimal]"
                )
            }
            TrackContext.getLogger().d(
                TAG,
                "getSystemTrackTypeDecimalRealTime trackTypeDecimal is $decimal"
            )
            return decimal
        }

        private fun getSystemPropertyValue(systemProperty: String): Int {
            if (TextUtils.isEmpty(systemProperty)) return INIT_DOUBLE
            var property = INIT_DOUBLE
            property = Settings.Global.getInt(
                ContextProvider.getContext().contentResolver,
                systemProperty,
                property
            )
            // The Global table is tried first; if the key is missing there or holds -3, the System
            // table is read with the same default.
            if (property == INIT_DOUBLE) {
                property = Settings.System.getInt(
                    ContextProvider.getContext().contentResolver,
                    systemProperty,
                    property
                )
            }
            return property
        }

        /**
         * Any value other than 0, 1 or -3 clears all bits merged so far, though later entries can
         * still set theirs. Example: 2 followed by an unknown value gives 0, and a following on
         * for type 4 gives 4.
         */
        private fun mergeTrackType(property: Int, decimal: Int, trackType: Int): Int {
            return when (property) {
                OPEN_DOUBLE, INIT_DOUBLE -> {
                    decimal or trackType
                }
                CLOSE_DOUBLE -> {
                    decimal and trackType.inv()
                }
                else -> {
                    // 其他取值时整体结果置为0
                    CLOSE_DOUBLE
                }
            }
        }

        /**
         * Derives the default decimal and the string width from trackTypeArray; it must run before
         * any binary string is built, or the string will not be padded.
         */
        private fun initTrackTypeDefaultParams() {
            val tempStringBuffer = StringBuffer()
            var tempTrackTypeDecimalDefault = 0
            trackTypeArray.forEach {
                // 计算出初始化2进制数据
                tempStringBuffer.append("1")
                // 计算二进制对应的10进制数据
                tempTrackTypeDecimalDefault = tempTrackTypeDecimalDefault or it.trackType
            }
            trackTypesDecimalDefault = tempTrackTypeDecimalDefault
            maxBinaryFigures = trackTypeArray.size
            TrackContext.getLogger().d(
                TAG,
                "initTrackTypeDefaultParams TRACK_TYPES_DECIMAL_DEFAULT[$trackTypesDecimalDefault], TRACK_TYPES_MAX_BINARY_FIGURES[$maxBinaryFigures]"
            )
        }
    }
}
