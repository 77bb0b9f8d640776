package com.mitario.enplanet.ui.activity

import com.mitario.baselib.get
import com.mitario.enplanet.model.respository.Repository

/**
 * 从 Koin 中取得 [Repository]。
 */
internal class RepositoryProvider(
    private val params: List<*>
) : Function0<Any?> {
    /**
     * Each call resolves Repository from Koin with the given params.
     */
    override fun invoke(): Any? {
        return get(Repository::class, params)
    }
}
