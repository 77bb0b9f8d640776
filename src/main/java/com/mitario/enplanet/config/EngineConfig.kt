/*
 * Maps an integer code to a core type string: 1 gives word, 2 sentence and 3 paragraph evaluation.
 */
package com.mitario.enplanet.config

object EngineConfig {

    private var coreTypeWord = "word.eval"
    private var coreTypeSent = "sent.eval"
    private var coreTypePred = "para.eval"

    fun getCoreType(coreType: Int): String {
        return when (coreType) {
            1 -> {
                coreTypeWord
            }
            2 -> {
                coreTypeSent
            }
            3 -> {
                coreTypePred
            }
            else -> {
                coreTypeWord
            }
        }
    }

}
