/*
 * ViewModel factory that builds an AdsConfigViewModel from a settings repository and two lazy
 * argument providers. The KClass overload hands off to FactoryDefaults. The Class overload that
 * takes extras does the construction. The plain Class overload throws, so creation must go through
 * an overload that takes extras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class DependencyViewModelFactory(dependency: SettingsRepository,
    val savedStateArgsFactory: () -> Any?,
    val extrasArgsFactory: () -> Any?) : ViewModelProvider.Factory {

    /**
     * The constructor's SettingsRepository is kept under the wider Repository type.
     */
    val dependency: Repository = dependency

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: MutableCreationExtras): T =
        FactoryDefaults.create(this, modelClass, extras) as T

    /**
     * modelClass is not consulted. Whatever T is asked for, an AdsConfigViewModel is returned
     * through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T =
        AdsConfigViewModel(dependency, savedStateArgsFactory, extrasArgsFactory) as T

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }
}
