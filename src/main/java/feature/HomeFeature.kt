package feature

/**
 * The modules Home's feature buttons open: the drawer's module rows.
 */
typealias HomeFeature = navmenu.MenuItemType
