/*
 * Formats millisecond durations into a TextView as mm:ss, or as hh:mm:ss once the duration reaches
 * an hour, and converts milliseconds to whole seconds.
 */
package com.mitario.enplanet.utils

import android.widget.TextView

class TimingConversionUtil private constructor(){

    companion object{
        fun updateTime(textView: TextView, millisecond: Int) {
            val ss = millisecond / 1000
            // For example, 3725000 ms gives hh 1, mm 2 and s 5, shown as "01:02:05".
            val hh = millisecond / 1000 / 60 / 60
            val mm = millisecond / 1000 / 60 % 60
            val s = ss % 60
            textView.text = if (hh != 0) String.format("%02d:%02d:%02d",hh,mm,s) else String.format("%02d:%02d",mm,s)
        }
        fun getSecondSs(millisecond: Int):Int{
            return  (millisecond / 1000)
        }
    }
}
