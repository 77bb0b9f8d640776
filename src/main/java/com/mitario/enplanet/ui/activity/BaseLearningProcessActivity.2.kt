package com.mitario.enplanet.ui.activity

import android.content.Intent

/**
 * Writes all eight extras under fixed string keys and returns this Intent for chaining; receivers
 * must read the same keys.
 */
fun Intent.putLearningProcessArgs(
    unit: Int, currentMon: Int, currentWeek: Int, currentDay: Int,
    collectionId: String, curriculumCount: Int, lastDay: Int,
    isBookmark: Boolean
): Intent {
    putExtra("unit", unit)
    putExtra("currentMon", currentMon)
    putExtra("currentWeek", currentWeek)
    putExtra("currentDay", currentDay)
    putExtra("collectionId", collectionId)
    putExtra("curriculumCount", curriculumCount)
    putExtra("lastDay", lastDay)
    putExtra("isBookmark", isBookmark)
    return this
}
