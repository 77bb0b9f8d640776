/*
 * Returns a Repository on each call by passing the stored params list to get along with the
 * Repository class.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.baselib.get
import com.mitario.enplanet.model.respository.Repository

/**
 * 从 Koin 中取得 [Repository]。
 */
class RepositoryProvider(
    private val params: List<Any>
) : () -> Repository {
    override fun invoke(): Repository {
        return get(Repository::class, params)
    }
}
