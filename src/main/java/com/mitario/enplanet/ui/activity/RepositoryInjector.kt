/*
 * Supplies a Repository on demand by passing the stored parameter list to the baselib get lookup.
 */
package com.mitario.enplanet.ui.activity

import com.mitario.baselib.get
import com.mitario.enplanet.model.respository.Repository

class RepositoryInjector(private val params: List<Any?>) : () -> Repository {

    override fun invoke(): Repository {
        return get(Repository::class, params)
    }
}
