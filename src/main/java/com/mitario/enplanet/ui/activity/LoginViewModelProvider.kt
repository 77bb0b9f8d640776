/*
 * Supplies a LoginViewModel on demand by resolving it through Koin into the activity's
 * ViewModelStore, reading the store, extras and scope on each call rather than at construction.
 */
package com.mitario.enplanet.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.mitario.enplanet.viewmodel.LoginViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LoginViewModel {

    override fun invoke(): LoginViewModel {
        return resolveViewModel(
            LoginViewModel::class,
            activity.viewModelStore,
            null,
            (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras),
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
