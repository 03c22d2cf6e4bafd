/*
 * Keeps the drawer's chosen module and Home's chosen feature in two StateFlows, starts package
 * writes in viewModelScope, and maps stored PackageEntity rows to Item rows for the lists. Both
 * StateFlows start null, hold one value and drop a repeat of an equal value.
 */
package shared

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.Item
import app.ui.Language
import com.selvevik.securemessaging.communication.data.local.PackageEntity
import feature.HomeFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navmenu.MenuItemType
import usecase.PackageListUseCase
import usecase.PackageStatsUseCase
import usecase.PackageUpdateUseCase
import usecase.PackageUseCase

/**
 * The main screen's model, shared by MainActivity and its fragments: the messenger apps, the
 * favourites of the package store, the drawer's module choice and the feature Home asked to open.
 */
class ChatRepositoryProvider(
    context: Context,
    private val packageUseCase: PackageUseCase,
    private val packageUpdateUseCase: PackageUpdateUseCase,
    private val packageStatsUseCase: PackageStatsUseCase,
    private val packageListUseCase: PackageListUseCase,
) : ViewModel() {

    /**
     * Built once from the language list; iconOf gives 0 to a package with no entry here.
     */
    private val icons = Language.languages().associate { it.code to it.iconRes }
    private val menuItem = MutableStateFlow<MenuItemType?>(null)
    private val feature = MutableStateFlow<HomeFeature?>(null)

    /** The feature last chosen on Home, for the prompt that opens it. */
    val selectedFeature: StateFlow<HomeFeature?> = feature.asStateFlow()

    fun selectMenuItem(item: MenuItemType) {
        menuItem.value = item
    }

    /**
     * Skips the initial null. A new collector gets the current choice at once, and choosing the
     * same item again emits nothing.
     */
    fun observeItems(): Flow<MenuItemType> = menuItem.filterNotNull()

    fun openFeature(feature: HomeFeature) {
        this.feature.value = feature
    }

    /** Every messenger app the app knows, favourite or not. */
    fun packageItems(): Flow<List<Language>> = flowOf(Language.languages())

    fun recordPackage(packageName: String) {
        // The launch is cancelled if the model is cleared first.
        viewModelScope.launch { packageUseCase(packageName) }
    }

    fun addFavorite(item: Language) {
        // The row is built from the app's code and name, with its other two fields set to null and
        // 0.
        viewModelScope.launch { packageUpdateUseCase.add(PackageEntity(item.code, item.name, null, 0)) }
    }

    fun analysisApps(): Flow<List<Item>> = packageStatsUseCase().map { list -> list.map(::toItem) }

    fun favouriteApps(): Flow<List<Item>> = packageListUseCase().map { list -> list.map(::toItem) }

    /**
     * Removes packages by each item's code, which toItem filled from the package name.
     */
    suspend fun removeApps(items: List<Item>) = packageUpdateUseCase.remove(items.map { it.code })

    private fun iconOf(entity: PackageEntity): Int = icons[entity.packageName] ?: 0

    private fun toItem(entity: PackageEntity) = Item(entity.name, entity.packageName, iconOf(entity), entity.total)
}
