/*
 * Holds the ad configuration screen state as a private mutable flow that each setter updates one
 * field at a time. It combines that flow with the repository's server overrides into the read-only
 * uiState. At construction it copies every stored setting from the repository into the state
 * through those same setters. The two debug callbacks are only exposed for the UI to call; nothing
 * here invokes them.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class AdsConfigViewModel(
    private val repository: SettingsRepository,
    val onOpenApplovinDebug: () -> Unit,
    val onOpenApplovinCreativeDebug: () -> Unit,
) : ViewModel(), ViewModelProvider.Factory {
    /**
     * Holds the locally edited fields. Any serverOverrides value stored here is replaced by the
     * combine below before it reaches uiState.
     */
    private val _state = MutableStateFlow(ConfigState())

    // Merges the repository's server overrides into the UI state
    val uiState: StateFlow<ConfigState> = combine(
        _state,
        repository.serverOverridesFlow(),
    ) { ui, serverOverrides ->
        ui.copy(serverOverrides = serverOverrides)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ConfigState())

    // Lists exposed from the repository
    val configItems = repository.configItems()
    /**
     * Both lists are read from the repository once, while the property initializers run at
     * construction.
     */
    val sectionItems = repository.sectionItems()


    /**
     * Runs after the property initializers above, so the synced values reach observers through the
     * already started uiState flow rather than through its default seed.
     */
    init {
        // Sync repository → state once at startup
        syncFromRepository()
    }

    // ── Semantic updaters ────────────────────────────────────────────────────────
    // Each updater writes one field of the state.

    fun setAppName(value: String?) { _state.value = _state.value.copy(appName = value) }
    fun setAppVersion(value: String?) { _state.value = _state.value.copy(appVersion = value) }
    fun setUserId(value: String?) { _state.value = _state.value.copy(userId = value) }
    fun setSdkKey(value: String?) { _state.value = _state.value.copy(sdkKey = value) }
    fun setDebugMode(value: Boolean) { _state.value = _state.value.copy(debugMode = value) }
    fun setTestMode(value: Boolean) { _state.value = _state.value.copy(testMode = value) }
    fun setTheme(value: String?) { _state.value = _state.value.copy(theme = value) }
    fun setCountry(value: String?) { _state.value = _state.value.copy(country = value) }
    fun setLanguage(value: String?) { _state.value = _state.value.copy(language = value) }
    fun setPrivacyUrl(value: String?) { _state.value = _state.value.copy(privacyUrl = value) }
    fun setEnabled(value: Boolean) { _state.value = _state.value.copy(enabled = value) }
    fun setAdsEnabled(value: Boolean) { _state.value = _state.value.copy(adsEnabled = value) }
    fun setAnalyticsEnabled(value: Boolean) { _state.value = _state.value.copy(analyticsEnabled = value) }
    /**
     * A null argument clears the field; AdType.Null is a separate, non-null value.
     */
    fun setPrimaryAdType(value: AdType?) { _state.value = _state.value.copy(primaryAdType = value) }
    fun setSecondaryAdType(value: AdType?) { _state.value = _state.value.copy(secondaryAdType = value) }
    fun setBackfillConfig(value: BackfillConfig?) { _state.value = _state.value.copy(backfillConfig = value) }

    // ── Sync snapshot from repository (called on init) ───────────────────────────

    fun syncFromRepository() {
        // Each of these sixteen calls emits its own state, so uiState observers may briefly see a
        // partly synced configuration. The order of the calls affects only those intermediate
        // states.
        setAppVersion(repository.appVersion())
        setSdkKey(repository.sdkKey())
        setAppName(repository.appName())
        setUserId(repository.userId())
        setTestMode(repository.testMode())
        setBackfillConfig(repository.backfillConfig())
        setPrivacyUrl(repository.privacyUrl())
        setCountry(repository.country())
        setLanguage(repository.language())
        setTheme(repository.theme())
        setAdsEnabled(repository.adsEnabled())
        setDebugMode(repository.debugMode())
        setEnabled(repository.enabled())
        setAnalyticsEnabled(repository.analyticsEnabled())
        // Primary and secondary types come from the same repository call, keyed by placement.
        setPrimaryAdType(repository.adType(AdPlacement.PRIMARY))
        setSecondaryAdType(repository.adType(AdPlacement.SECONDARY))
    }
}
