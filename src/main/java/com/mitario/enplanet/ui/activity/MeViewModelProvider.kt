/*
 * Builds MeViewModel through Koin's resolveViewModel, scoped to the given activity's
 * ViewModelStore and Koin scope. The instance is an invokable function, so it can serve as a
 * deferred producer that resolves only when called.
 */
package com.mitario.enplanet.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.mitario.enplanet.viewmodel.MeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MeViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MeViewModel {

    override operator fun invoke(): MeViewModel {
        // When no extras producer is supplied, the activity's default creation extras are used;
        // the null third argument gives no explicit key.
        return resolveViewModel(
            MeViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }

}
