package com.lordalin.de.fonic.ui

/**
 * The application specific Glide module; all of its behavior is inherited.
 */
class FonicAppGlideModule : com.bumptech.glide.module.AppGlideModule()
