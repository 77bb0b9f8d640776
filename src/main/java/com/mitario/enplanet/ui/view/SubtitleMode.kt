/*
 * Lists the three subtitle modes: CN, EN and BILINGUAL.
 */
package com.mitario.enplanet.ui.view

enum class SubtitleMode { CN, EN, BILINGUAL }
