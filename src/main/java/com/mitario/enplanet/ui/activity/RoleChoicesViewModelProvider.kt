/*
 * Resolves a RoleChoicesViewModel through Koin when invoked, using the activity's view model store
 * and Koin scope, so calls from the same activity share the stored instance. A given extras
 * producer overrides the activity's default creation extras, and qualifier and parameters are
 * passed on unchanged.
 */
package com.mitario.enplanet.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.mitario.enplanet.viewmodel.RoleChoicesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class RoleChoicesViewModelProvider(
    private val thisActivity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
): () -> RoleChoicesViewModel {
    override fun invoke(): RoleChoicesViewModel = resolveViewModel(
        RoleChoicesViewModel::class,
        thisActivity.viewModelStore,
        extras = extrasProducer?.invoke() ?: thisActivity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = thisActivity.getKoinScope(),
        parameters = parameters
    )
}
