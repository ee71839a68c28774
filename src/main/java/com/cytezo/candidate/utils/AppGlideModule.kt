package com.cytezo.candidate.utils

import com.bumptech.glide.annotation.GlideModule

/**
 * Glide module for the application.
 *
 * @see com.bumptech.glide.module.AppGlideModule
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
