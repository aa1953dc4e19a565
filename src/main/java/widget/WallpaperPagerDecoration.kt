package widget

/** The wallpaper preview's page margins: the preview pagers' item decoration. */
typealias WallpaperPagerDecoration = pager.PageMarginDecoration
